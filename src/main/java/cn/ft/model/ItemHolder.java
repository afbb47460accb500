package cn.ft.model;

import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Views of one playlist row.
 */
public class ItemHolder {
	public TextView title;
	public ViewFlipper flipper;
}
