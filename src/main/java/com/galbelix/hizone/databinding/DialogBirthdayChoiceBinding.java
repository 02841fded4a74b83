/*
 * Binds the dialog_birthday_choice layout, a LinearLayout root holding a date picker and two
 * TextViews. inflate creates the tree, and bind resolves the three children in order, building the
 * binding or throwing with the first missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.brabevia.datepicker.date.DatePicker;

/**
 * Binds dialog_birthday_choice; datePicker uses the DatePicker type from the imported
 * com.brabevia.datepicker library, so the layout must declare that widget under the datePicker id.
 */
public final class DialogBirthdayChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public DialogBirthdayChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and the caller decides where to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_birthday_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The date picker is looked up first; if it and tv_right are both missing, only datePicker is
    // named in the exception.
    missingId: {
      id = R.id.datePicker;
      // A view under this id that is not of the imported DatePicker type fails the implicit cast
      // here with ClassCastException.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a root of another
      // type raises ClassCastException at this point.
      return new DialogBirthdayChoiceBinding((LinearLayout) rootView, datePicker, leftText,
          rightText);
    }
    // Converts the int id to its package:id/name string so the NullPointerException names the view
    // to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
