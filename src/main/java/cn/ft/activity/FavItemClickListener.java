/*
 * Opens the detail page of a tapped favorite in MainActivity when a network is available, and
 * shows a long toast otherwise; taps on null rows do nothing.
 */
package cn.ft.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.DownloadItem;

final class FavItemClickListener implements AdapterView.OnItemClickListener {
    final FavFragment owner;

    FavItemClickListener(FavFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DownloadItem item = (DownloadItem)parent.getItemAtPosition(position);
        if(item != null) {
            CTApplication.getInstance();
            // A state above 0 lets the page open; 0 or below shows the no-network toast.
            if(CTApplication.getNetworkState(this.owner.connectivityManager, this.owner.telephonyManager) > 0) {
                // The URL carries the item's book id followed by a random number, so repeated taps
                // on the same favorite build different URLs.
                MainActivity.start(this.owner.host, ("http://www.audiostory.example/h5/detail.jsp?id=" + item.getBook().getBookId()) + "&v" + Math.random(), "\u975e\u542c\u4e0d\u53ef");
            }
            else {
                Toast.makeText(this.owner.host, R.string.DOWNLOAD_ERROR_NO_NETWORK, Toast.LENGTH_LONG).show();
            }
        }
    }
}
