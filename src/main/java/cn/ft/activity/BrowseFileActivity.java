/*
 * Lists directories from the filesystem root, showing subdirectories and files with an mp3
 * extension. Tapping a row either descends into a directory or opens the file with a VIEW intent
 * whose MIME type is chosen by extension. listDirectory rebuilds two parallel lists, display names
 * and full paths, and the adapter gets both, so a list position indexes each one. onListItemClick
 * relies on that by reading paths at the clicked position.
 */
package cn.ft.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.ft.R;
import cn.ft.adapter.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BrowseFileActivity extends ListActivity {
    String currentPath = "/";
    private TextView pathText;
    /**
     * Holds full paths parallel to the adapter's items: entry i is the target of list row i.
     */
    private List paths = null;
    private String rootPath = "/";

    private void listDirectory(String path) {
        this.pathText.setText(path);
        List items = new ArrayList();
        this.paths = new ArrayList();
        File f = new File(path);
        File[] files = f.listFiles();
        // listFiles() returns null for directories that cannot be read
        if (files == null) {
            files = new File[0];
        }
        // Away from the root, two navigation rows come first, "b1" pointing to rootPath and "b2"
        // to the parent directory, before any directory entries.
        if (!path.equals(this.rootPath)) {
            items.add("b1");
            this.paths.add(this.rootPath);
            items.add("b2");
            this.paths.add(f.getParent());
        }
        for (int i = 0; i < files.length; i++) {
            boolean isValid = false;
            File file = files[i];
            String name = file.getName();
            // The extension is the text after the last dot, e.g. "song.MP3" gives "MP3", accepted
            // ignoring case. A name without a dot gets lastIndexOf -1, so the whole name is
            // compared.
            String ext = name.substring(name.lastIndexOf(".") + 1, name.length());
            if (ext.equalsIgnoreCase("mp3")) {
                isValid = true;
            }
            // Directories are kept whatever their name; other files only when the extension
            // matched.
            if (file.isDirectory() || isValid) {
                items.add(file.getName());
                this.paths.add(file.getPath());
            }
        }
        ListAdapter fileList = new FileListAdapter(this, items, this.paths);
        setListAdapter(fileList);
    }

    @Override // android.app.ListActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // The feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        this.pathText = (TextView) findViewById(R.id.path_text);
        Button settingsButton = (Button) findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(new BrowseFileSettingsListener(this));
        Button exitButton = (Button) findViewById(R.id.exit_button);
        exitButton.setOnClickListener(new BrowseFileFinishListener(this));
        listDirectory(this.rootPath);
    }

    @Override // android.app.ListActivity
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The position maps straight into paths, which matches the list only because listDirectory
        // fills both lists in the same order.
        File file = new File((String) this.paths.get(position));
        if (file.isDirectory()) {
            this.currentPath = (String) this.paths.get(position);
            listDirectory((String) this.paths.get(position));
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        String fileName = file.getName();
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        String fileTypePrefix = "*";
        if (ext.equalsIgnoreCase("m4a") || ext.equalsIgnoreCase("mp3") || ext.equalsIgnoreCase("mid") || ext.equalsIgnoreCase("xmf") || ext.equalsIgnoreCase("ogg") || ext.equalsIgnoreCase("wav")) {
            fileTypePrefix = "audio";
        } else if (ext.equals("3gp") || ext.equals("mp4")) {
            fileTypePrefix = "video";
        } else if (ext.equals("jpg") || ext.equals("gif") || ext.equals("png") || ext.equals("jpeg") || ext.equals("bmp")) {
            fileTypePrefix = "image";
        }
        String fileType = fileTypePrefix + "/*";
        intent.setDataAndType(Uri.fromFile(file), fileType);
        startActivity(intent);
    }
}
