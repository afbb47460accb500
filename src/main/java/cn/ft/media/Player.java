package cn.ft.media;

import java.io.IOException;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;

/**
 * Plays the playlist's current episode with one MediaPlayer and reports each event to its
 * listener. A track is opened (onTrackChanged), prepared asynchronously (onPrepared), and starts
 * only when the listener's canPlay allows it. While playing, onProgress reports the position in
 * seconds once a second on the main looper. At the end of a track the next one plays; after the
 * last one playback stops.
 */
public final class Player implements PlaybackController, Runnable, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

	private final MediaPlayer mediaPlayer = new MediaPlayer();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private PlaylistBuilder playlist;
	private PlaybackCallback listener;
	private String source;
	private int startPosition;
	// true from onPrepared until the track is stopped, replaced or fails
	private boolean prepared;

	public Player() {
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
	}

	// the current episode's file when it has a local path, else its url
	private String currentSource() {
		Episode episode = playlist.getCurrentItem().getEpisode();
		return episode.getPath() != null && episode.getPath().length() > 0 ? episode.getPath() : episode.getUrl();
	}

	private void open() {
		source = currentSource();
		handler.removeCallbacks(this);
		prepared = false;
		mediaPlayer.reset();
		listener.onTrackChanged(playlist);
		try {
			mediaPlayer.setDataSource(source);
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			listener.onError();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		if (startPosition > 0) {
			mp.seekTo(startPosition);
			startPosition = 0;
		}
		listener.onPrepared();
		if (listener.canPlay()) {
			mp.start();
			handler.postDelayed(this, 1000);
		} else {
			// refused: stopped, so play() opens and asks again rather than resume
			stop();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		handler.removeCallbacks(this);
		// next opens the following episode, or stops after the last; completion is reported after
		// it, so a screen shows the end of the playlist last
		next();
		listener.onComplete();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		handler.removeCallbacks(this);
		prepared = false;
		listener.onError();
		// handled: no completion follows
		return true;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		listener.onBufferingUpdate(percent);
	}

	// the progress tick; stop and pause remove it
	@Override
	public void run() {
		if (isPlaying()) {
			handler.postDelayed(this, 1000);
			listener.onProgress(getCurrentPosition() / 1000);
		}
	}

	@Override
	public PlaylistBuilder getPlaylist() {
		return playlist;
	}

	@Override
	public void setPlaylist(PlaylistBuilder playlist) {
		this.playlist = playlist;
	}

	@Override
	public void setListener(PlaybackCallback listener) {
		this.listener = listener;
	}

	/**
	 * Resumes the paused episode when it is still the current one, else opens the current one.
	 */
	@Override
	public void play() {
		if (playlist == null || playlist.getCurrentItem() == null) {
			return;
		}
		if (prepared && source.equals(currentSource())) {
			resume();
		} else {
			open();
		}
	}

	@Override
	public void playAt(int position) {
		playlist.setCurrentIndex(position);
		open();
	}

	@Override
	public void next() {
		if (playlist.getCurrentIndex() + 1 < playlist.getItemCount()) {
			playAt(playlist.getCurrentIndex() + 1);
		} else {
			stop();
		}
	}

	@Override
	public void previous() {
		if (playlist.getCurrentIndex() > 0) {
			playAt(playlist.getCurrentIndex() - 1);
		}
	}

	@Override
	public void pause() {
		if (isPlaying()) {
			mediaPlayer.pause();
			handler.removeCallbacks(this);
			listener.onPause();
		}
	}

	@Override
	public void resume() {
		if (prepared && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			handler.postDelayed(this, 1000);
			listener.onResume();
		}
	}

	@Override
	public void stop() {
		handler.removeCallbacks(this);
		prepared = false;
		mediaPlayer.reset();
		listener.onStop();
	}

	@Override
	public void seekTo(int position) {
		if (prepared) {
			mediaPlayer.seekTo(position);
			listener.onSeek(position);
		}
	}

	@Override
	public void rewind(int step) {
		seekTo(Math.max(0, getCurrentPosition() - step));
	}

	@Override
	public void forward(int step) {
		seekTo(Math.min(getDuration(), getCurrentPosition() + step));
	}

	// rewind and forward seek at once, so a seek gesture leaves nothing to clear or apply
	@Override
	public void resetSeek() {
	}

	@Override
	public void finishSeek() {
	}

	/**
	 * The position the next prepared track starts from.
	 */
	@Override
	public void setStartPosition(int startPosition) {
		this.startPosition = startPosition;
	}

	/**
	 * volume: 0 to 100.
	 */
	@Override
	public void setVolume(int volume) {
		mediaPlayer.setVolume(volume / 100f, volume / 100f);
	}

	@Override
	public boolean isPlaying() {
		return prepared && mediaPlayer.isPlaying();
	}

	@Override
	public int getCurrentPosition() {
		return prepared ? mediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public int getDuration() {
		return prepared ? mediaPlayer.getDuration() : 0;
	}

	@Override
	public String getCurrentTitle() {
		return playlist == null || playlist.getCurrentItem() == null ? null : playlist.getCurrentItem().getEpisode().getName();
	}

	@Override
	public String getSource() {
		return source;
	}
}
