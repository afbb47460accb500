/*
 * Ticks every 200 ms for up to 50 s while a seek button is held. From 500 ms on, each tick seeks
 * the owner's player by seekStep, which grows by 100 per tick up to 5000.
 */
package cn.ft.util;

import android.os.CountDownTimer;
import android.util.Log;

final class SeekHoldTimer extends CountDownTimer {
	final SeekTouchListener owner;

	SeekHoldTimer( SeekTouchListener listener ) {
		super( 50000, 200 );
		this.owner = listener;
	}

	public void onFinish() {
		return;
	}

	public void onTick( long millisUntilFinished ) {
		// This must match the 50000 passed to super, or elapsed comes out wrong.
		long totalMs = 50000;
		long elapsed = totalMs - millisUntilFinished;

		if ( elapsed > 500 ) {
			switch ( owner.direction ) {
			case ERewind:
				owner.player.rewind( owner.seekStep );
				break;
			case EForward:
				owner.player.forward( owner.seekStep );
				break;
			default:
				Log.e( "Timer", "This shouldn't happen" );
			}

			if ( owner.seekStep < 5000 ) {
				// A step of 500 grows to 600, 700 and so on; at 4900 it reaches 5000 and stays
				// there.
				owner.seekStep += 100;
			}
		}
	}
}
