/*
 * Starts speech recognition from the voice button, asking for free-form input with a prompt from
 * resources. The result returns to LocalFragment.onActivityResult under request code 33389, which
 * must match the code checked there.
 */
package cn.ft.activity;

import android.content.Intent;
import android.view.View;

import cn.ft.R;

final class VoiceButtonClickListener
  implements View.OnClickListener
{
  final LocalFragment fragment;

  VoiceButtonClickListener(LocalFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    // The id check keeps the action to the voice button even if this listener is attached to
    // another view.
    if (view.getId() == R.id.speakSearch)
    {
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
      intent.putExtra("android.speech.extra.PROMPT", this.fragment.getString(R.string.voice_search_prompt));
      this.fragment.startActivityForResult(intent, 33389);
    }
  }
}
