/*
 * Caches a song row's number, title and detail views for reuse.
 */
package cn.ft.adapter;

import android.widget.TextView;

final class ThreeColumnViewHolder {
	
	TextView index;
	
	TextView title;
	
	TextView detail;

}
