/*
 * Caches one task row's name, checkbox and delete icon views.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class TaskViewHolder {
    TextView	name;

    CheckBox	check;

    ImageView icon;
}
