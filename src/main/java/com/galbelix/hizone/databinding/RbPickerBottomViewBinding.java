/*
 * Binds the single CheckBox cb_burn_after inside rb_picker_bottom_view to a field, with a
 * FrameLayout as the root. inflate builds the tree and passes it to bind, which throws with the
 * id's resource name if the checkbox is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class RbPickerBottomViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBurnAfter;

  public RbPickerBottomViewBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBurnAfter) {
    this.rootView = rootView;
    this.cbBurnAfter = cbBurnAfter;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RbPickerBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the direct addView call.
   */
  @NonNull
  public static RbPickerBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rb_picker_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup there is one way to fail the search: an absent cb_burn_after yields a
   * NullPointerException naming it. A view found under that id that is not a CheckBox fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static RbPickerBottomViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_burn_after;
      CheckBox cbBurnAfter = ViewBindings.findChildViewById(rootView, id);
      if (cbBurnAfter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new RbPickerBottomViewBinding((FrameLayout) rootView, cbBurnAfter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
