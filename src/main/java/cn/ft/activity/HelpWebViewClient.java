package cn.ft.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.ft.R;

final class HelpWebViewClient extends WebViewClient
{
  final HelpActivity activity;

  HelpWebViewClient(HelpActivity paramHelpActivity)
  {
    this.activity = paramHelpActivity;
  }

  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    ProgressBar localProgressBar = (ProgressBar)this.activity.findViewById(R.id.loading);
    if (localProgressBar != null)
      localProgressBar.setVisibility(4);
  }

  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
  }

  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    HelpActivity localHelpActivity = this.activity;
    HelpActivity.loadPage(this.activity.webView, HelpActivity.localHelpUrl);
  }

  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    HelpActivity localHelpActivity = this.activity;
    HelpActivity.loadPage(paramWebView, paramString);
    return true;
  }
}
