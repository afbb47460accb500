/*
 * Runs a local search from the search button. It collects matching files under the current folder
 * into the fragment's shared list, sorts them, and shows them on the results page of the content
 * flipper.
 */
package cn.ft.activity;

import android.view.View;

import cn.ft.util.TimeFormatter;

import java.io.File;
import java.util.Arrays;

final class SearchButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  SearchButtonClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.currentFiles.clear();
    this.fragment.collectFiles(this.fragment.currentDir);
    // The list is copied to an array only to sort it with the file comparator, then refilled in
    // that order.
    File[] files = new File[this.fragment.currentFiles.size()];
    for (int i = 0; i < this.fragment.currentFiles.size(); i++)
      files[i] = ((File)this.fragment.currentFiles.get(i));
    Arrays.sort(files, TimeFormatter.fileComparator);
    this.fragment.currentFiles.clear();
    for (int i = 0; i < files.length; i++)
      this.fragment.currentFiles.add(files[i]);
    this.fragment.fileAdapter.setItems(this.fragment.currentFiles);
    // The search list gets the same adapter and item listener as the folder list, so tapping a
    // result opens or plays it the same way.
    this.fragment.searchList.setAdapter(this.fragment.fileAdapter);
    this.fragment.searchList.setOnItemClickListener(this.fragment.fileItemListener);
    this.fragment.contentFlipper.setDisplayedChild(1);
  }
}
