/*
 * Web view client for the help screen. It hides the loading spinner when a page finishes and falls
 * back to the activity's local help address on a load error. It also sends every link through the
 * activity's own page loader.
 */
package cn.ft.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.ft.R;

final class HelpWebViewClient extends WebViewClient
{
  final HelpActivity activity;

  HelpWebViewClient(HelpActivity activity)
  {
    this.activity = activity;
  }

  public final void onPageFinished(WebView view, String url)
  {
    ProgressBar progressBar = (ProgressBar)this.activity.findViewById(R.id.loading);
    if (progressBar != null)
      progressBar.setVisibility(View.INVISIBLE);
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    HelpActivity.loadPage(this.activity.webView, HelpActivity.localHelpUrl);
  }

  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    HelpActivity.loadPage(view, url);
    // Returning true tells the web view the load was handled here, so it does not also load the
    // URL itself.
    return true;
  }
}
