/*
 * Caches a text-list row's label view for reuse.
 */
package cn.ft.adapter;

import android.widget.TextView;

final class TextListViewHolder {

    TextView	label;

}
