/*
 * Fragment that lists stored download items with checkboxes, plus a three-entry grid menu that
 * DownloadItemClickListener handles as invert selection, batch delete and open the playing
 * playlist. onActivityCreated does the setup: it takes the shared DataManager, finds the list,
 * flipper and grid in the host activity, builds the list adapter through refreshList and installs
 * the menu. Between onResume and onPause it observes the DataManager, and each scheduleRefresh
 * posts refreshRunnable to the Handler, which calls refreshList. Listener classes hold this
 * fragment and read and write its package-private fields directly.
 */
package cn.ft.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import cn.ft.adapter.CheckListAdapter;
import cn.ft.util.storage.DataManager;
import cn.ft.util.storage.DataObserver;

import java.util.ArrayList;

public final class DownloadFragment extends Fragment implements DataObserver {
    public static Fragment newInstance() {
        return new DownloadFragment();
    }

    /**
     * Host activity, used by the listeners as the context for toasts and for launching
     * PlaylistActivity.
     */
    FragmentActivity activity;
    DataManager dataManager;
    /**
     * Kept as one instance so onPause() can remove the exact runnable that scheduleRefresh posts.
     */
    private Runnable refreshRunnable = new DownloadRefreshRunnable(this);
    /**
     * Attached to the menu grid in onActivityCreated, so the position it gets is a menu index, not
     * a list row.
     */
    private AdapterView.OnItemClickListener itemClickListener = new DownloadItemClickListener(this);
    /**
     * Attached to the list rows by refreshList each time that method builds a new adapter.
     */
    private AdapterView.OnItemClickListener selectListener = new DownloadSelectListener(this);
    /**
     * Public so code outside this class can attach the clear-all dialog to a view; this fragment
     * does not install it itself.
     */
    public View.OnClickListener clearListener = new DownloadClearListener(this);
    /**
     * Chapter id to checked flag; the listeners copy it from the adapter before they edit or read
     * it.
     */
    SparseBooleanArray checked;
    /**
     * Downloaded items only, from getDownloadedItems(); the list rows come from getItems()
     * instead.
     */
    ArrayList items;
    ListView listView;
    private GridView gridView;
    private ArrayList menuItems;
    private ViewFlipper flipper;
    /**
     * Created in onActivityCreated on the thread that runs the lifecycle callbacks, so posted
     * refreshes run on that same thread.
     */
    private Handler handler;

    public DownloadFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Log.v("DownloadFragment", "onCreateView");
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("DownloadFragment", "onCreate start...");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity fragmentActivity = this.getActivity();
        this.activity = fragmentActivity;
        // onResume and onPause rely on dataManager and handler being set here; the fragment
        // lifecycle calls this method before both.
        this.dataManager = CTApplication.getInstance().getStorage();
        this.items = this.dataManager.getDownloadedItems();
        this.listView = (ListView) fragmentActivity.findViewById(R.id.fragment_download_list);
        this.flipper = (ViewFlipper) this.activity.findViewById(R.id.fragment_main_flipper);
        this.handler = new Handler();
        // listView and flipper are assigned above because refreshList reads both.
        this.refreshList();
        GridView grid = (GridView) this.activity.findViewById(R.id.fragment_download_gridview);
        this.gridView = grid;
        // The grid gets the menu listener; positions 0, 1 and 2 match the three labels added below
        // in that order.
        grid.setOnItemClickListener(this.itemClickListener);
        ArrayList menu = new ArrayList();
        this.menuItems = menu;
        menu.add("\u5168\u9009/\u53cd\u9009");
        this.menuItems.add("\u6279\u91cf\u5220\u9664");
        this.menuItems.add("\u6b63\u5728\u64ad\u653e");
        ArrayAdapter menuAdapter = new ArrayAdapter(this.activity, R.layout.activity_view_grid_item, this.menuItems);
        this.gridView.setAdapter(menuAdapter);
    }

    @Override
    public final void onResume() {
        // Paired with removeObserver in onPause(), so updates arrive only between the two calls.
        this.dataManager.addObserver(this);
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Pending refreshes are dropped after unregistering, so none runs after onPause().
        this.dataManager.removeObserver(this);
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onPause();
    }

    final void refreshList() {
        // The rows come from getItems(), not from the items field.
        ArrayList list = this.dataManager.getItems();
        CheckListAdapter adapter = (CheckListAdapter) this.listView.getAdapter();
        // With the same row count the adapter is kept and only redrawn, so the flipper is left as
        // it is. On the first call, when there is no adapter yet, when the list is null, or when
        // the count has changed, a new adapter is built instead.
        if(list != null && adapter != null && list.size() == adapter.getCount()) {
            adapter.notifyDataSetChanged();
        }
        else {
            // Rebuilding also reattaches the row listener and picks the flipper child again.
            adapter = new CheckListAdapter(this);
            adapter.setItems(list);
            this.listView.setAdapter(adapter);
            this.listView.setOnItemClickListener(this.selectListener);
            // Child 0 is shown when the list has rows and child 1 when it is empty; for example,
            // going from 3 rows to 0 rebuilds the adapter here and shows child 1.
            if(this.listView.getCount() > 0) {
                this.flipper.setDisplayedChild(0);
            }
            else {
                this.flipper.setDisplayedChild(1);
            }
        }
    }

    /**
     * No action is taken on this DataObserver callback.
     */
    @Override
    public final void onDataEmpty() {
    }

    @Override
    public final void scheduleRefresh() {
        this.handler.post(this.refreshRunnable);
    }

    public final void showGridView() {
        this.gridView.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the grid while keeping its space in the layout, unlike GONE.
     */
    public final void hideGridView() {
        this.gridView.setVisibility(View.INVISIBLE);
    }
}
