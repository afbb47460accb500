/*
 * Starts downloading a row's episode when its size label is tapped: switches the parent
 * ViewFlipper to child 1 and passes the DownloadItem stored in the flipper's tag to the storage's
 * startDownload.
 */
package cn.ft.adapter;

import android.view.View;
import android.widget.ViewFlipper;

import cn.ft.CTApplication;
import cn.ft.model.DownloadItem;

final class FlipClickListener implements View.OnClickListener {
	
    final PagedListAdapter	adapter;

    FlipClickListener(PagedListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        ViewFlipper viewFlipper = (ViewFlipper) v.getParent();
        viewFlipper.setDisplayedChild(1);
        DownloadItem item = (DownloadItem) viewFlipper.getTag();
        if (viewFlipper != null && viewFlipper.getTag() != null) {
            CTApplication.getInstance().getStorage().startDownload(item);
        }
    }
}
