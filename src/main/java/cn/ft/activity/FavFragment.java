/*
 * Fragment that shows the stored favorites as a list plus a three-entry grid menu.
 * onActivityCreated does all setup in order: it creates the FavDataSource, fetches the
 * connectivity and telephony services, loads the favorites into playlist, fills a TaskListAdapter
 * with them, picks the flipper child by row count and installs the grid menu. Row taps go to
 * FavItemClickListener and menu taps to FavItemMenuListener. Those listeners, and the dialog
 * listeners they create, read and replace the package-private fields such as checkedItems,
 * playlist and listView directly.
 */
package cn.ft.activity;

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

import cn.ft.R;
import cn.ft.adapter.TaskListAdapter;
import cn.ft.data.FavDataSource;
import cn.ft.data.FavDataSourceImpl;
import cn.ft.model.DownloadItem;
import cn.ft.model.PlaylistBuilder;

import java.util.ArrayList;

public final class FavFragment extends Fragment {
    /**
     * Host activity; the listeners use it as the context for toasts and for starting MainActivity
     * and PlaylistActivity.
     */
    FragmentActivity host;
    /**
     * Favorites as last loaded from dataSource; FavDeleteConfirmListener replaces it after
     * removals.
     */
    PlaylistBuilder playlist;
    FavDataSource dataSource;
    private AdapterView.OnItemClickListener itemClickListener = new FavItemClickListener(this);
    private AdapterView.OnItemClickListener menuClickListener = new FavItemMenuListener(this);
    /**
     * Row position to checked flag; the menu listeners replace it with the adapter's current map
     * before they use it.
     */
    SparseBooleanArray checkedItems;
    /**
     * In the code shown, both managers are used only when a row is tapped, where they are passed
     * to CTApplication.getNetworkState.
     */
    ConnectivityManager connectivityManager;
    TelephonyManager telephonyManager;
    ListView listView;
    private GridView gridView;
    private ArrayList categories;
    private ViewFlipper flipper;

    public FavFragment() {}

    public static Fragment newInstance() {
        return new FavFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Log.i("FavFragment", "onCreateView");
        return inflater.inflate(R.layout.fragment_fav, container, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("FavFragment", "onCreate start...");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity fragmentActivity = this.getActivity();
        this.host = fragmentActivity;
        this.dataSource = new FavDataSourceImpl(fragmentActivity);
        // The strings are the values of Context.CONNECTIVITY_SERVICE and
        // Context.TELEPHONY_SERVICE.
        this.connectivityManager = (ConnectivityManager)fragmentActivity.getSystemService("connectivity");
        this.telephonyManager = (TelephonyManager)fragmentActivity.getSystemService("phone");
        this.listView = (ListView)fragmentActivity.findViewById(R.id.fragment_fav_list);
        this.flipper = (ViewFlipper)this.host.findViewById(R.id.fragment_fav_flipper);
        // Favorites are read here once; this fragment does not reload them when it resumes.
        this.playlist = this.dataSource.loadFavorites();
        // Every row gets an unchecked entry, so the grid's invert and batch delete, which walk the
        // entries by row position, reach each row.
        TaskListAdapter adapter = new TaskListAdapter(this.host, (this.playlist == null ? 0 : this.playlist.getItemCount()), this.dataSource);
        DownloadItem[] favorites = this.playlist.getItems();
        ArrayList list = new ArrayList();
        for(int index = 0; index < favorites.length; ++index) {
            list.add(favorites[index]);
        }

        adapter.setItems(list);
        this.listView.setAdapter(adapter);
        // Row taps go to FavItemClickListener, which opens the item's detail page when a network
        // is available.
        this.listView.setOnItemClickListener(this.itemClickListener);
        // Child 0 is shown when there are favorites and child 1 when there are none.
        if(this.listView.getCount() > 0) {
            this.flipper.setDisplayedChild(0);
        }
        else {
            this.flipper.setDisplayedChild(1);
        }

        GridView grid = (GridView)this.host.findViewById(R.id.fragment_fav_gridview);
        this.gridView = grid;
        // Menu positions 0, 1 and 2 follow the order of the three labels added next;
        // FavItemMenuListener handles them as invert, batch delete and open the playing playlist.
        grid.setOnItemClickListener(this.menuClickListener);
        ArrayList menu = new ArrayList();
        this.categories = menu;
        menu.add("\u5168\u9009/\u53cd\u9009");
        this.categories.add("\u6279\u91cf\u5220\u9664");
        this.categories.add("\u6b63\u5728\u64ad\u653e");
        ArrayAdapter menuAdapter = new ArrayAdapter(this.host, R.layout.activity_view_grid_item, this.categories);
        this.gridView.setAdapter(menuAdapter);
    }

    public final void hideGridView() {
        // INVISIBLE hides the grid while keeping its space in the layout.
        this.gridView.setVisibility(View.INVISIBLE);
    }
}
