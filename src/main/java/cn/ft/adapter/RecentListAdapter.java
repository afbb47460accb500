/*
 * Lists recent play records. Each row has a checkbox, a delete button and a button that switches
 * between local and online playback. Checkbox states live in a SparseBooleanArray keyed by row
 * position; CheckChangeListener updates it and DeleteOkListener rebuilds it after a removal. A
 * single instance of each click listener serves every row, and each one reads the record from the
 * tag of the clicked view.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.model.PlayRecord;
import cn.ft.data.FavDataSource;
import cn.ft.util.TimeFormatter;

import java.util.Comparator;

public final class RecentListAdapter extends ListAdapterBase {

	/**
	 * Maps position to checked flag; a position that was never put reads false.
	 */
	private SparseBooleanArray checkedStates;
	Activity hostActivity;

	private int layoutId;

	/**
	 * The data source that DeleteOkListener asks to delete a record by id.
	 */
	FavDataSource callback;
	
	private CompoundButton.OnCheckedChangeListener checkChangeListener = new CheckChangeListener(this);
	private View.OnClickListener switchToOnlineListener = new SwitchToOnlineDialogListener(this);
	private View.OnClickListener switchToLocalListener = new SwitchToLocalDialogListener(this);
	private View.OnClickListener deleteListener = new DeleteDialogListener(this);

	public RecentListAdapter(Activity activity, int size, FavDataSource callback) {
		super(activity);
		this.callback = callback;
		hostActivity = activity;
		layoutId = R.layout.partial_recent_row;

		checkedStates = new SparseBooleanArray();
		// Pre-fills positions 0 to size - 1 with false.
		for (int i = 0; i < size; i++) {
			checkedStates.put(i, false);
		}
	}
	
	public final void setCheckedStates(SparseBooleanArray value) {
		checkedStates = value;
	}
	
	public final SparseBooleanArray getCheckedStates() {
		return checkedStates;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecentViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(layoutId, null);
			holder = new RecentViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.record_title_text);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle_text);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.select_checkbox);
			holder.deleteButton = (ImageView)convertView.findViewById(R.id.delete_button);
			holder.actionButton = (ImageView)convertView.findViewById(R.id.action_button);
			
			convertView.setTag(holder);

		} else {
			holder = (RecentViewHolder) convertView.getTag();
		}
		
		PlayRecord rec = (PlayRecord)items.get(position);
		
		// Play type 1 is a local record: the subtitle shows the track name with its leading
		// non-digits dropped, so track05.mp3 shows 05.mp3, and the button offers to switch online.
		// Any other type is shown as an online record.
		if (rec.getPlayType() == 1) {
			holder.titleView.setText(rec.getTitle());
			// The duration is divided by 1000 before formatting, so it is stored in milliseconds.
			holder.subtitleView.setText(TimeFormatter.formatRelativeTime(rec.getPlayTime(), hostActivity)
					+ " 本地" + (rec.getTrackName() == null ? "" : rec.getTrackName().replaceAll("^\\D+", "")) + " "
					+ TimeFormatter.formatDuration(rec.getDuration() / 1000));
			
			holder.actionButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.switch_to_online_button_selector));
			holder.actionButton.setTag(rec);
			holder.actionButton.setOnClickListener(this.switchToOnlineListener);
			
		} else {
			holder.titleView.setText(rec.getTitle());
			// The stored episode index is 0-based, so index 0 shows as episode 1.
			holder.subtitleView.setText(TimeFormatter.formatRelativeTime(rec.getPlayTime(), hostActivity)
					+ " 在线第" + (rec.getEpisodeIndex() + 1) + "集 "
					+ TimeFormatter.formatDuration(rec.getDuration() / 1000));
			
			holder.actionButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.switch_to_local_button_selector));
			holder.actionButton.setTag(rec);
			holder.actionButton.setOnClickListener(this.switchToLocalListener);
		}
		
		// The tag is set before setChecked because, on a recycled row, the shared listener is
		// still attached and fires for the change; it must write under the new position, not the
		// old one.
		holder.checkBox.setTag(Integer.valueOf(position));
		holder.checkBox.setChecked(checkedStates.get(position));
		holder.checkBox.setOnCheckedChangeListener(this.checkChangeListener);
		
		holder.deleteButton.setTag(rec);
		holder.deleteButton.setOnClickListener(this.deleteListener);
		
		return convertView;
	}

	/**
	 * Used by SwitchToLocalOkListener to order a folder's files by number.
	 */
	static final Comparator fileComparator = new FileNameComparator();
}
