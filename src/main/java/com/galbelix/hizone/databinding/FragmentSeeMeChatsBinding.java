/*
 * Gives typed access to the ten child views of the fragment_see_me_chats layout under a
 * RelativeLayout root: a SmartRefreshLayout, two inner RelativeLayouts, a list, five text views
 * and a plain background View. Creation runs from inflate to bind to the constructor. bind builds
 * a binding only when every child is found, so all eleven final fields are non-null in a binding
 * it returns. getRoot returns the same RelativeLayout the caller would place on screen.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeeMeChatsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshFgSeeMe;

  @NonNull
  public final RelativeLayout rlFgSeeMe;

  @NonNull
  public final RelativeLayout rlFgSeeMeTop;

  @NonNull
  public final RecyclerView rlvFgSeeMe;

  @NonNull
  public final TextView tvFgSeeMeContent;

  @NonNull
  public final TextView tvFgSeeMeCount;

  @NonNull
  public final TextView tvFgSeeMeDes;

  @NonNull
  public final TextView tvFgSeeMeTitle;

  @NonNull
  public final TextView tvSeeMeBuy;

  @NonNull
  public final View viewTopBg;

  public FragmentSeeMeChatsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshFgSeeMe, @NonNull RelativeLayout rlFgSeeMe,
      @NonNull RelativeLayout rlFgSeeMeTop, @NonNull RecyclerView rlvFgSeeMe,
      @NonNull TextView tvFgSeeMeContent, @NonNull TextView tvFgSeeMeCount,
      @NonNull TextView tvFgSeeMeDes, @NonNull TextView tvFgSeeMeTitle,
      @NonNull TextView tvSeeMeBuy, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.refreshFgSeeMe = refreshFgSeeMe;
    this.rlFgSeeMe = rlFgSeeMe;
    this.rlFgSeeMeTop = rlFgSeeMeTop;
    this.rlvFgSeeMe = rlvFgSeeMe;
    this.tvFgSeeMeContent = tvFgSeeMeContent;
    this.tvFgSeeMeCount = tvFgSeeMeCount;
    this.tvFgSeeMeDes = tvFgSeeMeDes;
    this.tvFgSeeMeTitle = tvFgSeeMeTitle;
    this.tvSeeMeBuy = tvSeeMeBuy;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeMeChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeMeChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_see_me_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeMeChatsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // A break from any check skips the return and falls to the throw after the block, so bind
    // builds no partial binding.
    missingId: {
      id = R.id.refresh_fg_see_me;
      SmartRefreshLayout refreshFgSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (refreshFgSeeMe == null) {
        break missingId;
      }

      id = R.id.rl_fg_see_me;
      RelativeLayout rlFgSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (rlFgSeeMe == null) {
        break missingId;
      }

      id = R.id.rl_fg_see_me_top;
      RelativeLayout rlFgSeeMeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFgSeeMeTop == null) {
        break missingId;
      }

      id = R.id.rlv_fg_see_me;
      RecyclerView rlvFgSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (rlvFgSeeMe == null) {
        break missingId;
      }

      id = R.id.tv_fg_see_me_content;
      TextView tvFgSeeMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFgSeeMeContent == null) {
        break missingId;
      }

      id = R.id.tv_fg_see_me_count;
      TextView tvFgSeeMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFgSeeMeCount == null) {
        break missingId;
      }

      id = R.id.tv_fg_see_me_des;
      TextView tvFgSeeMeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFgSeeMeDes == null) {
        break missingId;
      }

      id = R.id.tv_fg_see_me_title;
      TextView tvFgSeeMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFgSeeMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_me_buy;
      TextView tvSeeMeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMeBuy == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // The background is looked up as a plain View, so any widget type under view_top_bg passes
      // this check.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast, not found, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here; rlFgSeeMe is a separate child, not the root.
      return new FragmentSeeMeChatsBinding((RelativeLayout) rootView, refreshFgSeeMe, rlFgSeeMe,
          rlFgSeeMeTop, rlvFgSeeMe, tvFgSeeMeContent, tvFgSeeMeCount, tvFgSeeMeDes, tvFgSeeMeTitle,
          tvSeeMeBuy, viewTopBg);
    }
    // Example: if the first eight views are found and tv_see_me_buy is absent, id holds
    // R.id.tv_see_me_buy and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
