/*
 * Caches one file row's name, checkbox and icon views for reuse.
 */
package cn.ft.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class FileCheckViewHolder {
	
    TextView	name;
    
    CheckBox	check;
    
    ImageView icon;
}
