package cn.ft.activity;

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
  LinearLayout optionsPanel;
  private ArrayList menuItems;
  private TextView emptyView;
  private ImageButton backButton;
  private ImageButton menuButton;
  private ImageButton searchButton;
  private ImageButton voiceButton;
  TextView pathView;
  File rootDir;
  File currentDir;
  ArrayList dataItems;
  ArrayList currentFiles;
  SparseBooleanArray checkedItems;
  FileCheckAdapter fileAdapter;
  FragmentActivity hostActivity;
  private SettingsStore settings;
  ViewFlipper searchFlipper;
  ViewFlipper contentFlipper;
  EditText searchInput;
  ListView searchList;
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
    this.menuGrid.setVisibility(4);
  }
 
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    Log.v("LocalFragment", "onCreateView");
    return paramLayoutInflater.inflate(R.layout.local, paramViewGroup, false);
  }
 
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if ((paramInt1 == 33389) && (paramInt2 == -1))
    {
      ArrayList<String> localArrayList = paramIntent.getStringArrayListExtra("android.speech.extra.RESULTS");
      this.contentFlipper.setDisplayedChild(2);
      StringListAdapter localStringListAdapter = new StringListAdapter(this.hostActivity);
      localStringListAdapter.setItems(localArrayList);
      this.voiceResultList.setAdapter(localStringListAdapter);
      this.voiceResultList.setOnItemClickListener(this.suggestionListener);
    }
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    Log.i("LocalFragment", "onCreate start...");
  }

  public final void deleteFile(File paramFile)
  {
    if (paramFile.exists())
    {
      if (paramFile.isFile())
      {
        String str1 = paramFile.getName();
        // the name without its extension; a name without one is taken whole
        String str2 = str1.lastIndexOf(".") < 0 ? str1 : str1.substring(0, str1.lastIndexOf("."));
        Iterator localIterator = this.dataItems.iterator();
        while (localIterator.hasNext())
        {
          DataItem localDataItem = (DataItem)localIterator.next();
          if (localDataItem.getItem().getEpisode().getName().equals(str2))
          {
            CTApplication.getInstance().getStorage().removeItem(localDataItem);
            break;
          }
        }
      }
      else if (paramFile.isDirectory())
      {
        File[] arrayOfFile = paramFile.listFiles();
        for (int i = 0; i < arrayOfFile.length; i++)
          deleteFile(arrayOfFile[i]);
      }
      paramFile.delete();
      this.currentFiles.remove(paramFile);
    }
  }

  public final void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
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
    Intent localIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
    int i = this.hostActivity.getPackageManager().queryIntentActivities(localIntent, 0).size();
    if (i != 0)
      this.voiceButton.setOnClickListener(this.voiceListener);
    else {
    	this.voiceButton.setEnabled(false);
    }
    this.contentFlipper = ((ViewFlipper)this.hostActivity.findViewById(R.id.ViewFlipperResult));
    this.currentDir = new File(this.settings.getLastOpenedFile());
    if (!this.currentDir.isDirectory())
    {
      this.currentDir = this.currentDir.getParentFile();
    }
    this.backButton = ((ImageButton)this.hostActivity.findViewById(R.id.home));
    this.backButton.setOnClickListener(this.rootListener);
    this.pathView = ((TextView)this.hostActivity.findViewById(R.id.path));
    this.pathView.setText(this.settings.getLastOpenedFile());
    this.menuButton = ((ImageButton)this.hostActivity.findViewById(R.id.return_up));
    this.menuButton.setOnClickListener(this.parentListener);
    this.emptyView = ((TextView)this.hostActivity.findViewById(R.id.no_item));
    this.fileAdapter = new FileCheckAdapter(this.hostActivity, 0);
    showFolder(this.currentDir);
    this.menuGrid = ((GridView)this.hostActivity.findViewById(R.id.localMenu));
    this.menuGrid.setOnItemClickListener(this.gridItemListener);
    this.menuItems = new ArrayList();
    this.menuItems.add("全选/反选");
    this.menuItems.add("批量删除");
    this.menuItems.add("本地搜索");
    this.menuItems.add("正在播放");
    ArrayAdapter localArrayAdapter = new ArrayAdapter(this.hostActivity, R.layout.option_menu_item, this.menuItems);
    this.menuGrid.setAdapter(localArrayAdapter); }

  final void showFolderFromListener(File paramFile) {
    showFolder(paramFile);
  }

  private void showFolder(File paramFile) {
    if (paramFile != null)
      this.settings.setLastOpenedFile(paramFile.getAbsolutePath());
    else {
      this.settings.setLastOpenedFile(this.rootDir.getAbsolutePath());
      paramFile = new File(this.rootDir.getAbsolutePath());
    }
    this.currentDir = paramFile;
    this.currentFiles.clear();
    File[] arrayOfFile = paramFile.listFiles(new AudioFileFilter());
    if ((arrayOfFile != null) && (arrayOfFile.length > 0))
    {
      Arrays.sort(arrayOfFile, TimeFormatter.fileComparator);
      for (int i = 0; i < arrayOfFile.length; i++)
        this.currentFiles.add(arrayOfFile[i]);
      this.fileAdapter = new FileCheckAdapter(this.hostActivity, arrayOfFile.length);
      this.fileAdapter.setItems(this.currentFiles);
      this.folderList.setAdapter(this.fileAdapter);
      this.emptyView.setVisibility(8);
      this.folderList.setVisibility(0);
      this.contentFlipper.setDisplayedChild(0);
    }
    else {
      this.emptyView.setVisibility(0);
      this.folderList.setVisibility(8);
      this.contentFlipper.setDisplayedChild(0);
    }
    this.pathView.setText(paramFile.getAbsolutePath());
  }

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
