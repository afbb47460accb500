/*
 * Handles a tap on a recognised voice phrase. The phrase goes into the keyword box, then the same
 * search as the search button runs: it fills the fragment's shared file list and shows the results
 * page.
 */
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

  SuggestionItemClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    String text = (String)parent.getItemAtPosition(position);
    // collectFiles reads the keyword box, so the text must be set before collecting.
    this.fragment.searchInput.setText(text);
    this.fragment.currentFiles.clear();
    this.fragment.collectFiles(this.fragment.currentDir);
    // Copied to an array only to sort it, then written back in sorted order.
    File[] files = new File[this.fragment.currentFiles.size()];
    for (int i = 0; i < this.fragment.currentFiles.size(); i++)
      files[i] = ((File)this.fragment.currentFiles.get(i));
    Arrays.sort(files, TimeFormatter.fileComparator);
    this.fragment.currentFiles.clear();
    for (int i = 0; i < files.length; i++)
      this.fragment.currentFiles.add(files[i]);
    this.fragment.fileAdapter.setItems(this.fragment.currentFiles);
    this.fragment.searchList.setAdapter(this.fragment.fileAdapter);
    this.fragment.searchList.setOnItemClickListener(this.fragment.fileItemListener);
    // Child 1 replaces the phrase list, child 2, with the search results.
    this.fragment.contentFlipper.setDisplayedChild(1);
  }
}
