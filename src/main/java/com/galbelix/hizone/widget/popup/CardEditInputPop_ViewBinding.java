/*
 * Binds CardEditInputPop's input field and send view by id, checking each view's type, and nulls
 * both on unbind. A view that is missing or of the wrong type makes the constructor throw from
 * findRequiredViewAsType.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ListenerEditText;

import butterknife.internal.Utils;

public class CardEditInputPop_ViewBinding implements Unbinder {
  public CardEditInputPop target;

  @UiThread
  public CardEditInputPop_ViewBinding(CardEditInputPop target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_card_edit, "field 'editText'", ListenerEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_card_edit_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardEditInputPop target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, editText and tvSend are null on the popup, so any later use of them fails.
    target.editText = null;
    target.tvSend = null;
  }
}
