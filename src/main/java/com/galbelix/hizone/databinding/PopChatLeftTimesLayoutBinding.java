/*
 * Binds the left-times popup layout, exposing its banner image, two circular head images, times
 * container and list, and text views as typed final fields. The inflate overloads inflate the
 * layout resource and then delegate to bind; bind can also wrap a root that already exists. bind
 * looks up thirteen children by id in a fixed order and returns a binding only if all are present,
 * otherwise it throws naming the first missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopChatLeftTimesLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerHeadImage;

  @NonNull
  public final ConstraintLayout timesButton;

  @NonNull
  public final ConstraintLayout timesContainer;

  @NonNull
  public final ImageView timesImage;

  @NonNull
  public final CircleImageView leftHeadImage;

  @NonNull
  public final CircleImageView rightHeadImage;

  @NonNull
  public final LinearLayout timesListLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useNowText;

  @NonNull
  public final TextView useNowDescText;

  /**
   * Stores each view as passed, without checks. Only bind verifies presence, so callers using this
   * constructor directly must supply non-null views themselves.
   */
  public PopChatLeftTimesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerHeadImage, @NonNull ConstraintLayout timesButton,
      @NonNull ConstraintLayout timesContainer, @NonNull ImageView timesImage,
      @NonNull CircleImageView leftHeadImage, @NonNull CircleImageView rightHeadImage,
      @NonNull LinearLayout timesListLayout, @NonNull TextView descText,
      @NonNull TextView cancelText, @NonNull TextView titleText, @NonNull TextView useNowText,
      @NonNull TextView useNowDescText) {
    this.rootView = rootView;
    this.bannerHeadImage = bannerHeadImage;
    this.timesButton = timesButton;
    this.timesContainer = timesContainer;
    this.timesImage = timesImage;
    this.leftHeadImage = leftHeadImage;
    this.rightHeadImage = rightHeadImage;
    this.timesListLayout = timesListLayout;
    this.descText = descText;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.useNowText = useNowText;
    this.useNowDescText = useNowDescText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives the root typed as ConstraintLayout; getRoot returns the same object as a plain View for
   * the ViewBinding interface.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopChatLeftTimesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, so the caller must
    // attach the returned root with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatLeftTimesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only lets the inflater build matching
    // LayoutParams. The view is added by hand afterwards, so bind always receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.pop_chat_left_times_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatLeftTimesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Unlike the bindings that cast the root first, this method only casts when constructing. A
      // root of the wrong type therefore surfaces as ClassCastException only after every child
      // lookup has succeeded.
      id = R.id.banner_popup_left_times_head;
      // Each lookup searches the root's descendants. A null result jumps out of the labelled block
      // with id still set to the id just tried.
      ImageView bannerHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeadImage == null) {
        break missingId;
      }

      id = R.id.ct_pop_left_times_btn;
      ConstraintLayout timesButton = ViewBindings.findChildViewById(rootView, id);
      if (timesButton == null) {
        break missingId;
      }

      id = R.id.ctl_pop_left_times_container;
      ConstraintLayout timesContainer = ViewBindings.findChildViewById(rootView, id);
      if (timesContainer == null) {
        break missingId;
      }

      id = R.id.iv_left_times_img;
      ImageView timesImage = ViewBindings.findChildViewById(rootView, id);
      if (timesImage == null) {
        break missingId;
      }

      id = R.id.iv_top_popup_left_times_lefthead;
      CircleImageView leftHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_top_popup_left_times_righthead;
      CircleImageView rightHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_left_times_container;
      LinearLayout timesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesListLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_times_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_times_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_times_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_times_use_now;
      TextView useNowText = ViewBindings.findChildViewById(rootView, id);
      if (useNowText == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_times_use_now_des;
      TextView useNowDescText = ViewBindings.findChildViewById(rootView, id);
      if (useNowDescText == null) {
        break missingId;
      }

      // The root is cast here and stored as rootView; there is no separate root-layout field in
      // this binding.
      return new PopChatLeftTimesLayoutBinding((ConstraintLayout) rootView, bannerHeadImage,
          timesButton, timesContainer, timesImage, leftHeadImage, rightHeadImage, timesListLayout,
          descText, cancelText, titleText, useNowText, useNowDescText);
    }
    // Converts the int id that failed into its resource name so the NullPointerException message
    // identifies the missing view, for example the id of the cancel text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
