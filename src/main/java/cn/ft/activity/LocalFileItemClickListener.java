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

  LocalFileItemClickListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    File localFile1 = (File)((FileCheckAdapter)paramAdapterView.getAdapter()).getItem(paramInt);
    if (localFile1 != null)
    {
      if (localFile1.isDirectory()) {
        fragment.showFolderFromListener(localFile1);
        return;
      }
      PlaylistBuilder localPlaylistBuilder = new PlaylistBuilder();
      File localFile2 = localFile1.getParentFile();
      PlaylistInfo localPlaylistInfo = new PlaylistInfo();
      localPlaylistInfo.setName(localFile2.getName());
      File[] arrayOfFile = localFile2.listFiles(new AudioFileFilter());
      Arrays.sort(arrayOfFile, TimeFormatter.fileComparator);
      for (int i = 0; i < arrayOfFile.length; i++)
      {
        if (arrayOfFile[i].isDirectory())
          continue;
        // the tapped file's place among the episodes, not its row in the list
        if (arrayOfFile[i].equals(localFile1))
          paramInt = localPlaylistBuilder.getItemCount();
        String str = arrayOfFile[i].getName();
        // a downloaded entry whose key matches the file name, if any
        DataItem localDataItem = null;
        Iterator localIterator = fragment.dataItems.iterator();
        while (localIterator.hasNext())
        {
          DataItem candidate = (DataItem)localIterator.next();
          if (candidate.getItem().getEpisode().getName().equals(str.substring(0, str.lastIndexOf("."))))
          {
            localDataItem = candidate;
            break;
          }
        }
        if (localDataItem != null){
            localPlaylistBuilder.addEpisode(localDataItem.getItem());
          }
        else {
          Episode localEpisode = new Episode();
          localEpisode.setName(arrayOfFile[i].getName());
          localEpisode.setPath(arrayOfFile[i].getAbsolutePath());
          localPlaylistBuilder.addLocalEpisode(localEpisode,localPlaylistInfo);
        }
      }
      localPlaylistBuilder.setCurrentIndex(paramInt);
      localPlaylistBuilder.build();
      PlaylistActivity.launchLocal(fragment.hostActivity, localPlaylistBuilder);
    }
  }
}
