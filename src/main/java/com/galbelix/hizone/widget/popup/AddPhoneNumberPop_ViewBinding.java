/*
 * Binds AddPhoneNumberPop's close icon, phone input and submit button from the inflated layout,
 * and nulls them on unbind. Each lookup throws if the id is missing or the view is not of the
 * requested type, with the quoted field name in the message. Unbinding clears target first, so a
 * second unbind throws IllegalStateException.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class AddPhoneNumberPop_ViewBinding implements Unbinder {
  public AddPhoneNumberPop target;

  @UiThread
  public AddPhoneNumberPop_ViewBinding(AddPhoneNumberPop target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_add_phone_close, "field 'ivClose'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_add_phone, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhoneNumberPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.editText = null;
    target.button = null;
  }
}
