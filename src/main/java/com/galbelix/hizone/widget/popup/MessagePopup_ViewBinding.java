/*
 * Binds fourteen views of MessagePopup from an inflated layout: the constructor finds each
 * required view by id, casts it to the field's type and stores it on the target, and unbind sets
 * the same fourteen fields and the target reference back to null. Any call to unbind after the
 * first throws, so each binding can be released only once.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagePopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind; null means the bindings were cleared.
   */
  public MessagePopup target;

  /**
   * Reads the view hierarchy under source; a missing id or a view of another class makes
   * findRequiredViewAsType throw, naming the field from its quoted description.
   */
  @UiThread
  public MessagePopup_ViewBinding(MessagePopup target, View source) {
    this.target = target;

    // The first head is a CircleImageView while the second and third are HeadImageView, so the
    // layout must declare those exact view classes for the casts to succeed.
    target.ivPopMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_head1, "field 'ivPopMessageHead'", CircleImageView.class);
    target.ivPopMessageHead2 = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_head2, "field 'ivPopMessageHead2'", HeadImageView.class);
    target.ivPopMessageHead3 = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_head3, "field 'ivPopMessageHead3'", HeadImageView.class);
    target.tvPopMessageNickname = Utils.findRequiredViewAsType(source, R.id.tv_pop_message_nickname, "field 'tvPopMessageNickname'", TextView.class);
    target.tvPopMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_message_content, "field 'tvPopMessageContent'", EmojiTextView.class);
    target.tvPopNewMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_newmessage_content, "field 'tvPopNewMessageContent'", TextView.class);
    target.vfPopMessageContent = Utils.findRequiredViewAsType(source, R.id.vf_pop_message_content, "field 'vfPopMessageContent'", ViewFlipper.class);
    target.ivPopMessageNew = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_new, "field 'ivPopMessageNew'", ImageView.class);
    target.ctlPopMessageContent = Utils.findRequiredViewAsType(source, R.id.ctl_pop_message_content, "field 'ctlPopMessageContent'", ConstraintLayout.class);
    // The field name and the id differ here: ctlPopMessage comes from cl_pop_message.
    target.ctlPopMessage = Utils.findRequiredViewAsType(source, R.id.cl_pop_message, "field 'ctlPopMessage'", ConstraintLayout.class);
    target.ivLike1 = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_like1, "field 'ivLike1'", ImageView.class);
    target.ivLike3 = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_like3, "field 'ivLike3'", ImageView.class);
    target.ivNickNameNew = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_nickname_new, "field 'ivNickNameNew'", ImageView.class);
    // ivBarPhoto is bound from the id iv_pop_message_other_photo as a RoundAngleImageFourView.
    target.ivBarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_pop_message_other_photo, "field 'ivBarPhoto'", RoundAngleImageFourView.class);

  }

  @CallSuper
  @Override
  public void unbind() {
    MessagePopup target = this.target;
    // Checking before clearing makes a repeated unbind an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the bound views.
    target.ivPopMessageHead = null;
    target.ivPopMessageHead2 = null;
    target.ivPopMessageHead3 = null;
    target.tvPopMessageNickname = null;
    target.tvPopMessageContent = null;
    target.tvPopNewMessageContent = null;
    target.vfPopMessageContent = null;
    target.ivPopMessageNew = null;
    target.ctlPopMessageContent = null;
    target.ctlPopMessage = null;
    target.ivLike1 = null;
    target.ivLike3 = null;
    target.ivNickNameNew = null;
    target.ivBarPhoto = null;

  }
}
