/*
 * Handles taps on the recent screen's menu grid by position. The positions follow the order in
 * which RecentFragment adds its labels: 0 inverts every check, 1 asks to confirm a batch delete, 2
 * opens the playing screen and 3 hides the grid.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.RecentListAdapter;

final class RecentMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final RecentFragment fragment;

	RecentMenuItemClickListener(RecentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		switch (position) {
		case 0: {
			RecentListAdapter adapter = (RecentListAdapter) fragment.listView
					.getAdapter();
			if (adapter != null) {
				fragment.checkedItems = adapter.getCheckedStates();
				int size = fragment.checkedItems.size();
				for (int i = 0; i < size; i++) {
					// Inverts each entry by its own key. Putting to an existing key replaces its
					// value, so the size stays fixed during the loop.
					fragment.checkedItems.put(fragment.checkedItems.keyAt(i),
							!fragment.checkedItems.valueAt(i));
				}
				adapter.setCheckedStates(fragment.checkedItems);
				adapter.notifyDataSetChanged();
			}
		}
			break;
		case 1: {
			String message = null;
			// Picks the dialog text by the list's visibility. OK runs DeleteOkListener, and the
			// neutral button does nothing.
			if (fragment.listView.getVisibility() == View.VISIBLE) {
				message = fragment.getString(R.string.delete_record_local);
			} else {
				message = fragment.getString(R.string.delete_record_no);
			}
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					fragment.listView.getContext()).setTitle("提示").setMessage(
					message).setPositiveButton("确定", new DeleteOkListener(this))
					.setNeutralButton("取消", new RecentDeleteCancelListener(this));
			dialogBuilder.show();
		}
			break;
		case 2: {
			// When the player bridge holds no playlist, nothing is playing, so a toast is shown
			// instead of opening the screen.
			if (CTApplication.getInstance().getPlayerBridge().getPlaylist() == null) {
				Toast.makeText(fragment.hostActivity, R.string.no_playing, 
						Toast.LENGTH_LONG).show();
			} else {
				PlaylistActivity.launchFromPlaying(fragment.hostActivity);
			}
		}
			break;
		case 3: {
			fragment.hideGridView();
		}
			break;
		default: {
		}
			break;
		}
	}

}
