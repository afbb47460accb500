/*
 * Opens SearchActivity from a clicked view, passing an empty string under the "keyword" extra.
 */
package cn.ft.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class BaseSearchListener implements View.OnClickListener {
    final BaseActivity owner;

    BaseSearchListener(BaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view's own context starts the activity; the stored owner is not read here.
        Context context = view.getContext();
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", "");
        context.startActivity(intent);
    }
}
