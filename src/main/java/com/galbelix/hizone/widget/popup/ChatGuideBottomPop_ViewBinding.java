/*
 * Looks up the content text, the button and the image of ChatGuideBottomPop by id, checking each
 * type, and nulls all three on unbind. The button's view must be a Button, because the field is
 * typed Button. A missing or wrongly typed view makes the constructor throw.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class ChatGuideBottomPop_ViewBinding implements Unbinder {
  public ChatGuideBottomPop target;

  @UiThread
  public ChatGuideBottomPop_ViewBinding(ChatGuideBottomPop target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_chat_guide_bottom_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_chat_guide_bottom_btn, "field 'tvBtn'", Button.class);
    target.ivIma = Utils.findRequiredViewAsType(source, R.id.iv_pop_chat_guide_botton, "field 'ivIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGuideBottomPop target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvBtn = null;
    target.ivIma = null;
  }
}
