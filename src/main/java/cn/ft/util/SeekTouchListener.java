/*
 * Turns touches on a seek button into track skips or held seeking. A press starts the hold timer,
 * which reads this listener's direction, player and seekStep. A release under 500 ms counts as a
 * tap and moves to the previous or next track, while a longer hold ends with finishSeek. A
 * cancelled gesture ends the seek as well.
 */
package cn.ft.util;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.ft.activity.PlaylistActivity;
import cn.ft.media.PlaybackController;

public final class SeekTouchListener implements View.OnTouchListener {
	PlaylistActivity activity;
	PlaybackController player;
	SeekDirection direction;
	CountDownTimer holdTimer;
	int seekStep;
	long pressTime = 0;
	long releaseTime = 0;

	public SeekTouchListener( PlaylistActivity activity, PlaybackController player, SeekDirection direction ) {
		this.activity = activity;
		this.player = player;
		this.direction = direction;
		this.holdTimer = new SeekHoldTimer( this );
	}

	public boolean onTouch( View v, MotionEvent event ) {
		if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
			pressTime = System.currentTimeMillis();
			holdTimer.start();
			player.resetSeek();
			// Each press restarts the step at 500, however far the previous hold grew it.
			seekStep = 500;
		} else if ( event.getAction() == MotionEvent.ACTION_UP ) {
			holdTimer.cancel();
			player.resetSeek();

			releaseTime = System.currentTimeMillis();
			// The 500 ms tap limit matches the delay before the timer starts seeking.
			if ( releaseTime - pressTime < 500 ) {
				switch ( direction ) {
				case ERewind:
					player.previous();
					break;
				case EForward:
					player.next();
					break;
				default:
					Log.e( "Timer", "This shouldn't happen" );
				}
			} else {
				player.finishSeek();
			}
		} else if ( event.getAction() == MotionEvent.ACTION_CANCEL ) {
			// a gesture the system takes over ends the seek, and is no tap
			holdTimer.cancel();
			player.finishSeek();
		}
		// Consuming every event keeps the later up and cancel events coming to this listener.
		return true;
	}
}
