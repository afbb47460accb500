/*
 * Receives the Baidu ad view callbacks for MainActivity and handles each one by writing a single
 * warning-level log line with an empty tag. No callback reads or changes the activity, so clicks,
 * failures, display changes and video events affect nothing beyond the log.
 */
package cn.ft.activity;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * BaiduAD事件监听器
 *
 */
final class MainAdListener implements AdViewListener {

    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClick(JSONObject info) {
        // The click details are logged as the JSON object's string form.
        Log.w("", "onAdClick " + info.toString());
    }

    @Override
    public final void onAdFailed(String reason) {
        // The failure reason is logged exactly as received.
        Log.w("", "onAdFailed " + reason);
    }

    @Override
    public final void onAdReady(AdView adView) {
        // The ready AdView is logged through its string form.
        Log.w("", "onAdReady " + adView);
    }

    @Override
    public final void onAdShow(JSONObject info) {
        Log.w("", "onAdShow " + info.toString());
    }

    @Override
    public final void onAdSwitch() {
        Log.w("", "onAdSwitch");
    }

    @Override
    public final void onVideoClickAd() {
        Log.w("", "onVideoFinish");
    }

    @Override
    public final void onVideoClickClose() {
        Log.w("", "onVideoFinish");
    }

    @Override
    public final void onVideoClickReplay() {
        Log.w("", "onVideoFinish");
    }

    @Override
    public final void onVideoError() {
        Log.w("", "onVideoFinish");
    }

    @Override
    public final void onVideoFinish() {
        Log.w("", "onVideoFinish");
    }

    @Override
    public final void onVideoStart() {
        Log.w("", "onVideoStart");
    }
}
