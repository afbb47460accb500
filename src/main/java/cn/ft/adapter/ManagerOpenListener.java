/*
 * Click listener that opens ManagerActivity through its start method with the value 1, using the
 * clicked view's context.
 */
package cn.ft.adapter;

import android.view.View;

import cn.ft.activity.ManagerActivity;

final class ManagerOpenListener implements View.OnClickListener {
    final PagedListAdapter adapter;

    ManagerOpenListener(PagedListAdapter pagedListAdapter) {
        this.adapter = pagedListAdapter;
    }

    @Override
    public final void onClick(View view) {
        ManagerActivity.start(view.getContext(), 1);
    }
}
