/*
 * Runs playback as an Android service. onCreate builds the player, attaches its callback, gives it
 * the application's shared playlist, registers it with CTApplication and starts listening for
 * call-state changes. After that, onStartCommand turns each intent action into one player call.
 * The screen's listener is read from CTApplication only when a bind_listener intent arrives, so
 * the application must hold it before that intent is sent. updateTrack posts the current playlist
 * as an ongoing notification.
 */
package cn.ft.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.activity.PlaylistActivity;
import cn.ft.data.FavDataSource;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.media.PlaybackCallback;
import cn.ft.media.PlaybackController;
import cn.ft.media.Player;
import cn.ft.model.PlaylistBuilder;

/**
 * Owns the player, registered with CTApplication so the bridge forwards to it, and runs the
 * actions the bridge sends: play, next, prev, stop and bind_listener.
 */
public final class PlayerService extends Service {
  PlaybackController player;
  // the screen's listener, taken from CTApplication on bind_listener; null when none is bound
  PlaybackCallback listener;
  FavDataSource recordStore;
  PowerManager.WakeLock wakeLock;
  NotificationManager notificationManager;
  WifiManager wifiManager;
  TelephonyManager telephonyManager;

  @Override
  public void onCreate() {
    super.onCreate();
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
    telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    // A partial wake lock keeps the CPU running while the screen is off.
    wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PlayerService");
    // acquired on every start but released once on stop
    wakeLock.setReferenceCounted(false);
    recordStore = new FavDataSourceImpl(this);
    player = new Player();
    // The callback and playlist are set before the player is handed to CTApplication, so anything
    // that reaches it through the application gets a configured player.
    player.setListener(new PlayerCallbackImpl(this));
    player.setPlaylist(CTApplication.getInstance().getPlaylist());
    CTApplication.getInstance().setPlayer(player);
    telephonyManager.listen(new PhoneCallListener(this), PhoneStateListener.LISTEN_CALL_STATE);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // An unknown action, or none, matches no branch and only returns.
    String action = intent.getAction();
    if ("play".equals(action)) {
      player.play();
    } else if ("next".equals(action)) {
      player.next();
    } else if ("prev".equals(action)) {
      player.previous();
    } else if ("stop".equals(action)) {
      player.stop();
    } else if ("bind_listener".equals(action)) {
      listener = CTApplication.getInstance().getPlayerListener();
    }
    // START_NOT_STICKY: if the system kills the service, it is not recreated unless new start
    // intents are pending.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; clients reach the service only by start intents.
    return null;
  }

  /**
   * Posts the playing notification; opening it shows the playlist without restarting playback.
   */
  void updateTrack(PlaylistBuilder playlist) {
    Intent intent = new Intent(this, PlaylistActivity.class);
    // The playlist travels as a Serializable extra, so the activity gets a serialized copy rather
    // than this instance.
    intent.putExtra("playlist", playlist);
    intent.putExtra("from", "service");
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
    // with the latest playlist on each call.
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    Notification notification = new Notification.Builder(this)
        .setSmallIcon(R.drawable.stat_notify_png)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(player.getCurrentTitle())
        .setContentIntent(contentIntent)
        .setOngoing(true)
        .build();
    // The fixed id makes each call replace the previous notification instead of adding another.
    notificationManager.notify(100086, notification);
  }
}
