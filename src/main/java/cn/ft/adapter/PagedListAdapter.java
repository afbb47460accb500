/*
 * Shows one page of episodes from a PlaylistBuilder, each row with a title and a ViewFlipper whose
 * displayed child follows the episode's download task, found by matching detail ids against the
 * storage's task list. When the PlaylistInfo reports more than one page, a footer with a page
 * Spinner and previous and next buttons is added to the ListView, and each footer listener
 * receives this adapter. The static helpers let callers toggle the loading labels and resume a
 * task by name.
 */
package cn.ft.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.DownloadItem;
import cn.ft.model.ItemHolder;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.util.SettingsStore;
import cn.ft.util.storage.DataItem;

import java.util.ArrayList;
import java.util.List;

public final class PagedListAdapter extends BaseAdapter {

    Activity activity;

    private PlaylistBuilder source;

    private String mode;

    private int selected = -1;

    private int layoutId;

    /**
     * Storage task list, fetched again on every getView; it stays null until a row has been bound,
     * and resumeTaskByName iterates it.
     */
    ArrayList items;

    PlaylistInfo pager;

    /**
     * 1-based current page, taken from the pager in the constructor.
     */
    int page = 1;

    /**
     * Replaced in the constructor by SettingsStore.defaultListSize.
     */
    int pageSize = 30;

    private int total = 0;

    private int pageCount = 0;

    Spinner pageSpinner;

    private Button prevButton;

    private Button nextButton;

    Handler handler;

    private View footer;

    /**
     * One instance of each listener is shared by every row.
     */
    private View.OnClickListener sizeClickListener = new FlipClickListener(this);

    private View.OnClickListener progressClickListener = new ManagerOpenListener(this);

    private View.OnClickListener iconClickListener = new DeleteConfirmDialogListener(this);

    public PagedListAdapter(Activity activity, ListView listView, PlaylistInfo pager) {
        this.activity = activity;
        this.handler = new Handler();
        this.layoutId = R.layout.flip;
        this.pager = pager;
        this.page = pager.getPage();
        this.total = pager.getTotal();
        this.pageSize = SettingsStore.defaultListSize;
        // Ceiling division: total 61 with size 30 gives 60/30+1 = 3 pages, total 60 gives 59/30+1
        // = 2, and total 0 gives 1 because -1/30 is 0 in Java.
        this.pageCount = (total - 1) / pageSize + 1;
        // The footer, spinner and buttons exist only with more than one page; updateButtons and
        // applyLoadingState use the buttons, so they may only run in that case.
        if (pageCount > 1) {
            buildFooter(activity, listView);
        }
    }

    private void buildFooter(Activity activity, ListView listView) {
        footer = activity.getLayoutInflater().inflate(R.layout.spinner_footer, null);
        listView.addFooterView(this.footer);
        // setPadding takes pixels.
        this.footer.setPadding(0, 12, 0, 12);

        List titles = new ArrayList();
        int i = 1;
        int max;
        // Page i covers (i-1)*pageSize+1 up to the smaller of i*pageSize and total: with total 61
        // and size 30 the titles cover 1-30, 31-60 and 61-61.
        while (i <= pageCount) {
            if ((i * pageSize) < total) {
                max = i * pageSize;
            } else {
                max = total;
            }
            titles.add("第" + i + "页(" + (((i - 1) * pageSize) + 1) + "-" + max + "集)");
            i++;
        }
        this.pageSpinner = (Spinner) this.footer.findViewById(R.id.page_spinner);
        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.pageSpinner.setAdapter(adapter);
        // The spinner index is 0-based, while page is 1-based.
        this.pageSpinner.setSelection(this.page - 1, true);
        this.pageSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        this.prevButton = (Button) this.footer.findViewById(R.id.page_prev);
        this.prevButton.setOnClickListener(new PrevEpisodeListener(this));
        this.nextButton = (Button) this.footer.findViewById(R.id.page_next);
        this.nextButton.setOnClickListener(new NextEpisodeListener(this));
        updateButtons(false);
    }

    static void applyLoadingState(PagedListAdapter adapter, boolean loading) {
        adapter.updateButtons(loading);
    }

