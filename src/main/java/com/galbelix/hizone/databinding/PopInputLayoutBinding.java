/*
 * Binds the input pop layout: an EditText and three TextViews under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the four children
 * in a fixed order and constructs the binding when none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopInputLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView ensureText;

  public PopInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputEdit,
      @NonNull TextView cancelText, @NonNull TextView contentText,
      @NonNull TextView ensureText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.ensureText = ensureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching afterwards ensures bind receives the layout root. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path. Falling through to the return
    // means all four views were found.
    missingId: {
      id = R.id.et_input;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.tv_input_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_input_ensure;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class throws ClassCastException.
      return new PopInputLayoutBinding((ConstraintLayout) rootView, inputEdit, cancelText,
          contentText, ensureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
