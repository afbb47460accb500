package cn.ft.media;

import cn.ft.model.PlaylistBuilder;

/**
 * Player events, in the order a track goes through them: onTrackChanged when it is opened,
 * onPrepared once its duration is known, then canPlay, which may refuse the start.
 */
public interface PlaybackCallback {

	void onTrackChanged(PlaylistBuilder playlist);

	void onPrepared();

	boolean canPlay();

	/**
	 * Called about once a second while playing.
	 */
	void onProgress(int seconds);

	void onBufferingUpdate(int percent);

	void onSeek(int position);

	void onPause();

	void onResume();

	void onStop();

	void onComplete();

	void onError();
}
