/*
 * Wires the views of an avatar popup layout into the fields of a VipVisitorAvatarPop and later
 * releases them. The constructor looks up each view by id inside the given root view and stores it
 * on the target. unbind clears the same sixteen fields and drops the target reference, so it only
 * works after construction and at most once per binding.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class VipVisitorAvatarPop_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  public VipVisitorAvatarPop target;

  @UiThread
  public VipVisitorAvatarPop_ViewBinding(VipVisitorAvatarPop target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised when the view is absent or of another type, so a
    // layout missing any of these ids fails here rather than at first use.
    target.clAvatar = Utils.findRequiredViewAsType(source, R.id.cl_pop_avatar, "field 'clAvatar'", ConstraintLayout.class);
    target.ctThree = Utils.findRequiredViewAsType(source, R.id.ct_pop_avatar_three, "field 'ctThree'", ConstraintLayout.class);
    target.ivThree1 = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_three_1, "field 'ivThree1'", CircleImageView.class);
    target.ivThree2 = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_three_2, "field 'ivThree2'", CircleImageView.class);
    target.ivThree3 = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_three_3, "field 'ivThree3'", CircleImageView.class);
    target.ivThreeLike = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_three_like, "field 'ivThreeLike'", ImageView.class);
    target.ctTwo = Utils.findRequiredViewAsType(source, R.id.ct_pop_avatar_two, "field 'ctTwo'", ConstraintLayout.class);
    target.ivTwo1 = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_two_1, "field 'ivTwo1'", CircleImageView.class);
    target.ivTwo2 = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_two_2, "field 'ivTwo2'", CircleImageView.class);
    target.ivTwoLike = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_two_like, "field 'ivTwoLike'", ImageView.class);
    target.ctOne = Utils.findRequiredViewAsType(source, R.id.ct_pop_avatar_one, "field 'ctOne'", ConstraintLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_one_1, "field 'ivOne'", CircleImageView.class);
    target.ivOneLike = Utils.findRequiredViewAsType(source, R.id.iv_pop_avatar_one_like, "field 'ivOneLike'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_avatar_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_avatar_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_avatar_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipVisitorAvatarPop target = this.target;
    // A second call throws instead of passing silently, because the first call nulls the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    // Nulling every view field stops the popup object from keeping the view hierarchy reachable.
    target.clAvatar = null;
    target.ctThree = null;
    target.ivThree1 = null;
    target.ivThree2 = null;
    target.ivThree3 = null;
    target.ivThreeLike = null;
    target.ctTwo = null;
    target.ivTwo1 = null;
    target.ivTwo2 = null;
    target.ivTwoLike = null;
    target.ctOne = null;
    target.ivOne = null;
    target.ivOneLike = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBtn = null;
  }
}
