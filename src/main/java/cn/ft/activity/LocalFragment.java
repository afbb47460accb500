/*
 * Shows the audio files of one folder under a configurable root, with navigation buttons, a text
 * and voice search, and an options grid. Its package-visible fields are shared with the listener
 * classes: these read currentDir, currentFiles, fileAdapter, searchInput and the views, and call
 * showFolderFromListener, collectFiles and deleteFile. Views are looked up in onActivityCreated,
 * so no listener can run before then. currentFiles is the one list behind both the folder view and
 * the search results; showFolder and the search listeners clear and refill it.
 */
package cn.ft.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.FileCheckAdapter;
import cn.ft.adapter.StringListAdapter;
import cn.ft.b.api.AudioFileFilter;
import cn.ft.util.SettingsStore;
import cn.ft.util.TimeFormatter;
import cn.ft.util.storage.DataItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LocalFragment extends Fragment
{
  ListView folderList;
  private GridView menuGrid;
  private ListView voiceResultList;
  LinearLayout searchBar;
  /**
   * Labels of the options grid; a label's position in this list is the case that
   * LocalMenuItemClickListener handles for it.
   */
  private ArrayList menuItems;
  private TextView emptyView;
  private ImageButton homeButton;
  private ImageButton upButton;
  private ImageButton searchButton;
  private ImageButton voiceButton;
  TextView pathView;
  File rootDir;
  File currentDir;
  /**
   * Downloaded records from app storage. Files are matched to them by episode name without
   * extension, both when playing and when deleting.
   */
  ArrayList dataItems;
  ArrayList currentFiles;
  /**
   * Last check state read from the adapter by the menu and delete listeners.
   */
  SparseBooleanArray checkedItems;
  /**
   * Replaced by a new adapter each time a non-empty folder is shown; the search listeners reuse
   * whichever adapter is current.
   */
  FileCheckAdapter fileAdapter;
  FragmentActivity hostActivity;
  private SettingsStore settings;
  ViewFlipper searchFlipper;
  ViewFlipper contentFlipper;
  EditText searchInput;
  ListView searchList;
  /**
   * Each listener is created once per fragment and holds a reference back to it.
   */
  private AdapterView.OnItemClickListener gridItemListener = new LocalMenuItemClickListener(this);
  AdapterView.OnItemClickListener fileItemListener = new LocalFileItemClickListener(this);
  private View.OnFocusChangeListener searchFocusListener = new SearchFocusChangeListener(this);
  private View.OnClickListener searchListener = new SearchButtonClickListener(this);
  private View.OnClickListener rootListener = new RootButtonClickListener(this);
  private View.OnClickListener parentListener = new ParentButtonClickListener(this);
  private View.OnClickListener voiceListener = new VoiceButtonClickListener(this);
  private AdapterView.OnItemClickListener suggestionListener = new SuggestionItemClickListener(this);

  public LocalFragment() {
    this.currentFiles = new ArrayList();
  }

  public static Fragment newInstance() {
    return new LocalFragment();
  }

  public final void hideMenu()
  {
    this.menuGrid.setVisibility(View.INVISIBLE);
  }
 
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Log.v("LocalFragment", "onCreateView");
    return inflater.inflate(R.layout.local, container, false);
  }
 
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // 33389 is the request code VoiceButtonClickListener uses for speech recognition. Other
    // results pass straight to the superclass.
    if ((requestCode == 33389) && (resultCode == Activity.RESULT_OK))
    {
      ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
      // Child 2 of the content flipper holds the list of recognised phrases; tapping one runs a
      // search with it.
      this.contentFlipper.setDisplayedChild(2);
      StringListAdapter adapter = new StringListAdapter(this.hostActivity);
      adapter.setItems(results);
      this.voiceResultList.setAdapter(adapter);
      this.voiceResultList.setOnItemClickListener(this.suggestionListener);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.i("LocalFragment", "onCreate start...");
  }

  /**
   * Deletes a file or folder from disk and from currentFiles. For a file, the first download
   * record whose episode name equals the file name without extension is also removed from app
   * storage. A folder is emptied depth first, so each child is handled the same way before the
   * folder itself is deleted. A path that no longer exists is ignored.
   */
  public final void deleteFile(File file)
  {
    if (file.exists())
    {
      if (file.isFile())
      {
        String fileName = file.getName();
        // the name without its extension; a name without one is taken whole
        String baseName = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
        Iterator iterator = this.dataItems.iterator();
        while (iterator.hasNext())
        {
          DataItem item = (DataItem)iterator.next();
          if (item.getItem().getEpisode().getName().equals(baseName))
          {
            // Only the first matching record is removed; then the search stops.
            CTApplication.getInstance().getStorage().removeItem(item);
            break;
          }
        }
      }
      else if (file.isDirectory())
      {
        File[] children = file.listFiles();
        for (int i = 0; i < children.length; i++)
          deleteFile(children[i]);
      }
      file.delete();
      this.currentFiles.remove(file);
    }
  }

  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // The host activity is kept here, and the listeners use it as their context.
    this.hostActivity = getActivity();
    this.settings = new SettingsStore(this.hostActivity);
    this.rootDir = new File(this.settings.getNovelStore());
    this.dataItems = CTApplication.getInstance().getStorage().getItems();
    this.folderList = ((ListView)this.hostActivity.findViewById(R.id.LocalListView));
    this.folderList.setOnItemClickListener(this.fileItemListener);
    this.searchFlipper = ((ViewFlipper)this.hostActivity.findViewById(R.id.ViewFlipperSearch));
    this.searchList = ((ListView)this.hostActivity.findViewById(R.id.SearchListView));
    this.voiceResultList = ((ListView)this.hostActivity.findViewById(R.id.voiceList));
    this.searchInput = ((EditText)this.hostActivity.findViewById(R.id.Keyword));
    this.searchInput.setOnFocusChangeListener(this.searchFocusListener);
    this.searchButton = ((ImageButton)this.hostActivity.findViewById(R.id.SearchButton));
    this.searchButton.setOnClickListener(this.searchListener);
    this.voiceButton = ((ImageButton)this.hostActivity.findViewById(R.id.speakSearch));
    Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
    // The voice button gets a listener only if some activity can handle speech recognition;
    // otherwise it is disabled.
    int i = this.hostActivity.getPackageManager().queryIntentActivities(speechIntent, 0).size();
    if (i != 0)
      this.voiceButton.setOnClickListener(this.voiceListener);
    else {
    	this.voiceButton.setEnabled(false);
    }
    this.contentFlipper = ((ViewFlipper)this.hostActivity.findViewById(R.id.ViewFlipperResult));
    // Starts in the last opened path; if that path was a file, its parent folder is shown instead.
    this.currentDir = new File(this.settings.getLastOpenedFile());
    if (!this.currentDir.isDirectory())
    {
      this.currentDir = this.currentDir.getParentFile();
    }
    this.homeButton = ((ImageButton)this.hostActivity.findViewById(R.id.home));
    this.homeButton.setOnClickListener(this.rootListener);
    this.pathView = ((TextView)this.hostActivity.findViewById(R.id.path));
    // showFolder later overwrites this label with the folder actually shown.
    // ParentButtonClickListener reads the label to go up.
    this.pathView.setText(this.settings.getLastOpenedFile());
    this.upButton = ((ImageButton)this.hostActivity.findViewById(R.id.return_up));
    this.upButton.setOnClickListener(this.parentListener);
    this.emptyView = ((TextView)this.hostActivity.findViewById(R.id.no_item));
    // An empty adapter is made here so the search listeners have one even when the first folder
    // shown is empty.
    this.fileAdapter = new FileCheckAdapter(this.hostActivity, 0);
    showFolder(this.currentDir);
    this.menuGrid = ((GridView)this.hostActivity.findViewById(R.id.localMenu));
    this.menuGrid.setOnItemClickListener(this.gridItemListener);
    this.menuItems = new ArrayList();
    // The order of these labels sets the grid positions: select/invert all, batch delete, local
    // search, now playing.
    this.menuItems.add("全选/反选");
    this.menuItems.add("批量删除");
    this.menuItems.add("本地搜索");
    this.menuItems.add("正在播放");
    ArrayAdapter menuAdapter = new ArrayAdapter(this.hostActivity, R.layout.option_menu_item, this.menuItems);
    this.menuGrid.setAdapter(menuAdapter); }

  final void showFolderFromListener(File dir) {
    showFolder(dir);
  }

  /**
   * Lists one folder into currentFiles and the view. A null folder, as when going up from the file
   * system root, falls back to rootDir. The shown path is saved to settings, so the next start
   * reopens it.
   */
  private void showFolder(File dir) {
    if (dir != null)
      this.settings.setLastOpenedFile(dir.getAbsolutePath());
    else {
      this.settings.setLastOpenedFile(this.rootDir.getAbsolutePath());
      dir = new File(this.rootDir.getAbsolutePath());
    }
    this.currentDir = dir;
    this.currentFiles.clear();
    // listFiles gives null for an unreadable path or for something that is not a folder; both are
    // treated like an empty folder.
    File[] files = dir.listFiles(new AudioFileFilter());
    if ((files != null) && (files.length > 0))
    {
      Arrays.sort(files, TimeFormatter.fileComparator);
      for (int i = 0; i < files.length; i++)
        this.currentFiles.add(files[i]);
      // A new adapter is built for each non-empty folder, sized by its file count.
      this.fileAdapter = new FileCheckAdapter(this.hostActivity, files.length);
      this.fileAdapter.setItems(this.currentFiles);
      this.folderList.setAdapter(this.fileAdapter);
      this.emptyView.setVisibility(View.GONE);
      this.folderList.setVisibility(View.VISIBLE);
      // Child 0 of the content flipper is the folder view, so showing any folder leaves the search
      // or voice results.
      this.contentFlipper.setDisplayedChild(0);
    }
    else {
      // In the empty case the old adapter stays on the list, but the list is hidden.
      this.emptyView.setVisibility(View.VISIBLE);
      this.folderList.setVisibility(View.GONE);
      this.contentFlipper.setDisplayedChild(0);
    }
    this.pathView.setText(dir.getAbsolutePath());
  }

  /**
   * Recursive search: adds to currentFiles each file whose name contains the trimmed search text,
   * going down into every subfolder. Callers clear currentFiles first and sort it afterwards. An
   * empty search text matches every file, because indexOf of an empty string is 0.
   */
  final void collectFiles(File file) {
    File[] allFiles = file.listFiles(new AudioFileFilter());
    if (allFiles != null) {
      for (File f : allFiles)
        if (f.isDirectory())
          collectFiles(f);
        else if (f.getName().indexOf(this.searchInput.getText().toString().trim()) >= 0)
          this.currentFiles.add(f);
    }
  }
}
