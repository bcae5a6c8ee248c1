/*
 * Looks up the chat screen's nine views in a given root view and stores each one in the matching
 * field of an InquiryChatActivity, then clears those fields on unbind. The one-argument
 * constructor uses the activity's window decor view as the root, so it must run after the
 * activity's content view is set. Unbind may be called only once.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.widget.StateButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class InquiryChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind can be detected.
   */
  private InquiryChatActivity target;

  public InquiryChatActivity_ViewBinding(InquiryChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryChatActivity_ViewBinding(InquiryChatActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under the root or the
    // view is not of the given class, so layout ids and field types must stay in step.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", SuperRecyclerView.class);
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.voiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voiceText'", TextView.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InquiryChatActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps a reference to the activity.
    this.target = null;

    target.chatList = null;
    target.emotionVoice = null;
    target.editText = null;
    target.voiceText = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.emotionSend = null;
    target.viewpager = null;
    target.emotionLayout = null;
  }
}
