/*
 * Opens a confirm dialog when a task row's delete icon is tapped, keeping the tapped view so
 * DeleteConfirmListener can read the item from its tag; the cancel button does nothing.
 */
package cn.ft.adapter;

import android.app.AlertDialog;
import android.view.View;

import cn.ft.R;

final class DeleteClickListener implements View.OnClickListener {
    final TaskListAdapter	adapter;

    View					view;

    DeleteClickListener(TaskListAdapter adapter) {
        this.adapter = adapter;
        this.view = null;
    }

    public final void onClick(View v) {
        this.view = v;
        new AlertDialog.Builder(view.getContext()).setTitle("提示").setMessage(R.string.favdel).setPositiveButton("确定", new DeleteConfirmListener(this)).setNeutralButton("取消",
                new TaskDeleteCancelListener(this)).show();
    }
}
