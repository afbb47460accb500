/*
 * Shows each item as a text row. Items must be Strings, or the cast in getView throws
 * ClassCastException. Inflated rows keep their TextView in a StringViewHolder tag, which recycled
 * rows reuse.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ft.R;

public final class StringListAdapter extends ListAdapterBase {
	private int layoutId;

	public StringListAdapter(Activity activity) {
		super(activity);
		layoutId = R.layout.partial_string_row;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StringViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(layoutId, null);
			holder = new StringViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.title_text);
			convertView.setTag(holder);

		} else {
			holder = (StringViewHolder) convertView.getTag();
		}

		holder.titleView.setText(((String) items.get(position)).toString());

		return convertView;
	}
}
