/*
 * Connects a MessageBoomEndPop to an inflated layout by finding each view by id and storing it in
 * the popup's fields, and later releases those references. The source passed in must contain every
 * listed id. unbind may run only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MessageBoomEndPop_ViewBinding implements Unbinder {
  public MessageBoomEndPop target;

  @UiThread
  public MessageBoomEndPop_ViewBinding(MessageBoomEndPop target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted field name appears in that error.
    target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_message_boom_end, "field 'ctContainer'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_end_title, "field 'tvTitle'", TextView.class);
    target.ivHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end_header1, "field 'ivHeader1'", CircleImageView.class);
    target.ivHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end_header2, "field 'ivHeader2'", CircleImageView.class);
    target.ivHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end_header3, "field 'ivHeader3'", CircleImageView.class);
    target.ivHeader4 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end_header4, "field 'ivHeader4'", CircleImageView.class);
    target.ivHeader5 = Utils.findRequiredViewAsType(source, R.id.iv_message_boom_end_header5, "field 'ivHeader5'", CircleImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_end_btn, "field 'tvBtn'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_end_content, "field 'tvContent'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_message_boom_end_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields are nulled, so a second unbind throws the
    // IllegalStateException instead of touching the popup again.
    MessageBoomEndPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the popup's view fields are null, so its methods that read them must not run
    // after unbind.
    target.ctContainer = null;
    target.tvTitle = null;
    target.ivHeader1 = null;
    target.ivHeader2 = null;
    target.ivHeader3 = null;
    target.ivHeader4 = null;
    target.ivHeader5 = null;
    target.tvBtn = null;
    target.tvContent = null;
    target.tvCancle = null;
  }
}
