package cn.ft.activity;

import android.content.Intent;
import android.view.View;

final class VoiceButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  VoiceButtonClickListener(LocalFragment paramLocalFragment)
  {
    this.fragment = paramLocalFragment;
  }

  public final void onClick(View paramView)
  {
    if (paramView.getId() == 2131492911)
    {
      Intent localIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      localIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
      localIntent.putExtra("android.speech.extra.PROMPT", this.fragment.getString(2131361869));
      this.fragment.startActivityForResult(localIntent, 33389);
    }
  }
}
