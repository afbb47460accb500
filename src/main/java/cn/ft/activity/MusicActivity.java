/*
 * Shows online music: a song list filled by a SearchTask for one playlist category, a dropdown
 * popup of categories opened from the title, a play-all footer, and a banner ad. onCreate builds a
 * list of "label|value" strings. It picks the category whose value equals the type kept in
 * SettingsStore, or falls back to 近期热歌, then sets the title to that label and starts the search.
 * The song list, category list and footer each get a listener built with this activity, so those
 * listeners can reach the views and fields held here.
 */
package cn.ft.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import cn.ft.R;
import cn.ft.adapter.SplitTextAdapter;
import cn.ft.adapter.ThreeColumnAdapter;
import cn.ft.model.Song;
import cn.ft.util.ActivityStyler;
import cn.ft.util.SettingsStore;
import cn.ft.widget.FailureBar;
import cn.ft.widget.ProgressBar;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 在线听歌
 */
public class MusicActivity extends BaseActivity {

	ListView playlistView;
	ViewFlipper viewFlipper;
	ProgressBar loadingBar;
	FailureBar failureBar;

	ThreeColumnAdapter musicAdapter;
	Song[] songs;

	SettingsStore configStore = null;
	PopupWindow categoryPopup = null;

	private SplitTextAdapter categoryAdapter = null;
	/**
	 * Each entry is "label|value": the label shows in the popup and title, and the value is passed
	 * to SearchTask and compared with the stored music type.
	 */
	private ArrayList categories = new ArrayList();
	private ListView categoryList = null;
	private View footerView;
	private Button playAllButton;

	private View.OnClickListener titleClickListener = new MusicActionListener(this);
	private AdapterView.OnItemClickListener categoryItemListener = new PlaylistItemClickListener(this);
	private AdapterView.OnItemClickListener playlistItemListener = new MusicItemClickListener(this);

