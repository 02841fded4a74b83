/*
 * Wraps the activity_my_vip layout and exposes its root LinearLayout plus seven named children as
 * final fields. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and creates the binding only once all seven are found; otherwise it throws,
 * naming the first id that failed. Because every field is final and set once in the constructor,
 * each binding stays tied to the single tree it was built from.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityMyVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final ImageView godnessImage;

  @NonNull
  public final RelativeLayout godnessLayout;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TextView godnessText;

  @NonNull
  public final QMUIRoundButton godnessButton;

  @NonNull
  public final TextView moreText;

  public ActivityMyVipBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout btnContainer, @NonNull ImageView godnessImage,
      @NonNull RelativeLayout godnessLayout, @NonNull RecyclerView vipList,
      @NonNull TextView godnessText, @NonNull QMUIRoundButton godnessButton,
      @NonNull TextView moreText) {
    this.rootLayout = rootLayout;
    this.btnContainer = btnContainer;
    this.godnessImage = godnessImage;
    this.godnessLayout = godnessLayout;
    this.vipList = vipList;
    this.godnessText = godnessText;
    this.godnessButton = godnessButton;
    this.moreText = moreText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so that layout params can be resolved; the view is
    // attached by hand below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in the order written below, and the first failure decides the message. For
    // example, a tree that lacks both the godness image and the more text reports only
    // iv_act_vip_godness, because that check comes earlier.
    missingId: {
      id = R.id.fl_act_vip_btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.iv_act_vip_godness;
      ImageView godnessImage = ViewBindings.findChildViewById(rootView, id);
      if (godnessImage == null) {
        break missingId;
      }

      id = R.id.rl_act_vip_godness;
      RelativeLayout godnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (godnessLayout == null) {
        break missingId;
      }

      id = R.id.rlv_act_vip_content;
      RecyclerView vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      id = R.id.tv_act_vip_godness;
      TextView godnessText = ViewBindings.findChildViewById(rootView, id);
      if (godnessText == null) {
        break missingId;
      }

      id = R.id.tv_act_vip_godness_btn;
      QMUIRoundButton godnessButton = ViewBindings.findChildViewById(rootView, id);
      if (godnessButton == null) {
        break missingId;
      }

      id = R.id.tv_act_vip_more_btn;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any class other than LinearLayout throws
      // ClassCastException here.
      return new ActivityMyVipBinding((LinearLayout) rootView, btnContainer, godnessImage,
          godnessLayout, vipList, godnessText, godnessButton, moreText);
    }
    // getResourceName gives the package-qualified form, package:id/entry, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
