/*
 * Chrome client for the help page's web view. Progress updates go straight to the default
 * handling, with nothing added.
 */
package cn.ft.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HelpWebChromeClient extends WebChromeClient
{
  final HelpActivity activity;

  HelpWebChromeClient(HelpActivity activity)
  {
    this.activity = activity;
  }

  public final void onProgressChanged(WebView view, int newProgress)
  {
    super.onProgressChanged(view, newProgress);
  }
}