	public static void start(Context context) {
		Intent intent = new Intent(context, MusicActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Anchors the popup directly below the inherited titleText with no offset.
	 */
	public final void togglePopup() {
		categoryPopup.showAsDropDown(titleText, 0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.i("MusciActivity", "onCreate start...");

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cartoon);
		ActivityStyler.apply(this);

		// Marks this screen as the second section.
		selectedPosition = 1;

		// 列表数据
		playlistView = (ListView) findViewById(R.id.list_lv);
		playlistView.setOnItemClickListener(playlistItemListener);

		// 加载数据效果切换
		viewFlipper = (ViewFlipper) findViewById(R.id.vf);

		// 加载进度条
		loadingBar = (ProgressBar) findViewById(R.id.loadingBar);

		// 加载失败提示
		failureBar = (FailureBar) findViewById(R.id.failureBar);

		configStore = new SettingsStore(this);

		initButtons();
		initScrollText();
		initPopup();

		setTitleText("汽车音乐");
		// If titleText is null, nothing opens the popup from the title.
		if (titleText != null) {
			titleText.setOnClickListener(titleClickListener);
		}

		categories.clear();
		categories.add("秋日私语|public_tuijian_autumn");
		categories.add("中国好声音|public_tuijian_zhongguohaoshengyin");
		categories.add("近期热歌|public_tuijian_rege");
		categories.add("KTV金曲|public_tuijian_ktv");
		categories.add("Billboard|public_tuijian_billboard");
		categories.add("成名曲|public_tuijian_chengmingqu");
		categories.add("网络红歌|public_tuijian_wangluo");
		categories.add("开车|public_tuijian_kaiche");
		categories.add("影视|public_tuijian_yingshi");
		categories.add("随便听听|public_tuijian_suibiantingting");
		categories.add("经典老歌|public_shiguang_jingdianlaoge");
		categories.add("70后|public_shiguang_70hou");
		categories.add("80后|public_shiguang_80hou");
		categories.add("90后|public_shiguang_90hou");
		categories.add("火爆新歌|public_shiguang_xinge");
		categories.add("儿歌|public_shiguang_erge");
		categories.add("旅行|public_shiguang_lvxing");
		categories.add("夜店|public_shiguang_yedian");
		categories.add("流行|public_fengge_liuxing");
		categories.add("摇滚|public_fengge_yaogun");
		categories.add("民谣风景|public_fengge_minyao");
		categories.add("轻音乐|public_fengge_qingyinyue");
		categories.add("小清新|public_fengge_xiaoqingxin");
		categories.add("中国风|public_fengge_zhongguofeng");
		categories.add("DJ舞曲|public_fengge_dj");
		categories.add("电影原声|public_fengge_dianyingyuansheng");
		categories.add("轻松假日|public_xinqing_qingsongjiari");
		categories.add("快乐旋律|public_xinqing_huankuai");
		categories.add("甜蜜感受|public_xinqing_tianmi");
		categories.add("寂寞电波|public_xinqing_jimo");
		categories.add("单身情歌|public_xinqing_qingge");
		categories.add("舒缓节奏|public_xinqing_shuhuan");
		categories.add("慵懒午后|public_xinqing_yonglanwuhou");
		categories.add("伤感调频|public_xinqing_shanggan");
		categories.add("华语|public_yuzhong_huayu");
		categories.add("欧美|public_yuzhong_oumei");
		categories.add("日语|public_yuzhong_riyu");
		categories.add("韩语|public_yuzhong_hanyu");
		categories.add("粤语|public_yuzhong_yueyu");

		boolean publicSelected = false;

		// There is no break, so every entry is checked; the values are all distinct, so at most
		// one matches and starts a search.
		for (int i = 0; i < categories.size(); i++) {

			String content = (String) categories.get(i);
			// split takes a regular expression, so the bar is escaped; unescaped it would split
			// between every character. Example: "开车|public_tuijian_kaiche" gives ["开车",
			// "public_tuijian_kaiche"].
			String[] category = content.split("\\|");
			String catContent = category[0];
			String catValue = category[1];

			if (catValue.equals(configStore.getMusicType())) {
				setTitleText(catContent);
				new SearchTask(this).execute(new String[]{catValue});
				publicSelected = true;
			}
		}

		// Reached when the stored type matches no entry; 近期热歌 with public_tuijian_rege is the
		// default.
		if (!publicSelected) {
			setTitleText("近期热歌");
			new SearchTask(this).execute(new String[]{"public_tuijian_rege"});
		}

		// Inflated without a parent because the popup, not the activity layout, hosts it.
		View layout = getLayoutInflater().inflate(R.layout.list_ll, null);

		categoryList = (ListView) layout.findViewById(R.id.category_lv);
		categoryAdapter = new SplitTextAdapter(this, categories);
		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(categoryItemListener);

		// 250 by 350 pixels; true makes the popup focusable so it receives key events and list
		// taps.
		categoryPopup = new PopupWindow(layout, 250, 350, true);

		categoryPopup.setOutsideTouchable(true);
		// Setting a background drawable lets touches outside dismiss the popup on older platform
		// versions.
		categoryPopup.setBackgroundDrawable(new BitmapDrawable());

		footerView = getLayoutInflater().inflate(R.layout.footer_ll, null);
		// not selectable: a tap on the footer row is no song
		playlistView.addFooterView(footerView, null, false);
		// Padding is 12 pixels above and below the play-all button.
		footerView.setPadding(0, 12, 0, 12);
		playAllButton = (Button) footerView.findViewById(R.id.more_btn);
		playAllButton.setOnClickListener(new MusicPlayAllListener(this));
		playAllButton.setText(R.string.button_playall);

		// 创建广告View
		String key[] = { "baidu", "中 国 " };
		// The same keywords MainActivity passes to the ad library before creating its AdView.
		AdSettings.setKey(key);
		RelativeLayout adContainer = new RelativeLayout(this);
		AdView adView = new AdView(this);
		adView.setListener(new MusicAdListener(this));
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.ad_ll);

		adContainer.addView(adView);
		adLayout.addView(adContainer);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name must match the one in onResume for the analytics library to pair start and
		// end.
		MobclickAgent.onPageEnd("MusciActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MusciActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}
}
