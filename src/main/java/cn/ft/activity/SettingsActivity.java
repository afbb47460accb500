/*
 * Preference screen built from R.xml.prefs: onPreferenceTreeClick compares the clicked
 * preference's key and opens feedback, a market search, help, a loading dialog, a cache-clear
 * confirmation, a share chooser, the login or user screen, or a folder browser. The folder browser
 * is started with request code 1, and onActivityResult stores its "file" extra through
 * SettingsStore and shows it as the "store" summary. deleteOldFiles walks a directory tree and
 * deletes entries last modified before a cutoff, returning how many it removed.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.widget.Toast;

import cn.ft.R;
import cn.ft.widget.LoadingDialog;
import cn.ft.util.SettingsStore;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

import java.io.File;

public class SettingsActivity extends PreferenceActivity
{
  private SettingsStore settings = null;
  private Preference storePreference = null;

  /**
   * Returns 0 for a null or non-directory argument. Subdirectories are walked first, and then each
   * entry itself is tested, so a directory counts once its own deletion succeeds. Any exception
   * ends the scan and returns the count reached so far.
   */
  final int deleteOldFiles(File dir, long cutoff)
  {
    int i = 0;
    if (dir == null) return i;
    if (dir.isDirectory()) try {
        File[] files = dir.listFiles();
        int k = files.length;
        int j = 0;
        while (j < k) {
          File file = files[j];
          if (file.isDirectory()) {
            // Recursing before the age check lets a directory emptied of old entries then be
            // deleted itself, since File.delete fails on a non-empty directory.
            i += deleteOldFiles(file, cutoff);
          }
          if ((file.lastModified() < cutoff) && 
            (file.delete())) {
            ++i;
          }

          ++j;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    return i;
  }

  public static void launch(Context context)
  {
    Intent intent = new Intent(context, SettingsActivity.class);
    context.startActivity(intent);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 matches the folder browser started for the "store" key; the result code is
    // not checked, so any returned data with extras is applied.
    if ((1 == requestCode) && 
      (data != null)) {
      Bundle extras = data.getExtras();
      if (null != extras) {
        this.settings.setNovelStore(extras.getString("file"));
        this.storePreference.setSummary(extras.getString("file"));
      }
    }
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // Must come before setContentView (called below), or the window feature request is rejected.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.prefs);
    setContentView(R.layout.settings);
    this.settings = new SettingsStore(this);
    // The prefs resource must define a "store" key, as the summary is set without a null check.
    this.storePreference = findPreference("store");
    this.storePreference.setSummary(this.settings.getNovelStore());
  }

  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("SettingsActivity");
    MobclickAgent.onPause(this);
  }

  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
  {
    if (preference.getKey().equals("preference_about01_title"))
    {
      FeedbackAgent agent = new FeedbackAgent(this);
      agent.sync();
      agent.startFeedbackActivity();
    }
    else if (preference.getKey().equals("preference_about02_title"))
    {
      try
      {
        // With no app to handle the market URI, startActivity throws and the toast is shown.
        Uri marketUri = Uri.parse("market://search?q=pname:cn.ft");
        startActivity(new Intent("android.intent.action.VIEW", marketUri));
      }
      catch (Exception e) {
        Toast.makeText(this, "请安装andriod 市场应用，否则无法使用好评支持！", Toast.LENGTH_LONG).show();
      }
    }
    else if (preference.getKey().equals("preference_about03_title"))
    {
      HelpActivity.start(this);
    }
    else if (preference.getKey().equals("preference_about04_title"))
    {
      LoadingDialog dialog = new LoadingDialog(this);
      dialog.setOnKeyListener(new DismissOnKeyListener(this, dialog));
      dialog.show();
    }
    else if (preference.getKey().equals("preference_about05_title"))
    {
      new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要清除吗？").setPositiveButton("确定", new ClearCacheListener(this)).setNeutralButton("取消", new ClearCacheCancelListener(this)).show();
    }
    else if (preference.getKey().equals("preference_about06_title"))
    {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.addCategory("android.intent.category.DEFAULT");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", "分享非听给好友");
      // Shares an empty body with only the subject line set.
      intent.putExtra("android.intent.extra.TEXT", "");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(Intent.createChooser(intent, getTitle()));
    }
    else if (preference.getKey().equals("user_center")) {
        String nickName;
        String email;
        String mobile;
        // Reloads the settings; if any of the three stored values is empty, the login screen
        // opens, otherwise the user screen.
        settings = new SettingsStore(this);
        nickName = settings.getFtUser();
        email = settings.getFtPass();
        mobile = settings.getFtLevel();
        if    (   nickName.equals("") || email.equals("") || mobile.equals("")    ) {
            LoginActivity.start(this);
        } else {
            UserActivity.start(this);
        }
    }
    else if (preference.getKey().equals("store"))
    {
      Intent intent = new Intent(this, BrowseFileActivity.class);
      startActivityForResult(intent, 1);
    }
    // Each branch falls through to the superclass, whose result is returned for every key.
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }

  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onPageStart("SettingsActivity");
    MobclickAgent.onResume(this);
  }
}
