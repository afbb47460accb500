/*
 * Shows a file browser list built from two parallel lists: files gives each row's display key and
 * paths its file path. The keys b1 and b2 mark the return-to-root and up-one-level rows; every
 * other row shows the file name from paths with a folder or file icon. The four icon bitmaps are
 * decoded once in the constructor and shared by every row.
 */
package cn.ft.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ft.R;

import java.io.File;
import java.util.List;

public final class FileListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Bitmap rootIcon;
	private Bitmap upIcon;
	private Bitmap folderIcon;
	private Bitmap fileIcon;
	
	private List files;
	/**
	 * Must have an entry at every position files has, since getView reads paths at each position,
	 * including the b1 and b2 rows.
	 */
	private List paths;
	
	//路径list，保存了列表没项目对应的地址
	public FileListAdapter(Context context, List files, List paths) {
		inflater = LayoutInflater.from(context);
		this.files = files;
		this.paths = paths ;
		rootIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.file_home);
		upIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.folder_return);
		folderIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.file_folder);
		fileIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.list_file);
	}

	public final int getCount() {
		return files.size();
	}
	
	public final Object getItem(int position) {
		return files.get(position);
	}
	
	public final long getItemId(int position) {
		return position;
	}
	public final View getView(int position, View view, ViewGroup parent) {
		FileViewHolder holder;
		if(view==null){
			view=inflater.inflate(R.layout.filelist, null);
			holder=new FileViewHolder();
			holder.title = (TextView)view.findViewById(R.id.title);
			holder.icon = (ImageView)view.findViewById(R.id.icon);
			view.setTag(holder);
		}else{
			holder=(FileViewHolder)view.getTag();
		}
		// Built for every row, even b1 and b2, whose file name is not shown.
		File f = new File(paths.get(position).toString());
		// toString lets the entries be any object; only their text is compared.
		if (files.get(position).toString().equals("b1")){
			holder.title.setText("返回根目录..");
			holder.icon.setImageBitmap(rootIcon);
		}else if(files.get(position).toString().equals("b2")) {
			holder.title.setText("返回上一层..");
			holder.icon.setImageBitmap(upIcon);
		}else {
			holder.title.setText(f.getName());
			// isDirectory asks the file system each time a row is bound.
			if(f.isDirectory()) {
				holder.icon.setImageBitmap(folderIcon);
			}else {
				holder.icon.setImageBitmap(fileIcon);
			}
		}
		return view;
	}
}
