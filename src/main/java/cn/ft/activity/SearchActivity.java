/*
 * Search screen built on a ViewFlipper: child 0 holds the hint with hot and history grids, child 1
 * the keyword results, and child 2 the voice-recognition suggestions. onCreate always fills child
 * 0 by starting SongSearchTask with the device model and ChartTask, then, for a non-empty
 * "keyword" extra, flips to child 1 and starts AlbumSearchTask. Voice search runs the system
 * recognizer under request code 33389, and onActivityResult puts the returned phrases into the
 * suggestion list. The focus, click and item listeners are fields that are each given this
 * activity.
 */
package cn.ft.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.ft.R;
import cn.ft.adapter.StringListAdapter;
import cn.ft.util.ActivityStyler;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity
{
  EditText searchInput;
  ViewFlipper viewFlipper;
  private TextView hintText;
  GridView hotGrid;
  GridView historyGrid;
  ListView resultList;
  ViewFlipper resultFlipper;
  private ImageButton voiceButton;
  private ImageButton clearButton;
  private ListView suggestionList;
  private View.OnFocusChangeListener onFocusChangeListener = new SearchFocusListener(this);
  private View.OnClickListener onVoiceClick = new VoiceSearchListener(this);

  AdapterView.OnItemClickListener hotItemListener = new SearchResultClickListener(this);

  AdapterView.OnItemClickListener historyItemListener = new SearchItemClickListener(this);
  private View.OnClickListener onClearClick = new SearchStartListener(this);
  private AdapterView.OnItemClickListener suggestionItemListener = new SuggestionClickListener(this);

  /**
   * A null or empty keyword opens the screen on child 0 with no keyword search.
   */
  public static void launch(Context context, String keyword)
  {
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("keyword", keyword);
    context.startActivity(intent);
  }

  // Starts the system speech recognizer; the result arrives in onActivityResult.
  static void startVoiceRecognition(SearchActivity activity)
  {
    // The request code 33389 used below must match the check in onActivityResult, or the results
    // are ignored.
    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
    intent.putExtra("android.speech.extra.PROMPT", activity.getString(R.string.voice_search_prompt));
    activity.startActivityForResult(intent, 33389);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed recognition leaves the screen unchanged.
    if ((requestCode == 33389) && (resultCode == RESULT_OK))
    {
      // The recognizer returns its candidate phrases as a string list; each becomes one row of the
      // suggestion list.
      ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
      this.viewFlipper.setDisplayedChild(2);
      // A new adapter is built for each result, so earlier suggestions are replaced, not appended.
      StringListAdapter adapter = new StringListAdapter(this);
      adapter.setItems(results);
      this.suggestionList.setAdapter(adapter);
      this.suggestionList.setOnItemClickListener(this.suggestionItemListener);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i("SearchActivity", "onCreate start...");
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.search);
    ActivityStyler.apply(this);

    this.selectedPosition = -1;
    this.resultFlipper = ((ViewFlipper)findViewById(R.id.result_flipper));
    this.resultList = ((ListView)findViewById(R.id.search_result));
    this.suggestionList = ((ListView)findViewById(R.id.suggestion_result));
    this.searchInput = ((EditText)findViewById(R.id.search_input));
    this.searchInput.setOnFocusChangeListener(this.onFocusChangeListener);
    this.voiceButton = ((ImageButton)findViewById(R.id.voice_search));
    this.viewFlipper = ((ViewFlipper)findViewById(R.id.view_flipper));
    this.hintText = ((TextView)findViewById(R.id.search_hint));
    this.hotGrid = ((GridView)findViewById(R.id.hot_grid));
    this.historyGrid = ((GridView)findViewById(R.id.history_grid));
    this.voiceButton.setOnClickListener(this.onVoiceClick);
    this.clearButton = ((ImageButton)findViewById(R.id.search_clear));
    this.clearButton.setOnClickListener(this.onClearClick);
    initButtons();
    initPopup();
    setTitleText("搜索");

    String keyword = getIntent().getStringExtra("keyword");

    // Right after setContentView the result list has no adapter and a count of 0, so this branch
    // runs on every create; a keyword then flips the view to child 1 in the next block.
    if ((this.resultList.getCount() == 0) || (keyword == null)) {
      this.viewFlipper.setDisplayedChild(0);
      // The hint and the first search both use the device model name, so the landing pane shows
      // what owners of the same model search for.
      this.hintText.setText(android.os.Build.MODEL + " 用户都在搜索什么？");
      new SongSearchTask(this, this).execute(new String[] { android.os.Build.MODEL });
      new ChartTask(this, this).execute(new Void[0]);
    }

    // An empty keyword is treated like no keyword.
    if ((this.searchInput != null) && (keyword != null) && (!(keyword.equals(""))))
    {
      this.viewFlipper.setDisplayedChild(1);
      this.searchInput.setText(keyword);
      new AlbumSearchTask(this, this).execute(new Void[0]);
    }

  }

  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("SearchActivity");
    MobclickAgent.onPause(this);
  }

  /**
   * Only defers to the superclass; no search state is kept, so a recreated screen repeats the
   * loads in onCreate.
   */
  protected void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
  }

  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onPageStart("SearchActivity");
    MobclickAgent.onResume(this);
  }

  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
  }
}
