/*
 * Caches one file browser row's title and icon views for reuse.
 */
package cn.ft.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class FileViewHolder {
	
	TextView title;
	
	ImageView icon;
}
