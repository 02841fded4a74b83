/*
 * Ties the popup_chat_guide_e_layout resource to typed references. A caller either inflates
 * through one of the inflate methods or passes an already inflated tree to bind, and gets back an
 * object whose final fields point at the root ConstraintLayout and ten child views. Both inflate
 * methods end in bind. bind looks up each required id in a fixed order and stops at the first one
 * it cannot find, throwing an exception that names that id. Views are never looked up again, so
 * the fields keep pointing at the views found when bind ran.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per view in the layout; obtained through inflate or bind, which check every
 * reference for null before the constructor runs.
 */
public final class PopupChatGuideELayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot hands this exact
   * object back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPopChatGuideEContent;

  @NonNull
  public final CircleImageView ivPopChatGuideEHead;

  @NonNull
  public final ImageView ivPopupChatGuideDClose;

  @NonNull
  public final RelativeLayout rlPopGuideEBtn;

  @NonNull
  public final TextView tvPopChatGuideEBtn;

  @NonNull
  public final TextView tvPopChatGuideEDes;

  @NonNull
  public final TextView tvPopChatGuideEDistance;

  @NonNull
  public final TextView tvPopChatGuideEName;

  @NonNull
  public final TextView tvPopChatGuideEOnlinestate;

  @NonNull
  public final WaveView wavePopChatGuideEHead;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees none
   * of them is null.
   */
  public PopupChatGuideELayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPopChatGuideEContent, @NonNull CircleImageView ivPopChatGuideEHead,
      @NonNull ImageView ivPopupChatGuideDClose, @NonNull RelativeLayout rlPopGuideEBtn,
      @NonNull TextView tvPopChatGuideEBtn, @NonNull TextView tvPopChatGuideEDes,
      @NonNull TextView tvPopChatGuideEDistance, @NonNull TextView tvPopChatGuideEName,
      @NonNull TextView tvPopChatGuideEOnlinestate, @NonNull WaveView wavePopChatGuideEHead) {
    this.rootView = rootView;
    this.ctPopChatGuideEContent = ctPopChatGuideEContent;
    this.ivPopChatGuideEHead = ivPopChatGuideEHead;
    this.ivPopupChatGuideDClose = ivPopupChatGuideDClose;
    this.rlPopGuideEBtn = rlPopGuideEBtn;
    this.tvPopChatGuideEBtn = tvPopChatGuideEBtn;
    this.tvPopChatGuideEDes = tvPopChatGuideEDes;
    this.tvPopChatGuideEDistance = tvPopChatGuideEDistance;
    this.tvPopChatGuideEName = tvPopChatGuideEName;
    this.tvPopChatGuideEOnlinestate = tvPopChatGuideEOnlinestate;
    this.wavePopChatGuideEHead = wavePopChatGuideEHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatGuideELayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatGuideELayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so a parent
    // only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_chat_guide_e_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // parent is required in that case.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static PopupChatGuideELayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup below breaks out of this labelled block on null, which skips the constructor
    // call; the error code after the block is reached only that way.
    missingId: {
      id = R.id.ct_pop_chat_guide_e_content;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class raises ClassCastException instead of the
      // missing-view error.
      ConstraintLayout ctPopChatGuideEContent = ViewBindings.findChildViewById(rootView, id);
      if (ctPopChatGuideEContent == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the error names the first of
      // them; with both the head image and the close icon absent it names
      // iv_pop_chat_guide_e_head.
      id = R.id.iv_pop_chat_guide_e_head;
      CircleImageView ivPopChatGuideEHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopChatGuideEHead == null) {
        break missingId;
      }

      id = R.id.iv_popup_chat_guide_d_close;
      ImageView ivPopupChatGuideDClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupChatGuideDClose == null) {
        break missingId;
      }

      id = R.id.rl_pop_guide_e_btn;
      RelativeLayout rlPopGuideEBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPopGuideEBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_guide_e_btn;
      TextView tvPopChatGuideEBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatGuideEBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_guide_e_des;
      TextView tvPopChatGuideEDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatGuideEDes == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_guide_e_distance;
      TextView tvPopChatGuideEDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatGuideEDistance == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_guide_e_name;
      TextView tvPopChatGuideEName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatGuideEName == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_guide_e_onlinestate;
      TextView tvPopChatGuideEOnlinestate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatGuideEOnlinestate == null) {
        break missingId;
      }

      id = R.id.wave_pop_chat_guide_e_head;
      WaveView wavePopChatGuideEHead = ViewBindings.findChildViewById(rootView, id);
      if (wavePopChatGuideEHead == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of another class
      // passes all the lookups and then fails with ClassCastException.
      return new PopupChatGuideELayoutBinding((ConstraintLayout) rootView,
          ctPopChatGuideEContent, ivPopChatGuideEHead, ivPopupChatGuideDClose, rlPopGuideEBtn,
          tvPopChatGuideEBtn, tvPopChatGuideEDes, tvPopChatGuideEDistance, tvPopChatGuideEName,
          tvPopChatGuideEOnlinestate, wavePopChatGuideEHead);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a full
    // resource name ending in something like id/tv_pop_chat_guide_e_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
