/*
 * Shows the recently played records in a list, with a small menu grid. onActivityCreated must run
 * before any click: it fills the data source, the downloaded items and the system services that
 * the listeners read through this fragment's package-private fields. The item listener reopens a
 * record online or from a local folder. The menu listener toggles checks, deletes the checked
 * records or opens the playing screen.
 */
package cn.ft.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.RecentListAdapter;
import cn.ft.data.FavDataSource;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.util.SettingsStore;
import cn.ft.util.storage.DataItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class RecentFragment extends Fragment {

	/**
	 * Used by the item listener to sort a local folder's audio files into episode order.
	 */
	static final Comparator FILE_NAME_COMPARATOR = new FileNameComparator();
	FragmentActivity hostActivity;
	/**
	 * Rows shown in the list; replaced by the data source's records at creation and again after a
	 * batch delete.
	 */
	ArrayList songList = new ArrayList();;
	ListView listView;
	/**
	 * Check state for each row, read back from the adapter by the menu listener before each toggle
	 * or delete.
	 */
	SparseBooleanArray checkedItems;
	FavDataSource fileManager;
	private ArrayList downloadedItems;
	ConnectivityManager connectivityManager;
	TelephonyManager telephonyManager;
	private GridView gridView;
	private ArrayList menuItems;
	private ViewFlipper flipper;
	/**
	 * Both listeners are built when the fragment is constructed, but they only read its fields on
	 * a click, after onActivityCreated has filled them.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new RecentItemClickListener(this);
	private AdapterView.OnItemClickListener menuClickListener = new RecentMenuItemClickListener(this);

	public static Fragment newInstance() {
		return new RecentFragment();
	}

	public final void hideGridView() {
		gridView.setVisibility(View.INVISIBLE);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Log.i("RecentFragment", "onCreateView");
		return inflater.inflate(R.layout.recent, container, false);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Log.i("RecentFragment", "onCreate start...");
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		hostActivity = getActivity();
		fileManager = new FavDataSourceImpl(hostActivity);
		downloadedItems = CTApplication.getInstance().getStorage().getDownloadedItems();
		connectivityManager = (ConnectivityManager) hostActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		telephonyManager = (TelephonyManager) hostActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		listView = (ListView) hostActivity
				.findViewById(R.id.favoriteListView);
		flipper = (ViewFlipper) hostActivity
				.findViewById(R.id.ViewFlipperRecent);
		// Loads records with the default page size, the same call the delete path repeats when it
		// reloads.
		songList = fileManager
				.getRecords(SettingsStore.defaultPageSize);
		// A null result gives the adapter a size of 0, but the null list is still passed to
		// setItems.
		int size = 0;
		if (songList != null)
			size = songList.size();
		RecentListAdapter adapter = new RecentListAdapter(
				hostActivity, size, fileManager);
		adapter.setItems(songList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		// Shows flipper child 0 when the list has rows and child 1 when it has none.
		if (listView.getCount() > 0) {
			flipper.setDisplayedChild(0);
		} else {
			flipper.setDisplayedChild(1);
		}
		gridView = (GridView) hostActivity
				.findViewById(R.id.recentMenu);
		gridView.setOnItemClickListener(menuClickListener);
		// Order matters: RecentMenuItemClickListener switches on these positions, starting at 0.
		menuItems = new ArrayList();
		menuItems.add("全选/反选");
		menuItems.add("批量删除");
		menuItems.add("正在播放");
		ArrayAdapter arrayAdapter = new ArrayAdapter(hostActivity,
				R.layout.option_menu_item, menuItems);
		gridView.setAdapter(arrayAdapter);
	}

	// Finds the downloaded item whose episode name is the file name without extension.
	DataItem findPlaylistByFileName(String fileName) {
		// Scans the downloaded items in order and returns the first one whose episode name
		// matches, or null if none matches.
		Iterator iterator = downloadedItems.iterator();
		DataItem item;
		while (true) {
			if (iterator.hasNext()) {
				item = (DataItem) iterator.next();
				// Cuts the name at its last dot, so "ep12.mp3" is compared as "ep12". A name with
				// no dot makes substring throw.
				if (item.getItem().getEpisode().getName()
						.equals(fileName.substring(0, fileName.lastIndexOf(".")))) {
					break;
				} else
					continue;
			} else {
				item = null;
				break;
			}
		}
		return item;
	}
}
