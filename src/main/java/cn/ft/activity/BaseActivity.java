/*
 * Provides the shared screen chrome that subclasses build after setting their content view: a
 * bottom bar with scrolling text, title and action buttons, a top menu grid, and a full-window
 * popup menu grid. Subclasses call initScrollText, initButtons and initPopup to look up views and
 * attach listeners. The setters depend on those calls having run. The menu key opens and closes
 * the popup through onMenuOpened, a touch on the activity dismisses it, and back finishes the
 * activity. Package-level static helpers let the separate listener classes reach the popup and the
 * exit dialog.
 */
package cn.ft.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.adapter.IndexAdapter;
import cn.ft.model.IconSet;
import cn.ft.widget.AutoScrollTextView;

public class BaseActivity extends Activity {
    public Button actionButton;
    private LinearLayout bottomBar;
    private Button searchButton;
    public GridView popupGrid;
    PopupWindow popupWindow;
    private IndexAdapter popupAdapter;
    private View popupView;
    private IconSet popupIcons;
    public AutoScrollTextView scrollText;
    public Button secondButton;
    public GridView topGrid;
    private IndexAdapter topAdapter;
    public TextView titleText;
    /**
     * Index handed to the top adapter in initPopup, and this class reads it only there. A subclass
     * must set it before that call for it to apply; later changes are not forwarded to the
     * adapter.
     */
    public int selectedPosition = -1;
    /**
     * Each listener is built during field initialization and bound to this instance before
     * onCreate runs.
     */
    private AdapterView.OnItemClickListener topItemClickListener = new MainMenuClickListener(this);
    private AdapterView.OnItemClickListener popupItemClickListener = new MenuItemClickListener(this);
    private View.OnClickListener secondClickListener = new StartPlaylistClickListener(this);
    private View.OnClickListener actionClickListener = new BaseFinishListener(this);
    private View.OnClickListener searchClickListener = new BaseSearchListener(this);

    // Lets the listener classes reach the private popup toggle.
    static void toggleMenuPopup(BaseActivity activity) {
        activity.togglePopup();
    }

    /**
     * Builds a three-button dialog: positive goes to ExitConfirmListener, negative to
     * BaseNoOpDialogListener and neutral to ExitHideListener, each given this activity. It is
     * static with package access so listener classes can open it.
     */
    static void showExitDialog(BaseActivity activity) {
        new AlertDialog.Builder(activity).setIcon(R.drawable.stat_notify_png).setTitle("\u63d0\u793a")
                .setMessage("\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f")
                .setPositiveButton("\u786e\u5b9a", new ExitConfirmListener(activity)).setNegativeButton("\u53d6\u6d88", new BaseNoOpDialogListener(activity))
                .setNeutralButton("\u9690\u85cf", new ExitHideListener(activity)).show();
    }

    /**
     * Requires initPopup to have run, since popupWindow is created there and is not null-checked
     * here. A hidden popup is shown anchored at the top of the decor view; a showing one is
     * dismissed.
     */
    private void togglePopup() {
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            return;
        }
        this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    /**
     * Must run after setContentView because both views are found by id. bringToFront raises the
     * bar above its siblings in the same parent.
     */
    public final void initScrollText() {
        this.bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        this.bottomBar.bringToFront();
        this.scrollText = (AutoScrollTextView) findViewById(R.id.marqueeNoticeText);
    }

    /**
     * Does nothing until initScrollText has found the view, or when the layout has no marquee
     * view.
     */
    public final void setScrollText(String text) {
        if (this.scrollText != null) {
            this.scrollText.setText(text);
        }
    }

    public final void setBottomBarVisible(boolean visible) {
        if (this.bottomBar != null) {
            // GONE rather than INVISIBLE, so hiding the bar also frees its layout space.
            this.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Listeners are attached by label: the action and second buttons get their click listeners
     * only when their text equals the exit and play-now strings, so other labels leave them
     * unwired. close_button must exist, because it is used without a null check.
     */
    public final void initButtons() {
        this.searchButton = (Button) findViewById(R.id.close_button);
        this.searchButton.setOnClickListener(this.searchClickListener);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.actionButton = (Button) findViewById(R.id.action_button);
        if (this.actionButton != null && this.actionButton.getText().equals(getString(R.string.exit_desc))) {
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        this.secondButton = (Button) findViewById(R.id.second_button);
        // Here the second button is only ever enabled, when the player bridge reports no playback;
        // this class never disables it.
        if (!CTApplication.getInstance().getPlayerBridge().isPlaying() && this.secondButton != null) {
            this.secondButton.setEnabled(true);
        }
        if (this.secondButton != null && this.secondButton.getText().equals(getString(R.string.playnow_desc))) {
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    /**
     * Needs initButtons to have set titleText first; unlike the other setters it has no null
     * guard.
     */
    public final void setTitleText(String text) {
        this.titleText.setText(text);
    }

    /**
     * Fills two grids. The in-layout top menu uses main_menu_items with the menu and exit
     * drawables. The popup grid uses popup_menu_items with only the system drawable. Each
     * IconSet's count is the length of its string array.
     */
    public final void initPopup() {
        String[] items = getResources().getStringArray(R.array.main_menu_items);
        LevelListDrawable menuDrawable = (LevelListDrawable) getResources().getDrawable(R.drawable.main_menu_button);
        LevelListDrawable exitDrawable = (LevelListDrawable) getResources().getDrawable(R.drawable.exit_button);
        IconSet menuIcons = new IconSet(menuDrawable, exitDrawable, items, items.length);
        this.topGrid = (GridView) findViewById(R.id.topmenu);
        this.topAdapter = new IndexAdapter(this, menuIcons);
        this.topGrid.setAdapter(this.topAdapter);
        this.topGrid.setOnItemClickListener(this.topItemClickListener);
        this.topAdapter.setSelected(this.selectedPosition);
        String[] popupItems = getResources().getStringArray(R.array.popup_menu_items);
        LevelListDrawable systemDrawable = (LevelListDrawable) getResources().getDrawable(R.drawable.system_menu_button);
        this.popupIcons = new IconSet(systemDrawable, null, popupItems, popupItems.length);
        LayoutInflater inflater = getLayoutInflater();
        this.popupView = inflater.inflate(R.layout.popup, null);
        this.popupGrid = (GridView) this.popupView.findViewById(R.id.popup_grid);
        this.popupAdapter = new IndexAdapter(this, this.popupIcons);
        this.popupGrid.setAdapter(this.popupAdapter);
        this.popupGrid.setOnItemClickListener(this.popupItemClickListener);
        // Key events on the popup grid go to BaseKeyListener, which relies on the focusable window
        // set below.
        this.popupGrid.setOnKeyListener(new BaseKeyListener(this));
        // MATCH_PARENT for width and height makes the popup cover the window. Focusable lets
        // popupGrid receive keys for BaseKeyListener.
        this.popupWindow = new PopupWindow(this.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(-1342177280));
        // Lets the popup be told about touches outside its window.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single placeholder item keeps the options menu non-empty, so the menu key leads to
        // onMenuOpened.
        menu.add("menu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes; auto-repeat events are ignored. Every key, back
        // included, is reported as unhandled by returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    @Override // android.app.Activity
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Returning false keeps the system options menu from showing, so the menu key only toggles
        // the popup.
        togglePopup();
        return false;
    }

    @Override // android.app.Activity
    public boolean onSearchRequested() {
        // Reports the search request as handled without starting any search UI.
        return true;
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reaching the activity closes an open popup.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        return super.onTouchEvent(event);
    }
}
