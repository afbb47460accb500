/*
 * Closes the owning HelpActivity when the attached view is clicked; this listener sets no result.
 */
package cn.ft.activity;

import android.view.View;

final class HelpFinishListener implements View.OnClickListener {
    final HelpActivity owner;

    HelpFinishListener(HelpActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.finish();
    }
}
