/*
 * Gives typed access to the views of the fragment_chats layout, so callers need no lookups of
 * their own. A binding is made either through inflate, which inflates the layout and passes its
 * root on to bind, or by calling bind directly with a root that is already inflated. bind finds
 * twelve child views by resource ID, always in the same order. It builds the object only when
 * every one of them is found; otherwise it throws, naming the first ID that failed. Every field is
 * final and is set once, in the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds immutable references: when built through bind, none of them is null, because bind throws
 * before reaching the constructor if any lookup fails.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctFgChatCardMessageBoom;

  @NonNull
  public final ImageView ivFgChatCardMessageBoom;

  @NonNull
  public final ImageView ivFgChatMessasgeBoomCirle;

  @NonNull
  public final ImageView ivFgChatQuickMessageBoomRec;

  @NonNull
  public final ImageView ivFgHomeChatsNotifyDismiss;

  @NonNull
  public final LinearLayout llFgChatsNotifySetRoot;

  @NonNull
  public final SlidingTabLayout stlFgChatsTop;

  @NonNull
  public final TitleBar tbFgChatTop;

  @NonNull
  public final TextView tvFgChatCardMessageBoomContent;

  @NonNull
  public final TextView tvFgChatMessageBoomProgress;

  @NonNull
  public final TextView tvFgChatNotifySetBtn;

  @NonNull
  public final ViewPager vpFgChatsContent;

  public FragmentChatsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctFgChatCardMessageBoom, @NonNull ImageView ivFgChatCardMessageBoom,
      @NonNull ImageView ivFgChatMessasgeBoomCirle,
      @NonNull ImageView ivFgChatQuickMessageBoomRec,
      @NonNull ImageView ivFgHomeChatsNotifyDismiss, @NonNull LinearLayout llFgChatsNotifySetRoot,
      @NonNull SlidingTabLayout stlFgChatsTop, @NonNull TitleBar tbFgChatTop,
      @NonNull TextView tvFgChatCardMessageBoomContent,
      @NonNull TextView tvFgChatMessageBoomProgress, @NonNull TextView tvFgChatNotifySetBtn,
      @NonNull ViewPager vpFgChatsContent) {
    this.rootView = rootView;
    this.ctFgChatCardMessageBoom = ctFgChatCardMessageBoom;
    this.ivFgChatCardMessageBoom = ivFgChatCardMessageBoom;
    this.ivFgChatMessasgeBoomCirle = ivFgChatMessasgeBoomCirle;
    this.ivFgChatQuickMessageBoomRec = ivFgChatQuickMessageBoomRec;
    this.ivFgHomeChatsNotifyDismiss = ivFgHomeChatsNotifyDismiss;
    this.llFgChatsNotifySetRoot = llFgChatsNotifySetRoot;
    this.stlFgChatsTop = stlFgChatsTop;
    this.tbFgChatTop = tbFgChatTop;
    this.tvFgChatCardMessageBoomContent = tvFgChatCardMessageBoomContent;
    this.tvFgChatMessageBoomProgress = tvFgChatMessageBoomProgress;
    this.tvFgChatNotifySetBtn = tvFgChatNotifySetBtn;
    this.vpFgChatsContent = vpFgChatsContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_* attributes into LayoutParams,
   * and the view stays detached.
   */
  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that fit
    // the parent's type, while the attach step stays with the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any of the expected IDs.
    return bind(root);
  }

  /**
   * Precondition: the root must be a LinearLayout and must contain every ID looked up below, each
   * holding a view of the declared type.
   */
  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block early, skipping the constructor call, while id still
    // holds the ID that failed; reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.ct_fg_chat_card_message_boom;
      // findChildViewById returns null when no view with this ID lies under the root; its generic
      // result is cast to the variable's type, so a view of a different class at this ID throws a
      // ClassCastException.
      ConstraintLayout ctFgChatCardMessageBoom = ViewBindings.findChildViewById(rootView, id);
      if (ctFgChatCardMessageBoom == null) {
        break missingId;
      }

      id = R.id.iv_fg_chat_card_message_boom;
      ImageView ivFgChatCardMessageBoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFgChatCardMessageBoom == null) {
        break missingId;
      }

      id = R.id.iv_fg_chat_messasge_boom_cirle;
      ImageView ivFgChatMessasgeBoomCirle = ViewBindings.findChildViewById(rootView, id);
      if (ivFgChatMessasgeBoomCirle == null) {
        break missingId;
      }

      id = R.id.iv_fg_chat_quick_message_boom_rec;
      ImageView ivFgChatQuickMessageBoomRec = ViewBindings.findChildViewById(rootView, id);
      if (ivFgChatQuickMessageBoomRec == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_chats_notify_dismiss;
      ImageView ivFgHomeChatsNotifyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeChatsNotifyDismiss == null) {
        break missingId;
      }

      id = R.id.ll_fg_chats_notify_set_root;
      LinearLayout llFgChatsNotifySetRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFgChatsNotifySetRoot == null) {
        break missingId;
      }

      id = R.id.stl_fg_chats_top;
      SlidingTabLayout stlFgChatsTop = ViewBindings.findChildViewById(rootView, id);
      if (stlFgChatsTop == null) {
        break missingId;
      }

      id = R.id.tb_fg_chat_top;
      TitleBar tbFgChatTop = ViewBindings.findChildViewById(rootView, id);
      if (tbFgChatTop == null) {
        break missingId;
      }

      id = R.id.tv_fg_chat_card_message_boom_content;
      TextView tvFgChatCardMessageBoomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFgChatCardMessageBoomContent == null) {
        break missingId;
      }

      id = R.id.tv_fg_chat_message_boom_progress;
      TextView tvFgChatMessageBoomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFgChatMessageBoomProgress == null) {
        break missingId;
      }

      id = R.id.tv_fg_chat_notify_set_btn;
      TextView tvFgChatNotifySetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFgChatNotifySetBtn == null) {
        break missingId;
      }

      id = R.id.vp_fg_chats_content;
      ViewPager vpFgChatsContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFgChatsContent == null) {
        break missingId;
      }

      // The root cast is attempted only after all twelve lookups have passed.
      return new FragmentChatsBinding((LinearLayout) rootView, ctFgChatCardMessageBoom,
          ivFgChatCardMessageBoom, ivFgChatMessasgeBoomCirle, ivFgChatQuickMessageBoomRec,
          ivFgHomeChatsNotifyDismiss, llFgChatsNotifySetRoot, stlFgChatsTop, tbFgChatTop,
          tvFgChatCardMessageBoomContent, tvFgChatMessageBoomProgress, tvFgChatNotifySetBtn,
          vpFgChatsContent);
    }
    // Reached only through a break. Example: if the first six views are present and the tab layout
    // and everything after it are missing, id holds R.id.stl_fg_chats_top and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // the method throws instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
