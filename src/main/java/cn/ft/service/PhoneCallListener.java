/*
 * Pauses the service's player while a call rings or is answered, and on hang-up resumes it only if
 * a call caused the pause. The pausedByCall flag carries that fact from one call-state callback to
 * the next.
 */
package cn.ft.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class PhoneCallListener extends PhoneStateListener {
  final PlayerService service;
  
  /**
   * Set in the ringing or off-hook state when the player was playing; once set it stays set until
   * the next idle state.
   */
  private boolean pausedByCall = false;
  
  PhoneCallListener(PlayerService service) {
    this.service = service;
  }

  @Override
  public final void onCallStateChanged(int state, String incomingNumber) {
    switch (state) {
      case TelephonyManager.CALL_STATE_IDLE:
        // phone hanging up
        if (service.player != null && pausedByCall) {
          service.player.resume();
        }
        pausedByCall = false;
        break;
      case TelephonyManager.CALL_STATE_OFFHOOK:
        // phone call
        // an answered call was paused by RINGING already, so keep that flag
        pausedByCall = service.player.isPlaying() || pausedByCall;
        if (service.player != null) {
          service.player.pause();
        }
        break;
      case TelephonyManager.CALL_STATE_RINGING:
        // waiting call
        pausedByCall = service.player.isPlaying() || pausedByCall;
        if (service.player != null) {
          service.player.pause();
        }
        break;
    }
  }
}
