/*
 * Hands the browsed path back to whatever started BrowseFileActivity: the click puts
 * owner.currentPath under "file" in an Intent, sets that Intent as result code 2 and finishes.
 */
package cn.ft.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class BrowseFileSettingsListener implements View.OnClickListener {
    final BrowseFileActivity owner;

    BrowseFileSettingsListener(BrowseFileActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The intent names SettingsActivity but is never started here; it only carries the result
        // data to the caller's onActivityResult.
        Intent intent = new Intent(view.getContext(), SettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("file", this.owner.currentPath);
        intent.putExtras(bundle);
        // Code 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
        // outcome apart.
        this.owner.setResult(2, intent);
        this.owner.finish();
    }
}
