/*
 * Holds typed references to the views of the activity_unlogin layout, so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, both of which
 * end in bind, or passes an already inflated tree to bind directly. bind resolves seven child
 * views by id and stores them with the root in final fields. getRoot and getRootLayout return the
 * same LinearLayout, and the object keeps no other state.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityUnloginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to this type, and both getters
   * return it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button jumpButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView receivePhoneText;

  @NonNull
  public final TextView typeHintText;

  public ActivityUnloginBinding(@NonNull LinearLayout rootLayout, @NonNull Button jumpButton,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout phoneLayout, @NonNull EditText phoneInput,
      @NonNull TextView receivePhoneText, @NonNull TextView typeHintText) {
    this.rootLayout = rootLayout;
    this.jumpButton = jumpButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.receivePhoneText = receivePhoneText;
    this.typeHintText = typeHintText;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive LayoutParams from, and the new
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is left
    // to the check below, so the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is absent from the inflated tree, bind throws, so a layout edit that
    // drops one of these views fails as soon as the layout is inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityUnloginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.btn_act_unlogin_jump;
      Button jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.ctl_act_unlogin;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nestscrollview_act_unlogin;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_act_unlogin_phone;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_unlogin_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_act_unlogin_receive_phone;
      TextView receivePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (receivePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_act_unlogin_type_hint;
      TextView typeHintText = ViewBindings.findChildViewById(rootView, id);
      if (typeHintText == null) {
        break missingId;
      }

      // Execution reaches this line only when all seven lookups succeed; the cast requires the
      // passed root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityUnloginBinding((LinearLayout) rootView, jumpButton, contentLayout,
          scrollView, phoneLayout, phoneInput, receivePhoneText, typeHintText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
