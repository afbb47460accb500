/*
 * Caches one check-list row's name, percent and checkbox views for reuse.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

final class CheckItemHolder {
    TextView		name;

    TextView		percent;

    CheckBox		check;
}
