/*
 * Binds the popup_boost_useing_layout resource to typed, final view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds five required children by id, casts
 * the root to ConstraintLayout and hands everything to the constructor. The fields are set once,
 * and a missing child makes bind throw rather than return a partial binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.LovePopView;

public final class PopupBoostUseingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final BoostView boost;

  @NonNull
  public final LovePopView lovePop;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  public PopupBoostUseingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdown, @NonNull BoostView boost, @NonNull LovePopView lovePop,
      @NonNull TextView button, @NonNull TextView content) {
    this.root = rootView;
    this.countdown = countdown;
    this.boost = boost;
    this.lovePop = lovePop;
    this.button = button;
    this.content = content;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getLayoutRoot() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PopupBoostUseingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoostUseingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_boost_useing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoostUseingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_pop_boost_use;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view, so only that one is reported. For example, if
      // cv_pop_boost_use is found but iv_pop_boost_use is not, id still holds
      // R.id.iv_pop_boost_use when the block is left.
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_pop_boost_use;
      BoostView boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.lv_pop_boost_use;
      LovePopView lovePop = ViewBindings.findChildViewById(rootView, id);
      if (lovePop == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_use_btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_use_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the missing-view
      // error.
      return new PopupBoostUseingLayoutBinding((ConstraintLayout) rootView, countdown, boost,
          lovePop, button, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
