/*
 * Connects the views of pop_success_2_layout to typed fields. inflate builds the view tree from
 * the layout resource, can add it to a parent, and passes the root to bind. bind looks up five
 * children by id and stores them, with the root, in one instance whose fields never change. The
 * lookups run in a fixed order and stop at the first view that is absent, so a layout missing
 * several ids reports only the earliest one.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopSuccess2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopSuccess2;

  @NonNull
  public final TextView tvPopSuccess2Btn;

  @NonNull
  public final TextView tvPopSuccess2SubSubtitle;

  @NonNull
  public final TextView tvPopSuccess2Text;

  @NonNull
  public final TextView tvPopSuccess2Title;

  public PopSuccess2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopSuccess2, @NonNull TextView tvPopSuccess2Btn,
      @NonNull TextView tvPopSuccess2SubSubtitle, @NonNull TextView tvPopSuccess2Text,
      @NonNull TextView tvPopSuccess2Title) {
    this.rootView = rootView;
    this.ivPopSuccess2 = ivPopSuccess2;
    this.tvPopSuccess2Btn = tvPopSuccess2Btn;
    this.tvPopSuccess2SubSubtitle = tvPopSuccess2SubSubtitle;
    this.tvPopSuccess2Text = tvPopSuccess2Text;
    this.tvPopSuccess2Title = tvPopSuccess2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSuccess2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not applied and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuccess2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent type, and the addView below makes the attach decision instead; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_success_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuccess2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.iv_pop_success_2;
      ImageView ivPopSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSuccess2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_2_btn;
      TextView tvPopSuccess2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess2Btn == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_2_sub_subtitle;
      TextView tvPopSuccess2SubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess2SubSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_2_text;
      TextView tvPopSuccess2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess2Text == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_2_title;
      TextView tvPopSuccess2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess2Title == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even after all five children were found.
      return new PopSuccess2LayoutBinding((ConstraintLayout) rootView, ivPopSuccess2,
          tvPopSuccess2Btn, tvPopSuccess2SubSubtitle, tvPopSuccess2Text, tvPopSuccess2Title);
    }
    // This line is reached only through a break. For example, if only the title view is absent, id
    // holds R.id.tv_pop_success_2_title and the message ends with a resource name of the form
    // package:id/tv_pop_success_2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
