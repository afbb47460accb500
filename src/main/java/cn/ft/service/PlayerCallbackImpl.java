/*
 * Passes the player's playback events on to the service's bound listener, when one is set, and
 * adds the service's own work around them. That work is a sleep-timer stop, a saved play position
 * every 30 progress units, a service update on track change, and releasing the wake lock and
 * cancelling a notification on stop. canPlay decides whether playback may start, using the
 * listener's veto and roaming protection.
 */
package cn.ft.service;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.media.PlaybackCallback;

final class PlayerCallbackImpl implements PlaybackCallback {
  final PlayerService service;

  PlayerCallbackImpl(PlayerService service) {
    this.service = service;
  }

  @Override
  public final void onPrepared() {
    if (service.listener != null) {
      service.listener.onPrepared();
    }
  }

  @Override
  public final void onProgress(int progress) {
    // stopTime is an absolute wall-clock time in milliseconds, and 0 means no timer is set, so the
    // check also needs it to be nonzero. After stopping it is reset to 0, so the stop fires only
    // once.
    long stopTime = CTApplication.getInstance().getStopTime();
    if (System.currentTimeMillis() >= stopTime && stopTime != 0) {
      Log.d("stop time", "....stop!");
      service.player.stop();
      CTApplication.getInstance().setStopTime(0);
    }
    if (service.listener != null) {
      service.listener.onProgress(progress);
    }
    // Progress values 0, 30, 60 and so on qualify while playing. The record stores progress ×
    // 1000, so progress 90 saves position 90000 for the current track's stream id.
    if (progress % 30 == 0 && service.player.isPlaying()) {
      PlayRecord record = new PlayRecord();
      record.setStreamId(service.player.getPlaylist().getCurrentTrack().getStream().getId());
      record.setPosition(progress * 1000);
      record.setTimestamp(System.currentTimeMillis());
      service.recordStore.save(record);
    }
  }

  @Override
  public final void onTrackChanged(PlaylistBuilder playlist) {
    // The service updates its own track state before the listener is told of the change.
    service.updateTrack(playlist);
    if (service.listener != null) {
      service.listener.onTrackChanged(playlist);
    }
  }

  @Override
  public final void onPause() {
    if (service.listener != null) {
      service.listener.onPause();
    }
  }

  @Override
  public final void onSeek(int msec) {
    if (service.listener != null) {
      service.listener.onSeek(msec);
    }
  }

  @Override
  public final void onStop() {
    // This releases the wake lock that canPlay acquires.
    if (service.wakeLock != null) {
      service.wakeLock.release();
    }
    service.notificationManager.cancel(100086);
    if (service.listener != null) {
      service.listener.onStop();
    }
  }

  @Override
  public final boolean canPlay() {
    // The wake lock is taken before either check runs.
    if (service.wakeLock != null) {
      service.wakeLock.acquire();
    }
    // A bound listener may veto playback; otherwise check roaming protection
    if (service.listener != null && !service.listener.canPlay()) {
      return false;
    }
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(service);
    // Roaming protection is on when the preference was never set. Playback is refused only when
    // Wi-Fi is off, protection is on and the phone is roaming; a long toast then tells the user
    // why.
    boolean roamingProtection = defaultSharedPreferences.getBoolean("roaming_protection", true);
    if (!service.wifiManager.isWifiEnabled() && roamingProtection && service.telephonyManager.isNetworkRoaming()) {
      Toast.makeText(service.getApplicationContext(), R.string.msg_roaming_prohibited, Toast.LENGTH_LONG).show();
      return false;
    }
    return true;
  }

  @Override
  public final void onResume() {
    if (service.listener != null) {
      service.listener.onResume();
    }
  }

  @Override
  public final void onBufferingUpdate(int percent) {
    if (service.listener != null) {
      service.listener.onBufferingUpdate(percent);
    }
  }

  @Override
  public final void onError() {
    if (service.listener != null) {
      service.listener.onError();
    }
  }

  @Override
  public final void onComplete() {
    if (service.listener != null) {
      service.listener.onComplete();
    }
  }
}
