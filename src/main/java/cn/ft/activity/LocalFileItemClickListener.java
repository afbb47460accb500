/*
 * Responds to a tap in a local file list. A folder opens in the fragment. A file starts playback
 * of its whole folder, built as a playlist of the entries passed by the audio filter in sorted
 * order, with the tapped file as the current one. Files that match a downloaded record are added
 * with that record's data; the rest are added as plain local episodes.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.ft.adapter.FileCheckAdapter;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.b.api.AudioFileFilter;
import cn.ft.util.TimeFormatter;
import cn.ft.util.storage.DataItem;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

final class LocalFileItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LocalFragment fragment;

  LocalFileItemClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    File clickedFile = (File)((FileCheckAdapter)parent.getAdapter()).getItem(position);
    if (clickedFile != null)
    {
      if (clickedFile.isDirectory()) {
        fragment.showFolderFromListener(clickedFile);
        return;
      }
      PlaylistBuilder builder = new PlaylistBuilder();
      // The playlist is named after the parent folder.
      File folder = clickedFile.getParentFile();
      PlaylistInfo playlistInfo = new PlaylistInfo();
      playlistInfo.setName(folder.getName());
      File[] files = folder.listFiles(new AudioFileFilter());
      // The same comparator the folder view uses keeps the playlist order equal to the order shown
      // in the list.
      Arrays.sort(files, TimeFormatter.fileComparator);
      for (int i = 0; i < files.length; i++)
      {
        // Subfolders pass the audio filter but are not episodes, so they are skipped and not
        // counted.
        if (files[i].isDirectory())
          continue;
        // the tapped file's place among the episodes, not its row in the list
        if (files[i].equals(clickedFile))
          position = builder.getItemCount();
        String fileName = files[i].getName();
        // a downloaded entry whose key matches the file name, if any
        DataItem dataItem = null;
        Iterator iterator = fragment.dataItems.iterator();
        while (iterator.hasNext())
        {
          DataItem candidate = (DataItem)iterator.next();
          // The extension is cut at the last dot, so a file named ch01.mp3 matches a record whose
          // episode name is ch01.
          if (candidate.getItem().getEpisode().getName().equals(fileName.substring(0, fileName.lastIndexOf("."))))
          {
            dataItem = candidate;
            break;
          }
        }
        if (dataItem != null){
            builder.addEpisode(dataItem.getItem());
          }
        else {
          Episode episode = new Episode();
          episode.setName(files[i].getName());
          episode.setPath(files[i].getAbsolutePath());
          builder.addLocalEpisode(episode,playlistInfo);
        }
      }
      // Position now holds the episode index. If the tapped file was not found among the folder's
      // entries, the row number is kept instead.
      builder.setCurrentIndex(position);
      builder.build();
      PlaylistActivity.launchLocal(fragment.hostActivity, builder);
    }
  }
}
