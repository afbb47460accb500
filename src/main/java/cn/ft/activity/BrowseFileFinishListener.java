/*
 * Closes the owning BrowseFileActivity when the attached view is clicked; this listener sets no
 * result of its own.
 */
package cn.ft.activity;

import android.view.View;

final class BrowseFileFinishListener implements View.OnClickListener {
    final BrowseFileActivity owner;

    BrowseFileFinishListener(BrowseFileActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.finish();
    }
}
