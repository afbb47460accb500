/*
 * Base for the list adapters here: it holds the activity used for inflation, the raw item list and
 * an optional ListView, and answers count, item and id from that list. Setting items redraws at
 * once, and before any list is set the count is 0.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public abstract class ListAdapterBase extends BaseAdapter {

	protected ArrayList items;

	protected Activity	activity;

	protected ListView	listView;

	public ListAdapterBase(Activity activity) {
		this.activity = activity;
	}

	public final ArrayList getItems() {
		return items;
	}

	public final void setListView(ListView listView) {
		this.listView = listView;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public final void setItemsFromArray(Object[] itemsArray) {
		ArrayList list = new ArrayList(itemsArray.length);
		for (Object object : itemsArray) {
			list.add(object);
		}
		setItems(list);
	}

	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

}
