/*
 * Methods a web page's JavaScript calls on MainActivity: showing a toast, opening a playlist,
 * saving a favourite, clearing the cache directory, sharing text, reloading, and reading a saved
 * play position. Each method builds its own data source or intent, so calls share no state beyond
 * the activity.
 */
package cn.ft.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.data.FavDataSource;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.model.DownloadItem;
import cn.ft.model.Episode;
import cn.ft.model.PlayRecord;
import cn.ft.model.PlaylistInfo;

/**
 * JavaScript 调用函数
 * 
 */
public class JSInvokeClass {
    final MainActivity activity;

    public JSInvokeClass(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @JavascriptInterface
    public void popAlert(final String text) {
        Toast.makeText(this.activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void startPlaylist(int id, String title, int count, int size) {
        PlaylistActivity.startDownload(this.activity, id, title, count, size);
    }

    @JavascriptInterface
    public void addFav(int id, String title, int playCount, int size) {
        // The favourite is stored as a DownloadItem whose episode repeats the album id and title,
        // with index and progress 0 and an empty url and path, which is the shape loadFavorites
        // rebuilds; addFavorite replaces any row with the same id.
        FavDataSource favDataSource = new FavDataSourceImpl(this.activity);
        DownloadItem downloadItem = new DownloadItem();
        PlaylistInfo playListInfo = new PlaylistInfo();
        playListInfo.setId(id);
        playListInfo.setTitle(title);
        playListInfo.setSize(size);
        playListInfo.setCount(playCount);
        Episode episode = new Episode();
        episode.setId(id);
        episode.setTitle(title);
        episode.setIndex(0);
        episode.setProgress(0);
        episode.setUrl("");
        episode.setPath("");
        downloadItem.setEpisode(episode);
        downloadItem.setPlaylistInfo(playListInfo);
        favDataSource.addFavorite(downloadItem);
        Toast.makeText(this.activity.getApplicationContext(), "亲，收藏成功，可到历史中查看！", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void clearCache() {
        this.activity.deleteOldFiles(this.activity.getCacheDir(), System.currentTimeMillis());
    }

    @JavascriptInterface
    public void sendToShare(String text) {
        // FLAG_ACTIVITY_NEW_TASK is set on the inner intent, and the chooser uses the activity's
        // title as its heading.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.addCategory("android.intent.category.DEFAULT");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "分享云声给好友");
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(Intent.createChooser(shareIntent, this.activity.getTitle()));
    }

    @JavascriptInterface
    public void refresh() {
        // Reloads only when getNetworkState returns a positive value; otherwise the call has no
        // effect.
        if (CTApplication.getInstance().getNetworkState(this.activity.connectivityManager, this.activity.telephonyManager) > 0) {
            // WebView.loadUrl must run on the UI thread.
            this.activity.runOnUiThread(new JsInvokeThread(this));
        }
    }

    @JavascriptInterface
    public int continuePlay(int playlistId) {
        // findPlayRecord gives the album id's newest record by time, so the page gets that
        // record's position, or 0 when the album has no record.
        PlayRecord pr = new FavDataSourceImpl(this.activity).findPlayRecord(playlistId);
        if (pr == null) {
            return 0;
        }
        return pr.getPosition();
    }

}
