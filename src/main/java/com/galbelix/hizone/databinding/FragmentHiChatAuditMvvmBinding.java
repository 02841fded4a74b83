/*
 * Binds the fragment_hi_chat_audit_mvvm layout: a LinearLayout root with a RecyclerView and a
 * RelativeLayout. inflate inflates the layout and passes the root to bind, which finds both views
 * by ID and builds the binding only when both exist; otherwise it throws, naming the ID that is
 * missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * When built through bind, both child references are non-null and sit under rootView.
 */
public final class FragmentHiChatAuditMvvmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  public FragmentHiChatAuditMvvmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHomeTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlHomeTitle = rlHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiChatAuditMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiChatAuditMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false; when attachToParent is true, the next step adds the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hi_chat_audit_mvvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end fails after both lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentHiChatAuditMvvmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both views are missing only recycler_view is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_home_title;
      RelativeLayout rlHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTitle == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views of the declared types.
      return new FragmentHiChatAuditMvvmBinding((LinearLayout) rootView, recyclerView, rlHomeTitle);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
