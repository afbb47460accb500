/*
 * Mirrors the playback controller's events onto the playlist screen: labels, play/pause icon and
 * the seek bar, which works in seconds. onPrepared sets the bar's max from the duration;
 * onProgress and onSeek move it. canPlay runs before a track starts: it saves a history record and
 * may seek back to a saved position. onError offers a retry dialog whose OK button calls play
 * again.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.widget.SeekBar;

import com.umeng.analytics.MobclickAgent;

import cn.ft.R;
import cn.ft.media.PlaybackCallback;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.util.TimeFormatter;

final class PlaybackListener implements PlaybackCallback {
	
	/**
	 * Built once and reattached to the progress bar on every track change, so drags always seek
	 * the current track.
	 */
	private SeekBar.OnSeekBarChangeListener seekListener;
	final PlaylistActivity activity;

	PlaybackListener(PlaylistActivity activity) {
		this.activity = activity;
		seekListener = new ProgressSeekListener(this);;
	}

	@Override
	public final void onStop() {
		activity.artistText.setText(R.string.play_connect);
		activity.playPauseButton.setImageResource(R.drawable.player_play_light);
	}

	@Override
	public final void onProgress(int position) {
		activity.titleText2.setText(TimeFormatter.formatDuration(position));
		// position must be in seconds, because the bar's max is durationSeconds.
		activity.progressBar.setProgress(position);
	}

	@Override
	public final void onTrackChanged(PlaylistBuilder playlist) {
		// Shows the previous durationSeconds until onPrepared replaces it with the new track's
		// duration.
		activity.durationText.setText(TimeFormatter.formatDuration(activity.durationSeconds));
		activity.titleText2.setText(TimeFormatter.formatDuration(0));
		activity.progressBar.setProgress(0);
		activity.progressBar.setMax(activity.durationSeconds);
		// 拖动进度条跳到播放状态
		activity.progressBar.setOnSeekBarChangeListener(seekListener);
		if (activity.getPlaybackController() != null) {
			if (activity.getPlaybackController().isPlaying()) {
				activity.playPauseButton.setImageResource(R.drawable.player_pause_light);
			} else {
				activity.playPauseButton.setImageResource(R.drawable.player_play_light);
			}
		}
		if (activity.playlistAdapter != null)
			activity.playlistAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onPrepared() {
		// The duration comes in milliseconds and integer division drops the remainder: 185,900 ms
		// gives 185, which becomes both the label and the bar's max.
		activity.durationSeconds = (activity.getPlaybackController()
				.getDuration() / 1000);
		activity.durationText.setText(TimeFormatter
				.formatDuration(activity.durationSeconds));
		activity.progressBar.setMax(activity.durationSeconds);
		activity.artistText.setText(R.string.play_loading);
	}

	@Override
	public final void onBufferingUpdate(int percent) {
		// Maps the buffered percent onto the bar's scale: 40 percent of a 185-second max gives
		// (int)(0.4 × 185) = 74.
		int secondary = (int) (percent / 100f * activity.progressBar.getMax());
		activity.progressBar.setSecondaryProgress(secondary);
	}

	@Override
	public final void onPause() {
		activity.playPauseButton.setImageResource(R.drawable.player_play_light);
	}

	@Override
	public final void onResume() {
		activity.playPauseButton.setImageResource(R.drawable.player_pause_light);
	}

	@Override
	public final void onSeek(int msec) {
		// Seek positions arrive in milliseconds while the bar holds seconds, so 90,500 ms puts the
		// bar at 90.
		activity.progressBar.setProgress(msec / 1000);
	}

	@Override
	public final boolean canPlay() {
		// Reads the playlist from the adapter first, so the activity plays whatever list the
		// adapter now holds.
		activity.playlist = activity.playlistAdapter.getSource();
		if (activity.playlist != null && activity.playlistAdapter != null) {
			activity.artistText.setText(activity
					.getString(R.string.curr_play)
					+ activity.playlist.getCurrentItem().getEpisode().getName());
			activity.playlistAdapter.setSelected(activity.playlist.getCurrentIndex());
			int page = activity.playlistAdapter.getPage();
			PlayRecord record = new PlayRecord();
			record.setId(activity.playlist.getCurrentItem().getInfo().getId());
			record.setName(activity.playlist.getCurrentItem().getInfo().getName());
			// Stores the absolute position across pages: page 3 with a pageSize of 20 and a
			// current index of 4 gives (3 - 1) × 20 + 4 = 44.
			record.setIndex((page - 1) * activity.pageSize
					+ activity.playlist.getCurrentIndex());
			record.setTime(System.currentTimeMillis());
			record.setPosition(activity.getPlaybackController().getCurrentPosition());
			record.setTotal(activity.playlist.getCurrentItem().getInfo().getTotal());
			record.setEpisodeName(activity.playlist.getCurrentItem().getEpisode().getName());
			// 0: online record, 1: local record
			if ((activity.fromSource == null)
					|| (!activity.fromSource.equals("local"))) {
				record.setType(0);
			} else {
				record.setType(1);
			}
			// Saves the record built above in the activity's history store each time a track is
			// allowed to play.
			activity.historyStore.save(record);
		}
		activity.playPauseButton.setImageResource(R.drawable.player_pause_light);
		// resume the saved position of the record being continued
		if (activity.started) {
			// Seeks only when a record exists with a positive saved position and its episode name
			// matches the track about to play; any other episode starts from the beginning.
			if (activity.currentRecord != null
					&& activity.currentRecord.getPosition() > 0
					&& activity.playlist.getCurrentItem().getEpisode().getName().equals(
							activity.currentRecord.getEpisodeName())) {
				activity.getPlaybackController().seekTo(
						activity.currentRecord.getPosition());
			}
		}
		// Always returns true, so playback goes ahead after the bookkeeping above.
		return true;
	}

	@Override
	public final void onComplete() {
		activity.artistText.setText(R.string.play_pause);
		activity.saveHistory();
		activity.playPauseButton.setImageResource(R.drawable.player_play_light);
	}

	@Override
	public final void onError() {
		activity.artistText.setText(R.string.play_streamerror);
		// Offers a retry: OK calls play again, and the neutral button does nothing.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setTitle(
				"提示").setMessage("亲，播放失败，要重试么？").setPositiveButton("确定",
				new RetryPlayOkListener(this)).setNeutralButton("取消",
				new RetryPlayCancelListener(this));
		dialogBuilder.show();
		// Reports the failing episode path to the analytics service, or notes that the playlist
		// was null.
		if (activity.playlist != null) {
			MobclickAgent.reportError(activity, "播放找不到:"
					+ activity.playlist.getCurrentItem().getEpisode().getPath());
		} else {
			MobclickAgent.reportError(activity, "播放找不到:playlist=null");
		}
	}

}
