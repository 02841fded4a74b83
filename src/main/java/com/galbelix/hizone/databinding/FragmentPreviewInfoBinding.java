/*
 * Binds the fragment_preview_info layout, whose only required child is the RecyclerView rv_list
 * under a ConstraintLayout root. inflate leads to bind, which either returns the binding or throws
 * with the id name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class FragmentPreviewInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  public FragmentPreviewInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView list) {
    this.rootLayout = rootLayout;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout root is returned, then adds it to parent when
   * asked; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewInfoBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view when it is missing.
    int id;
    // Unlike the multi-view bindings, id is assigned only inside the failing branch. That works
    // because there is one lookup; any added lookup needs its own assignment before its break, or
    // the message would name the wrong view.
    missingId: {
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (list == null) {
        id = R.id.rv_list;
        break missingId;
      }
      return new FragmentPreviewInfoBinding((ConstraintLayout) rootView, list);
    }
    // id is definitely assigned here, because the break is the only way out of the block other
    // than the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
