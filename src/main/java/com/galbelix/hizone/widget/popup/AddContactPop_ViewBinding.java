/*
 * Binds the five views of an AddContactPop layout into its fields and clears them again, following
 * the ButterKnife Unbinder pattern. The constructor looks up each view by id in the source view
 * and casts it to the field's type. unbind detaches the target and nulls the same five fields, so
 * a binding can be undone only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class AddContactPop_ViewBinding implements Unbinder {
  public AddContactPop target;

  @UiThread
  public AddContactPop_ViewBinding(AddContactPop target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_add_contact_close, "field 'ivClose'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_add_contact_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_add_contact, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_add_contact, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactPop target = this.target;
    // A second unbind call finds target already null and throws, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.editText = null;
    target.button = null;
  }
}
