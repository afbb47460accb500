package cn.ft.media;

import cn.ft.model.PlaylistBuilder;

/**
 * Player controls. Positions and steps are in milliseconds.
 */
public interface PlaybackController {

	PlaylistBuilder getPlaylist();

	void playAt(int position);

	void setPlaylist(PlaylistBuilder playlist);

	void setListener(PlaybackCallback listener);

	void seekTo(int position);

	boolean isPlaying();

	void next();

	void setStartPosition(int startPosition);

	void pause();

	void resume();

	void setVolume(int volume);

	void play();

	void previous();

	void stop();

	int getCurrentPosition();

	int getDuration();

	String getCurrentTitle();

	/**
	 * The data source being played: a file path for a local episode, else its url.
	 */
	String getSource();

	void rewind(int step);

	void forward(int step);

	void resetSeek();

	void finishSeek();
}
