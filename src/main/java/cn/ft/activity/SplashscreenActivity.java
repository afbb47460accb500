/*
 * Launch screen: onCreate loads the downloaded items and the splash animation, then either shows a
 * first-run info dialog or posts delayedStart to run after 2000 ms. openLocalFolder builds a
 * playlist from the audio files of a folder, reusing a downloaded item when its episode name
 * matches a file name, and opens it in PlaylistActivity as a local list. It reads the playlists
 * field, so it works only after onCreate has filled it.
 */
package cn.ft.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.widget.SplashDialog;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.b.api.AudioFileFilter;
import cn.ft.util.storage.DataItem;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public class SplashscreenActivity extends Activity
{
  private ArrayList playlists;
  Context context;
  Animation splashAnimation;
  Handler handler;
  Runnable delayedStart;
  /**
   * Orders folder files before they become playlist entries, so it fixes the track order and the
   * meaning of the start position.
   */
  static final Comparator fileComparator = new Mp3NameComparator();

  /**
   * Compares each downloaded episode name with the file name up to its first dot, e.g. "ep01.mp3"
   * matches "ep01"; fileName must contain a dot, and the first match wins.
   */
  final DataItem findPlaylistByName(String fileName) {
    Iterator iterator = this.playlists.iterator();
    while (iterator.hasNext()) {
      DataItem item = (DataItem)iterator.next();
      if (item.getItem().getEpisode().getName().equals(fileName.substring(0, fileName.indexOf("."))))
        return item;
    }

    return null;
  }

  // Builds a playlist from the audio files of a folder and opens it as a local playlist.
  static void openLocalFolder(SplashscreenActivity activity, String path, int position)
  {
    File folder = new File(path);
    PlaylistBuilder playlist = new PlaylistBuilder();
    PlaylistInfo info = new PlaylistInfo();
    info.setName(folder.getName());
    // listFiles returns null for a missing or unreadable folder, which takes the toast path below,
    // as does an empty one.
    File[] files = folder.listFiles(new AudioFileFilter());
    if ((files != null) && (files.length != 0)) {
      Arrays.sort(files, fileComparator);
      for (int i = 0; i < files.length; i++) {
        // Subfolders are skipped; only files become entries.
        if (!files[i].isDirectory()) {
          DataItem item = activity.findPlaylistByName(files[i].getName());
          if (item != null) {
            // A matching downloaded item is added as it stands, so its stored details come with
            // it; other files get a new episode with only a name and an absolute path.
            playlist.addItem(item.getItem());
          } else {
            Episode episode = new Episode();
            episode.setName(files[i].getName());
            episode.setPath(files[i].getAbsolutePath());
            playlist.addEpisode(episode, info);
          }
        }
      }
      // The position indexes the sorted list just built, and prepare runs only after every entry
      // has been added.
      playlist.setPosition(position);
      playlist.prepare();
      PlaylistActivity.launchLocal(activity, playlist);
      return;
    }
    Toast.makeText(activity, R.string.no_tracks, Toast.LENGTH_LONG).show();
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.i("SplashscreenActivity", "onCreate start...");
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.splash);
    this.context = this;
    this.playlists = CTApplication.getInstance().getStorage().getDownloadedItems();
    this.splashAnimation = AnimationUtils.loadAnimation(this, R.anim.splash);

    this.splashAnimation.setFillAfter(true);
    this.handler = new Handler();
    this.delayedStart = new SplashAnimationRunnable(this);
    this.splashAnimation.setAnimationListener(new SplashAnimationListener(this));
    // The dialog appears only while the "first_run_v32" flag is unset or true and the more_info
    // string is not blank; otherwise the timed start runs.
    final boolean firstRun = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("first_run_v32", true);
    final String more_info = getString(R.string.more_info);
    if ((firstRun) && (more_info != null) && (!(more_info.trim().equals("")))) {
      SplashDialog dialog = new SplashDialog(this);
      dialog.getConfirmButton().setOnClickListener(new SplashDialogClickListener(this, dialog));
      dialog.setOnKeyListener(new SplashDialogKeyListener(this, dialog));
      dialog.setOnDismissListener(new SplashDismissListener(this));
      dialog.show();
    } else {
      // Removing first keeps at most one pending delayedStart if onCreate runs again.
      this.handler.removeCallbacks(this.delayedStart);
      this.handler.postDelayed(this.delayedStart, 2000L);
    }

    MobclickAgent.setDebugMode(false);
    // Analytics treats a return within 60000 ms as the same session.
    MobclickAgent.setSessionContinueMillis(60000L);
    MobclickAgent.onError(this);
  }

  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("SplashscreenActivity");
    MobclickAgent.onPause(this);
  }

  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onPageStart("SplashscreenActivity");
    MobclickAgent.onResume(this);
  }
}
