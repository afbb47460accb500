/*
 * Lets the rest of the app drive playback without holding the player itself: each call checks the
 * application's player field and forwards to that player when one is set. When none is set, play,
 * playAt, next and previous start PlayerService with an action string, the other commands do
 * nothing, and getters return false, 0 or null. The playlist and listener are stored on the
 * application, so they outlive any one player and are handed over once a player exists. stop
 * always goes through the service.
 */
package cn.ft;

import android.content.Intent;

import cn.ft.model.PlaylistBuilder;
import cn.ft.media.PlaybackCallback;
import cn.ft.media.PlaybackController;
import cn.ft.service.PlayerService;

@SuppressWarnings("static-access")
final class PlayerBridge implements PlaybackController {

	final CTApplication application;
	
	PlayerBridge(CTApplication application) {
		this.application = application;
	}
	
	/**
	 * Sends an explicit intent to PlayerService with the given action. With no player set, this is
	 * how a command reaches playback.
	 */
	private void startPlayerService(String action) {
		Intent i = new Intent(application, PlayerService.class);
		i.setAction(action);
		application.startService(i);
	}

	// hands the current playlist to the player if it has none yet
	private void handOverPlaylist() {
		if (application.player != null) {
			if (application.player.getPlaylist() == null) {
				if (application.playlist != null)
					application.player.setPlaylist(application.playlist);
			}
		}
	}
	
	@Override
	public final PlaylistBuilder getPlaylist() {
		return application.playlist;
	}

	@Override
	public final void playAt(int newPosition) {
		if (application.player != null) {
			// The player gets the stored playlist first, if it has none, so the position refers to
			// that list.
			handOverPlaylist();
			application.player.playAt(newPosition);
		} else {
			startPlayerService("play");
		}
	}

	@Override
	public final void setPlaylist(PlaylistBuilder playlist) {
		// Kept on the application even without a player, so handOverPlaylist can hand it over once a
		// player is set.
		application.playlist = playlist;
		if (application.player != null) {
			application.player.setPlaylist(playlist);
		}
	}

	@Override
	public final void setListener(PlaybackCallback listener) {
		// The listener is stored on the application even when no player exists. The service is
		// started unless both the player and the new listener are null, so clearing the listener
		// with no player starts nothing.
		application.playerListener = listener;
		if (application.player != null || application.playerListener != null) {
			startPlayerService("bind_listener");
		}
	}

	@Override
	public final void seekTo(int newPosition) {
		if (application.player != null) {
			application.player.seekTo(newPosition);
		}
	}

	@Override
	public final boolean isPlaying() {
		return application.player == null ? false : application.player.isPlaying();
	}

	@Override
	public final void next() {
		if (application.player != null) {
			handOverPlaylist();
			application.player.next();
		} else {
			startPlayerService("next");
		}
	}

	@Override
	public final void setStartPosition(int startPosition) {
		if (application.player != null) {
			application.player.setStartPosition(startPosition);
		}
	}

	@Override
	public final void pause() {
		if (application.player != null) {
			application.player.pause();
		}
	}

	@Override
	public final void resume() {
		if (application.player != null) {
			application.player.resume();
		}
	}

	@Override
	public final void setVolume(int volume) {
		if (application.player != null) {
			application.player.setVolume(volume);
		}
	}

	@Override
	public final void play() {
		if (application.player != null) {
			handOverPlaylist();
			application.player.play();
		} else {
			startPlayerService("play");
		}
	}

	@Override
	public final void previous() {
		if (application.player != null) {
			handOverPlaylist();
			application.player.previous();
		} else {
			startPlayerService("prev");
		}
	}

	@Override
	public final void stop() {
		// Goes through the service even when a player is set, unlike the other commands.
		startPlayerService("stop");
	}
	
	@Override
	public final int getCurrentPosition() {
		// With no player, position and duration read 0, and title and source read null.
		return application.player == null ? 0 : application.player.getCurrentPosition();
	}

	@Override
	public final int getDuration() {
		return application.player == null ? 0 : application.player.getDuration();
	}

	@Override
	public final String getCurrentTitle() {
		return application.player == null ? null : application.player.getCurrentTitle();
	}

	@Override
	public final String getSource() {
		return application.player == null ? null : application.player.getSource();
	}

	@Override
	public final void rewind(int step) {
		if (application.player != null) {
			application.player.rewind(step);
		}
	}

	@Override
	public final void forward(int step) {
		if (application.player != null) {
			application.player.forward(step);
		}
	}

	@Override
	public final void resetSeek() {
		if (application.player != null) {
			application.player.resetSeek();
		}
	}

	@Override
	public final void finishSeek() {
		if (application.player != null) {
			application.player.finishSeek();
		}
	}

}