    private void updateButtons(boolean loading) {
        // While loading, only the labels change; enabled states and the source's page stay as they
        // were.
        if (loading) {
            this.nextButton.setText(R.string.buttonloading);
            this.prevButton.setText(R.string.buttonloading);
            return;
        }
        this.nextButton.setText(R.string.nextlabel);
        this.prevButton.setText(R.string.prevlabel);
        // Next is disabled from the last page on, and previous on page 1 or lower: on page 3 of 3,
        // next is grey and previous is enabled.
        if (this.page >= this.pageCount) {
            this.nextButton.setEnabled(false);
            this.nextButton.setTextColor(Color.LTGRAY);
        } else {
            this.nextButton.setEnabled(true);
            this.nextButton.setTextColor(0xff565656);
        }
        if (this.page <= 1) {
            this.prevButton.setEnabled(false);
            this.prevButton.setTextColor(Color.LTGRAY);
        } else {
            this.prevButton.setEnabled(true);
            this.prevButton.setTextColor(0xff565656);
        }
        // Copies the shown page into the source's info; this is skipped before setSource.
        if (this.source != null) {
            this.source.getInfo().setPage(this.page);
        }
    }

    // Resumes the known download task whose name matches; returns whether one was found
    static boolean resumeTaskByName(PagedListAdapter adapter, String name) {
        // Stops at the first exact, case-sensitive name match.
        for (Object object : adapter.items) {
            DataItem task = (DataItem) object;
            if (task.getItem().getDetail().getName().equals(name)) {
                CTApplication.getInstance().getStorage().resumeTask(task);
                return true;
            }
        }
        return false;
    }

    // Deletes the download of this episode id, with its file, and redraws the rows
    final void deleteItemInternal(int id) {
        // Searches the storage's full list rather than items, and deletes only the first task with
        // this id.
        for (Object object : CTApplication.getInstance().getStorage().getItems()) {
            DataItem task = (DataItem) object;
            if (task.getItem().getDetail().getId() == id) {
                CTApplication.getInstance().getStorage().deleteItem(task);
                break;
            }
        }
        // Redraws even when no task matched.
        notifyDataSetChanged();
    }

    public final int getPage() {
        return this.page;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final void setSource(PlaylistBuilder source) {
        this.source = source;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final PlaylistBuilder getSource() {
        return this.source;
    }

    public final int getCount() {
        int count;
        // Gives 0 until setSource, so no rows draw before a source is set.
        if (this.source != null) {
            count = this.source.getItemCount();
        } else {
            count = 0;
        }
        return count;
    }

    public final Object getItem(int position) {
        return this.source.getItem(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup group) {
        ItemHolder holder;

        // Fetched on every bind so the flipper state follows the latest tasks.
        items = CTApplication.getInstance().getStorage().getItems();

        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutId, null);
            holder = new ItemHolder();
            holder.title = (TextView) view.findViewById(R.id.dl_item_title);

            holder.flipper = (ViewFlipper) view.findViewById(R.id.flipper);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        // Both branches set the background and title colour, so a recycled row loses an old
        // highlight.
        if (selected == position) {
            view.setBackgroundColor(0xFF0C72C7);
            holder.title.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.title.setTextColor(0xff565656);
        }
        DownloadItem item = this.source.getItem(position);
        holder.title.setText(item.getDetail().getName());
        ViewFlipper viewFlipper = holder.flipper;
        int taskSN = item.getDetail().getId();
        // Stays 0 when no task has this episode's id.
        int index = 0;
        for (Object object : items) {
            DataItem task = (DataItem) object;
            if (task.getItem().getDetail().getId() == taskSN) {
                // Any progress other than 100 picks child 1; exactly 100 picks child 2.
                index = (task.getProgress() != 100) ? 1 : 2;
                break;
            }
        }
        viewFlipper.setDisplayedChild(index);
        // These views are looked up on each bind because the holder caches only the title and the
        // flipper.
        TextView mb = (TextView) view.findViewById(R.id.item_mb);
        mb.setText("" + item.getDetail().getSize() / 1024 / 1024 + "M");
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.item_progress);
        ImageView iconView = (ImageView) view.findViewById(R.id.delete_inner);
        iconView.setOnClickListener(iconClickListener);
        mb.setOnClickListener(sizeClickListener);
        progressBar.setOnClickListener(progressClickListener);
        // The flipper tag carries the item for FlipClickListener, which reads it from the size
        // label's parent.
        holder.flipper.setTag(item);
        // Hides the flipper only when mode equals local; a null mode counts as not local.
        if (mode != null && mode.equals("local")) {
            holder.flipper.setVisibility(ViewFlipper.GONE);
        }

        return view;
    }
}
