/*
 * Keeps typed references to the item_quick_replay layout: an image and a name TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the image id first and
 * then the name id, and throws on the first one it cannot find. getRoot and getRootLayout return
 * the same root object.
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

public final class ItemQuickReplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final TextView sendName;

  /**
   * Stores the three views as given, without checks; bind is the usual source of the arguments.
   */
  public ItemQuickReplayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView sendImage, @NonNull TextView sendName) {
    this.rootLayout = rootLayout;
    this.sendImage = sendImage;
    this.sendName = sendName;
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
  public static ItemQuickReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through addView below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplayBinding bind(@NonNull View rootView) {
    int id;
    // Because the image is searched first, a layout missing both children reports
    // R.id.iv_item_qiuck_send_img, never the name id.
    missingId: {
      id = R.id.iv_item_qiuck_send_img;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.tv_item_quick_send_name;
      TextView sendName = ViewBindings.findChildViewById(rootView, id);
      if (sendName == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemQuickReplayBinding((ConstraintLayout) rootView, sendImage, sendName);
    }
    // Puts the full resource name of the failed id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
