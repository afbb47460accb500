package cn.ft.model;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;

/**
 * Menu icons and labels. Each level of a level list is the icon of the menu position of that
 * number; the selected drawable may be null.
 */
public class IconSet {

	private final LevelListDrawable normal;
	private final LevelListDrawable selected;
	private final String[] labels;
	private final int count;

	public IconSet(LevelListDrawable normal, LevelListDrawable selected, String[] labels, int count) {
		this.normal = normal;
		this.selected = selected;
		this.labels = labels;
		this.count = count;
	}

	public int getIconCount() {
		return count;
	}

	/**
	 * A drawable of its own for each call, so the cells of one grid do not share a level. true
	 * gives the normal icon, false the selected one.
	 */
	public Drawable getIcon(int position, boolean normalIcon) {
		Drawable icon = (normalIcon ? normal : selected).getConstantState().newDrawable();
		icon.setLevel(position);
		return icon;
	}

	public String getLabel(int position) {
		return labels[position];
	}

	public LevelListDrawable getSelectedIcon() {
		return selected;
	}
}
