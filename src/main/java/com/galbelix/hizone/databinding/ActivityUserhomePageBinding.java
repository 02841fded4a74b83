/*
 * Binds the seven required child views of the activity_userhome_page layout, whose root must be a
 * ConstraintLayout, to typed final fields. The inflate methods create the layout and pass its root
 * to bind. bind looks up each id in turn and either builds the binding from all of them or throws
 * a NullPointerException naming the first id not found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityUserhomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlActUserHomeChatContainer;

  /**
   * Typed TextView, like the other four iv-prefixed fields, so the layout must declare a TextView
   * or subclass for each of these ids.
   */
  @NonNull
  public final TextView ivActHomeClose;

  @NonNull
  public final TextView ivActHomeGiveGift;

  @NonNull
  public final TextView ivActHomeGoChat;

  @NonNull
  public final TextView ivActHomeLikeHeart;

  @NonNull
  public final TextView ivActHomeMore;

  @NonNull
  public final RecyclerView rvList;

  public ActivityUserhomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlActUserHomeChatContainer, @NonNull TextView ivActHomeClose,
      @NonNull TextView ivActHomeGiveGift, @NonNull TextView ivActHomeGoChat,
      @NonNull TextView ivActHomeLikeHeart, @NonNull TextView ivActHomeMore,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ctlActUserHomeChatContainer = ctlActUserHomeChatContainer;
    this.ivActHomeClose = ivActHomeClose;
    this.ivActHomeGiveGift = ivActHomeGiveGift;
    this.ivActHomeGoChat = ivActHomeGoChat;
    this.ivActHomeLikeHeart = ivActHomeLikeHeart;
    this.ivActHomeMore = ivActHomeMore;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityUserhomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no container layout params; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserhomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_userhome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserhomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, and any null result jumps past the return to the throw, so only
    // the first missing id in this order is reported and later ones are not searched.
    missingId: {
      id = R.id.ctl_act_user_home_chat_container;
      LinearLayout ctlActUserHomeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlActUserHomeChatContainer == null) {
        break missingId;
      }

      id = R.id.iv_act_home_close;
      TextView ivActHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActHomeClose == null) {
        break missingId;
      }

      id = R.id.iv_act_home_give_gift;
      TextView ivActHomeGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (ivActHomeGiveGift == null) {
        break missingId;
      }

      id = R.id.iv_act_home_go_chat;
      TextView ivActHomeGoChat = ViewBindings.findChildViewById(rootView, id);
      if (ivActHomeGoChat == null) {
        break missingId;
      }

      id = R.id.iv_act_home_like_heart;
      TextView ivActHomeLikeHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivActHomeLikeHeart == null) {
        break missingId;
      }

      id = R.id.iv_act_home_more;
      TextView ivActHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActHomeMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityUserhomePageBinding((ConstraintLayout) rootView,
          ctlActUserHomeChatContainer, ivActHomeClose, ivActHomeGiveGift, ivActHomeGoChat,
          ivActHomeLikeHeart, ivActHomeMore, rvList);
    }
    // id is the first id not found, for example rv_list when only the list is absent, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
