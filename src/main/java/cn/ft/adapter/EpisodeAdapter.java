/*
 * Renders playlist entries as rows showing title, artist, episode count with serial state, source
 * and status, and highlights one selected row.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.model.PlaylistInfo;

public final class EpisodeAdapter extends ListAdapterBase {
	private int layoutId;
	/**
	 * The row to highlight; -1, set in the constructor, highlights none.
	 */
	private int selectedPosition;

	public EpisodeAdapter(Activity activity) {
		super(activity);
		selectedPosition = -1;
		layoutId = R.layout.partial_episode_row;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		EpisodeViewHolder holder;
		// Views are inflated once and their children cached in an EpisodeViewHolder on the tag,
		// which recycled rows reuse.
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(layoutId, null);
			holder = new EpisodeViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.title_text);
			holder.artistView = (TextView) convertView.findViewById(R.id.artist_text);
			holder.episodeView = (TextView) convertView.findViewById(R.id.episode_text);
			holder.sourceView = (TextView) convertView.findViewById(R.id.source_text);
			holder.statusView = (TextView) convertView.findViewById(R.id.status_text);
			convertView.setTag(holder);

		} else {
			holder = (EpisodeViewHolder) convertView.getTag();
		}

		// Both branches set every color, because a recycled view may still carry the highlight
		// from another position.
		if (selectedPosition == position) {
			convertView.setBackgroundColor(0xff0c72c7);
			
			holder.titleView.setTextColor(Color.WHITE);
			holder.artistView.setTextColor(Color.WHITE);
			holder.episodeView.setTextColor(Color.WHITE);
			holder.sourceView.setTextColor(Color.WHITE);
			holder.statusView.setTextColor(Color.WHITE);
		} else {
			convertView.setBackgroundColor(Color.TRANSPARENT);
			
			holder.titleView.setTextColor(0xff565656);
			holder.artistView.setTextColor(0xff565656);
			holder.episodeView.setTextColor(0xff565656);
			holder.sourceView.setTextColor(0xff565656);
			holder.statusView.setTextColor(0xff565656);
		}

		holder.titleView.setText(((PlaylistInfo) items.get(position)).getTitle());
		holder.artistView.setText(((PlaylistInfo) items.get(position)).getArtist());
		// The episode line joins the count with a marker chosen by getSerialState: 20 episodes
		// with state 0 read 20集【完】, and any other state puts 连 in the brackets.
		holder.episodeView.setText(((PlaylistInfo) items.get(position)).getEpisodeCount() + "集【"
				+ (((PlaylistInfo) items.get(position)).getSerialState() == 0 ? "完" : "连") + "】");
		holder.sourceView.setText(((PlaylistInfo) items.get(position)).getSource());
		
		holder.statusView.setText(((PlaylistInfo) items.get(position)).getStatusText());

		return convertView;
	}

}
