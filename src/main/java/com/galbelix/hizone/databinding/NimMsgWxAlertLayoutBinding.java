/*
 * Gives typed access to the nim_msg_wx_alert_layout tree: a tip icon and a text view used as a
 * button, under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * looks up the two children by id. The alert layout field is not looked up at all: it is the root
 * itself.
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

public final class NimMsgWxAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView alertButton;

  public NimMsgWxAlertLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout alertLayout, @NonNull ImageView tipIcon,
      @NonNull TextView alertButton) {
    this.rootLayout = rootLayout;
    this.alertLayout = alertLayout;
    this.tipIcon = tipIcon;
    this.alertButton = alertButton;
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
  public static NimMsgWxAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgWxAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_msg_wx_alert_layout, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgWxAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the alert layout
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Only two ids are checked here, because alertLayout needs no lookup; the exception names
      // the first of the two that is absent.
      id = R.id.iv_nim_tips;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tv_nim_wx_alert_btn;
      TextView alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootLayout and alertLayout refer to one
      // view, and a change made through either field shows in both.
      return new NimMsgWxAlertLayoutBinding((ConstraintLayout) rootView, root, tipIcon,
          alertButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
