/*
 * Gives typed access to the views of the fragment_chats_mvvm layout, whose root is a FrameLayout.
 * inflate inflates the layout and always hands the root to bind, which can also be called directly
 * on a view that is already inflated. bind finds seventeen child views by ID in a fixed order and
 * calls the constructor only when all of them are found. On the first failed lookup it throws an
 * exception naming that resource. The fields are final, so a binding keeps the same view
 * references for its whole life.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * When built through bind, every reference is non-null and points to a view under rootView.
 */
public final class FragmentChatsMvvmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clInterest;

  @NonNull
  public final ConstraintLayout ctChatCardMessageBoom;

  @NonNull
  public final ImageView ivChatCardMessageBoom;

  @NonNull
  public final ImageView ivChatMessasgeBoomCirle;

  @NonNull
  public final ImageView ivChatQuickMessageBoomRec;

  /**
   * Declared as a TextView, so the view at iv_home_chat_notify_dismiss must be a TextView or a
   * subclass of it, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivHomeChatNotifyDismiss;

  @NonNull
  public final LinearLayout llChatNotifySetRoot;

  @NonNull
  public final RecyclerView rvChatInterest;

  @NonNull
  public final SlidingTabLayout stlChatTop;

  @NonNull
  public final TitleBar tbChatTop;

  @NonNull
  public final TextView tvChatCardMessageBoomContent;

  @NonNull
  public final TextView tvChatInterest;

  @NonNull
  public final TextView tvChatMessageBoomProgress;

  @NonNull
  public final TextView tvChatNotifySetBtn;

  /**
   * Typed only as View, so its lookup can fail only by being absent; any view class at this ID is
   * accepted, and the same holds for viewTopBg.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager vpChatContent;

  public FragmentChatsMvvmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clInterest, @NonNull ConstraintLayout ctChatCardMessageBoom,
      @NonNull ImageView ivChatCardMessageBoom, @NonNull ImageView ivChatMessasgeBoomCirle,
      @NonNull ImageView ivChatQuickMessageBoomRec, @NonNull TextView ivHomeChatNotifyDismiss,
      @NonNull LinearLayout llChatNotifySetRoot, @NonNull RecyclerView rvChatInterest,
      @NonNull SlidingTabLayout stlChatTop, @NonNull TitleBar tbChatTop,
      @NonNull TextView tvChatCardMessageBoomContent, @NonNull TextView tvChatInterest,
      @NonNull TextView tvChatMessageBoomProgress, @NonNull TextView tvChatNotifySetBtn,
      @NonNull View viewTop, @NonNull View viewTopBg, @NonNull ViewPager vpChatContent) {
    this.rootView = rootView;
    this.clInterest = clInterest;
    this.ctChatCardMessageBoom = ctChatCardMessageBoom;
    this.ivChatCardMessageBoom = ivChatCardMessageBoom;
    this.ivChatMessasgeBoomCirle = ivChatMessasgeBoomCirle;
    this.ivChatQuickMessageBoomRec = ivChatQuickMessageBoomRec;
    this.ivHomeChatNotifyDismiss = ivHomeChatNotifyDismiss;
    this.llChatNotifySetRoot = llChatNotifySetRoot;
    this.rvChatInterest = rvChatInterest;
    this.stlChatTop = stlChatTop;
    this.tbChatTop = tbChatTop;
    this.tvChatCardMessageBoomContent = tvChatCardMessageBoomContent;
    this.tvChatInterest = tvChatInterest;
    this.tvChatMessageBoomProgress = tvChatMessageBoomProgress;
    this.tvChatNotifySetBtn = tvChatNotifySetBtn;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.vpChatContent = vpChatContent;
  }

  /**
   * Returns the same FrameLayout that bind received, typed concretely so no cast is needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentChatsMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since that branch calls parent.addView.
   */
  @NonNull
  public static FragmentChatsMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // left to the check below, so the same root object is bound either way.
    View root = inflater.inflate(R.layout.fragment_chats_mvvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout holding all seventeen IDs below, each with a view of the
   * declared type.
   */
  @NonNull
  public static FragmentChatsMvvmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break skips the return and falls through to the throw, while id still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.cl_interest;
      // Returns null when nothing under the root has this ID; a non-null result of the wrong class
      // throws a ClassCastException on assignment.
      ConstraintLayout clInterest = ViewBindings.findChildViewById(rootView, id);
      if (clInterest == null) {
        break missingId;
      }

      id = R.id.ct_chat_card_message_boom;
      ConstraintLayout ctChatCardMessageBoom = ViewBindings.findChildViewById(rootView, id);
      if (ctChatCardMessageBoom == null) {
        break missingId;
      }

      id = R.id.iv_chat_card_message_boom;
      ImageView ivChatCardMessageBoom = ViewBindings.findChildViewById(rootView, id);
      if (ivChatCardMessageBoom == null) {
        break missingId;
      }

      id = R.id.iv_chat_messasge_boom_cirle;
      ImageView ivChatMessasgeBoomCirle = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessasgeBoomCirle == null) {
        break missingId;
      }

      id = R.id.iv_chat_quick_message_boom_rec;
      ImageView ivChatQuickMessageBoomRec = ViewBindings.findChildViewById(rootView, id);
      if (ivChatQuickMessageBoomRec == null) {
        break missingId;
      }

      id = R.id.iv_home_chat_notify_dismiss;
      // This is a TextView lookup, unlike the ImageView lookups before it.
      TextView ivHomeChatNotifyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeChatNotifyDismiss == null) {
        break missingId;
      }

      id = R.id.ll_chat_notify_set_root;
      LinearLayout llChatNotifySetRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChatNotifySetRoot == null) {
        break missingId;
      }

      id = R.id.rv_chat_interest;
      RecyclerView rvChatInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvChatInterest == null) {
        break missingId;
      }

      id = R.id.stl_chat_top;
      SlidingTabLayout stlChatTop = ViewBindings.findChildViewById(rootView, id);
      if (stlChatTop == null) {
        break missingId;
      }

      id = R.id.tb_chat_top;
      TitleBar tbChatTop = ViewBindings.findChildViewById(rootView, id);
      if (tbChatTop == null) {
        break missingId;
      }

      id = R.id.tv_chat_card_message_boom_content;
      TextView tvChatCardMessageBoomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCardMessageBoomContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_interest;
      TextView tvChatInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInterest == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_boom_progress;
      TextView tvChatMessageBoomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageBoomProgress == null) {
        break missingId;
      }

      id = R.id.tv_chat_notify_set_btn;
      TextView tvChatNotifySetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNotifySetBtn == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others; it must match the layout exactly as
      // written, or this lookup returns null.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vp_chat_content;
      ViewPager vpChatContent = ViewBindings.findChildViewById(rootView, id);
      if (vpChatContent == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null; the FrameLayout cast of the root is
      // the last point that can fail.
      return new FragmentChatsMvvmBinding((FrameLayout) rootView, clInterest, ctChatCardMessageBoom,
          ivChatCardMessageBoom, ivChatMessasgeBoomCirle, ivChatQuickMessageBoomRec,
          ivHomeChatNotifyDismiss, llChatNotifySetRoot, rvChatInterest, stlChatTop, tbChatTop,
          tvChatCardMessageBoomContent, tvChatInterest, tvChatMessageBoomProgress,
          tvChatNotifySetBtn, viewTop, viewTopBg, vpChatContent);
    }
    // Example: if cl_interest is present but ct_chat_card_message_boom is missing, the second
    // break leaves id equal to R.id.ct_chat_card_message_boom, and getResourceName gives its full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any later missing IDs go unreported, because the search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
