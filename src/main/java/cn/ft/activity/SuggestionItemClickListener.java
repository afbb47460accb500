package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.util.TimeFormatter;

import java.io.File;
import java.util.Arrays;

final class SuggestionItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LocalFragment fragment;

  SuggestionItemClickListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    String str = (String)paramAdapterView.getItemAtPosition(paramInt);
    this.fragment.searchInput.setText(str);
    this.fragment.currentFiles.clear();
    this.fragment.collectFiles(this.fragment.currentDir);
    File[] arrayOfFile = new File[this.fragment.currentFiles.size()];
    for (int i = 0; i < this.fragment.currentFiles.size(); i++)
      arrayOfFile[i] = ((File)this.fragment.currentFiles.get(i));
    Arrays.sort(arrayOfFile, TimeFormatter.fileComparator);
    this.fragment.currentFiles.clear();
    for (int i = 0; i < arrayOfFile.length; i++)
      this.fragment.currentFiles.add(arrayOfFile[i]);
    this.fragment.fileAdapter.setItems(this.fragment.currentFiles);
    this.fragment.searchList.setAdapter(this.fragment.fileAdapter);
    this.fragment.searchList.setOnItemClickListener(this.fragment.fileItemListener);
    this.fragment.contentFlipper.setDisplayedChild(1);
  }
}
