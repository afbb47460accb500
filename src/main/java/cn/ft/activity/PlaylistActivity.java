/*
 * Shows a paged episode list with playback and volume controls, and hands the chosen playlist to
 * the application-wide player. onCreate takes the playlist from the "playlist" extra or from the
 * player, then picks the starting row by the "from" extra (h5, service, local, playing, or none,
 * which looks up a saved history record). For a playlist that is not already the player's, most of
 * these paths install it on the player and start playback. onResume registers the playback
 * callback and the data observer, and onPause removes both and saves a history record, so the two
 * must stay paired. The button, volume bar and list listeners are built as fields and each is
 * given this activity.
 */
package cn.ft.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.PagedListAdapter;
import cn.ft.data.FavDataSource;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.dialog.DownloadTask;
import cn.ft.media.PlaybackCallback;
import cn.ft.media.PlaybackController;
import cn.ft.model.DownloadItem;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.ActivityStyler;
import cn.ft.util.SeekDirection;
import cn.ft.util.SeekTouchListener;
import cn.ft.util.SettingsStore;
import cn.ft.util.TimeFormatter;
import cn.ft.util.storage.DataManager;
import cn.ft.util.storage.DataObserver;

import com.umeng.analytics.MobclickAgent;

public class PlaylistActivity extends BaseActivity
  implements DataObserver
{
  ImageButton playModeButton;
  SeekBar volumeBar;
  TextView titleText2;
  TextView artistText;
  TextView durationText;
  SeekBar progressBar;
  PlaylistBuilder playlist;
  AudioManager audioManager;
  PagedListAdapter playlistAdapter;
  ImageButton playPauseButton;
  FavDataSource historyStore;
  PlayRecord currentRecord;
  SettingsStore settings;
  /**
   * Volume index on the music stream, kept in step with the volume bar and with the value in
   * SettingsStore.
   */
  int currentVolume;
  private int maxVolume;
  private DataManager dataManager;
  private Handler uiHandler;
  private Runnable updateTask = new NotifyAdapterRunnable(this);
  private ListView playlistView;
  private ImageButton forwardButton;
  private ImageButton nextButton;
  private Button refreshButton;
  /**
   * Rows per page, taken from SettingsStore.defaultListSize in onCreate; it is a divisor in
   * onCreate and a multiplier in saveHistory, so it must be set before either runs.
   */
  int pageSize = 0;

  /**
   * Set once this activity has handed its own playlist to the player and started it.
   */
  boolean started = false;
  /**
   * The "from" extra: "h5", "service", "local", "playing" or null; it selects the start-up branch
   * in onCreate and the source type in saveHistory.
   */
  String fromSource = null;

  /**
   * Page count is a ceiling division by the default list size: with size 20, total 45 gives
   * (44/20)+1 = 3 and total 40 gives (39/20)+1 = 2.
   */
  public static void startDownload(Activity activity, int id, String name, int total, int page) {
    PlaylistInfo info = new PlaylistInfo();
    info.setId(id);
    info.setName(name);
    info.setPageCount((total - 1) / SettingsStore.defaultListSize + 1);
    info.setTotal(total);
    info.setPage(page);
    new DownloadTask(activity).execute(new PlaylistInfo[] { info });
  }

  public static void startDownloadTask(Activity activity, PlaylistInfo info)
  {
    new DownloadTask(activity).execute(new PlaylistInfo[] { info });
  }

  /**
   * Carries no playlist extra, so onCreate falls back to the player's list, and "playing" makes it
   * return before anything is restarted.
   */
  public static void launchFromPlaying(Context context) {
    Intent intent = new Intent(context, PlaylistActivity.class);
    intent.putExtra("from", "playing");
    context.startActivity(intent);
  }

  /**
   * With no "from" extra, onCreate takes the branch that restores the row from the history record
   * for the playlist's path.
   */
  public static void launch(Context context, PlaylistBuilder playlist) {
    Intent intent = new Intent(context, PlaylistActivity.class);
    intent.putExtra("playlist", playlist);
    context.startActivity(intent);
  }

  /**
   * "local" makes onCreate select the playlist's own position, and makes saveHistory record a
   * local source when the player reports none.
   */
  public static void launchLocal(Context context, PlaylistBuilder playlist) {
    Intent intent = new Intent(context, PlaylistActivity.class);
    intent.putExtra("playlist", playlist);
    intent.putExtra("from", "local");
    context.startActivity(intent);
  }

  // Shortcut to the application's shared player.
  static PlaybackController getPlayer() {
    return CTApplication.getInstance().getPlayerBridge();
  }

  final PlaybackController getPlaybackController() {
    return getPlayer();
  }

  /**
   * Stores the playing episode's absolute index (as PlaybackListener.canPlay computes it), the key
   * and the player position as the latest history record. The playlist must already be set.
   */
  final void saveHistory() {
    PlayRecord record = new PlayRecord();
    // Example: page 3 with a page size of 20 and row 5 on the page gives (3-1)*20+5 = 45.
    record.setIndex((this.playlistAdapter.getPage() - 1) * this.pageSize + this.playlist.getCurrentIndex());
    record.setTime(System.currentTimeMillis());
    record.setProgress(CTApplication.getInstance().getPlayerBridge().getCurrentPosition());
    record.setKey(this.playlist.getInfo().getCurrent().getKey());
    // A source counts as a stream if it contains "http" anywhere; with no source, the "from" extra
    // decides.
    String source = CTApplication.getInstance().getPlayerBridge().getSource();
    // 1 marks a local file, 0 a stream
    if (source != null)
      if (source.indexOf("http") < 0)
        record.setSourceType(1);
      else
        record.setSourceType(0);
    else if ((this.fromSource != null) && (this.fromSource.equals("local")))
      record.setSourceType(1);
    else {
      record.setSourceType(0);
    }

    this.historyStore.save(record);
  }

  @Override
  public final void onDataEmpty()
  {
  }

  @Override
  public final void scheduleRefresh()
  {
    // Posting runs the adapter refresh on the thread that created uiHandler, which is the UI
    // thread, since onCreate builds it.
    this.uiHandler.post(this.updateTask);
  }

  /**
   * Queues every non-null item of the current playlist with the data manager; with no playlist, it
   * does nothing.
   */
  public final void downloadAllItems()
  {
    if (this.playlist != null) {
      DownloadItem[] items = this.playlist.getItems();
      for (int i = 0; i < items.length; i++)
        if (items[i] != null)
          this.dataManager.startDownload(items[i]);
    }
  }

  /**
   * Player duration in whole seconds, refreshed in onResume.
   */
  int durationSeconds = 0;
  private View.OnClickListener onPlayModeClick = new ToggleViewClickListener(this);
  private SeekBar.OnSeekBarChangeListener seekListener = new VolumeSeekBarListener(this);
  /**
   * Captures the player reference when this activity object is constructed, not when the button is
   * pressed.
   */
  private SeekTouchListener forwardTouchListener = new SeekTouchListener(this, CTApplication.getInstance().getPlayerBridge(), SeekDirection.EForward);
  private View.OnClickListener onPlayPauseClick = new PlayPauseClickListener(this);
  private View.OnClickListener onNextClick = new OpenMusicClickListener(this);
  private View.OnClickListener onRefreshClick = new DownloadAllClickListener(this);

  /**
   * Order matters: the settings, history store, handler and data manager are set before the views
   * and listeners that use them, and pageSize is set before the start-row arithmetic below.
   */
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i("PlaylistActivity", "onCreate start...");
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.playlist_simple);
    this.settings = new SettingsStore(this);
    this.historyStore = new FavDataSourceImpl(this);
    ActivityStyler.apply(this);
    this.selectedPosition = -2;
    this.uiHandler = new Handler();
    this.dataManager = CTApplication.getInstance().getStorage();

    this.audioManager = ((AudioManager)getSystemService("audio"));
    this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    this.pageSize = SettingsStore.defaultListSize;
    this.currentVolume = (this.settings == null ? 10 : this.settings.getVolume());
    // Restores the saved volume on the music stream; FLAG_PLAY_SOUND asks the system to play a
    // feedback tone.
    this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.currentVolume, AudioManager.FLAG_PLAY_SOUND);
    this.refreshButton = ((Button)findViewById(R.id.refresh));
    this.refreshButton.setOnClickListener(this.onRefreshClick);

    this.volumeBar = ((SeekBar)findViewById(R.id.seek_volume_bar));
    // The max is set before the progress so the progress is clamped against the stream's range,
    // and before the listener, which would take the bar's progress of 0 as the volume.
    this.volumeBar.setMax(this.maxVolume);
    this.volumeBar.setOnSeekBarChangeListener(this.seekListener);
    // The secondary progress mirrors the current volume, just as onKeyDown keeps it.
    this.volumeBar.setSecondaryProgress(this.currentVolume);
    this.volumeBar.setProgress(this.currentVolume);
    this.playlistView = ((ListView)findViewById(R.id.playlist));

    initButtons();
    initScrollText();
    initPopup();
    progressBar = (SeekBar)findViewById(R.id.seek_progress_bar);
    this.titleText2 = ((TextView)findViewById(R.id.title_text2));
    this.artistText = ((TextView)findViewById(R.id.artist_text));
    this.durationText = ((TextView)findViewById(R.id.duration_text));
    this.playPauseButton = ((ImageButton)findViewById(R.id.menu_rewind));
    this.playPauseButton.setOnClickListener(onPlayPauseClick);
    this.forwardButton = ((ImageButton)findViewById(R.id.menu_forward));
    this.forwardButton.setOnTouchListener(this.forwardTouchListener);
    this.nextButton = ((ImageButton)findViewById(R.id.menu_close));
    this.nextButton.setOnClickListener(this.onNextClick);
    this.playModeButton = ((ImageButton)findViewById(R.id.play_mode));
    this.playModeButton.setOnClickListener(this.onPlayModeClick);

    if (getIntent().getData() != null) {
      getIntent().getBooleanExtra("handled", false);
      // such an intent carries no playlist extra: the player's list is shown
      this.playlist = CTApplication.getInstance().getPlayerBridge().getPlaylist();
    } else {
      this.playlist = ((PlaylistBuilder)getIntent().getSerializableExtra("playlist"));
      if (this.playlist == null) {
        this.playlist = CTApplication.getInstance().getPlayerBridge().getPlaylist();
      }
      fromSource = getIntent().getStringExtra("from");
    }

    // The playlist must be non-null here; both branches above fall back to the player's own list.
    playlistAdapter = new PagedListAdapter(this, playlistView, playlist.getInfo().getCurrent());
    playlistAdapter.setSource(playlist);
    playlistAdapter.setMode(fromSource);
    playlistView.setAdapter(playlistAdapter);
    playlistView.setOnItemClickListener(this.itemClickListener);

    String str = this.fromSource;
    // If the player already holds this very playlist, no start row is chosen and playback is not
    // restarted.
    if ((this.playlist != null) && (this.playlist != CTApplication.getInstance().getPlayerBridge().getPlaylist())) {
      if ((str != null) && (str.equals("h5"))) {
        Log.i("PlaylistActivity", "h5....");
        // Example: index 45 with a page size of 20 selects row 45 % 20 = 5.
        int i = this.playlist.getInfo().getCurrent().getIndex() % this.pageSize;
        this.playlist.setPosition(i);
        this.playlistAdapter.setSelected(i);
        this.playlistView.setSelection(i);
      } else if ((str != null) && (str.equals("service"))) {
        Log.i("PlaylistActivity", "service....");
        // Shows the owner and the playlist's own position, then returns without handing the
        // playlist to the player.
        this.artistText.setText(getString(R.string.ft_label) + this.playlist.getInfo().getOwner().getName());
        this.playlistAdapter.setSelected(this.playlist.getPosition());
        this.playlistView.setSelection(this.playlist.getPosition());
        return;
      } else if ((str != null) && (str.equals("local"))) {
        Log.i("PlaylistActivity", "local....");
        int i = this.playlist.getPosition();
        this.playlistAdapter.setSelected(i);
        this.playlistView.setSelection(i);
      } else {
        if ((str != null) && (str.equals("playing")))
        {
          return;
        }
        // Default path (no or an unknown "from"): look up the saved record for the current path.
        this.currentRecord = this.historyStore.findRecord(this.playlist.getInfo().getCurrent().getPath());
        // With no saved record for this path, playback starts where the playlist stands.
        if (this.currentRecord != null) {
          int i = this.currentRecord.getIndex();
          // only restore the saved position when it lies on the loaded page
          int j = i / this.pageSize + 1;
          // The record's page must match the loaded page; otherwise the playlist keeps its own
          // position.
          if (j == this.playlist.getInfo().getCurrent().getPage())
          {
            // Example: saved index 45, page size 20 gives page (45/20)+1 = 3 and row 45 % 20 = 5.
            i %= this.pageSize;
            this.playlist.setPosition(i);
            this.playlistAdapter.setSelected(i);
            this.playlistView.setSelection(i);
          }
        }
      }

      // The playlist is set before play() so the player starts from the position chosen above.
      CTApplication.getInstance().getPlayerBridge().setPlaylist(this.playlist);
      this.started = true;
      CTApplication.getInstance().getPlayerBridge().play();
    }
  }

  /**
   * The volume keys step the stream one index at a time, clamp to 0 and to the bar's max (the
   * stream max), persist the value and move the bar. Example: max 15 at 15 stays 15 on up.
   * Returning true consumes the key so the default volume handling does not run as well.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      this.currentVolume = (this.currentVolume - 1 > 0 ? this.currentVolume - 1 : 0);
      this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.currentVolume, AudioManager.FLAG_PLAY_SOUND);
      this.settings.setVolume(this.currentVolume);
      this.volumeBar.setSecondaryProgress(this.currentVolume);
      this.volumeBar.setProgress(this.currentVolume);
      return true; }
    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      this.currentVolume = (this.currentVolume + 1 < this.volumeBar.getMax() ? this.currentVolume + 1 : this.volumeBar.getMax());
      this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.currentVolume, AudioManager.FLAG_PLAY_SOUND);
      this.settings.setVolume(this.currentVolume);
      this.volumeBar.setSecondaryProgress(this.currentVolume);
      this.volumeBar.setProgress(this.currentVolume);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
  }

  /**
   * Unregisters in the reverse order of onResume and saves where playback stands before this
   * screen leaves the foreground.
   */
  protected void onPause() {
    super.onPause();
    Log.i("PlaylistActivity", "onPause");
    this.dataManager.removeObserver(this);
    saveHistory();
    CTApplication.getInstance().setPlayerListener(null);
    MobclickAgent.onPageEnd("PlaylistActivity");
    MobclickAgent.onPause(this);
  }

  private PlaybackCallback playbackListener = new PlaybackListener(this);

  /**
   * Registers the playback callback, then replays onPrepared and onTrackChanged so the controls
   * show the current state without waiting for the next player event.
   */
  public void onResume()
  {
    super.onResume();
    Log.i("PlaylistActivity", "onResume");
    CTApplication.getInstance().setPlayerListener(playbackListener);
    if (CTApplication.getInstance().getPlayerBridge() != null) {
      this.playbackListener.onPrepared();
      this.playbackListener.onTrackChanged(this.playlist);
    }

    // Only for screens opened with a "from" extra: reapplies the playlist position to the adapter
    // and list, refreshes owner and duration, and saves a history record right away.
    if ((playlist != null) && (fromSource != null))
    {
      int i = this.playlist.getPosition();

      playlist.setPosition(i);
      playlistAdapter.setSelected(i);
      playlistView.setSelection(i);
      artistText.setText(playlist.getInfo().getOwner().getName());
      // Milliseconds to seconds, e.g. 185000 becomes 185.
      durationSeconds = (CTApplication.getInstance().getPlayerBridge().getDuration() / 1000);
      durationText.setText(TimeFormatter.formatDuration(durationSeconds));
      playlistAdapter.notifyDataSetChanged();
      currentRecord = historyStore.findRecord(playlist.getInfo().getCurrent().getPath());
      saveHistory();
    }
    // Requires a non-null playlist, as in onCreate.
    setTitleText(this.playlist.getInfo().getCurrent().getPath());
    this.dataManager.addObserver(this);
    MobclickAgent.onPageStart("PlaylistActivity");
    MobclickAgent.onResume(this);
  }

  private AdapterView.OnItemClickListener itemClickListener = new EpisodeItemClickListener(this);
}
