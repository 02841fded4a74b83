/*
 * Binds dialog_choose_pic_video, a LinearLayout root with three TextViews for the cancel, photos
 * and videos choices. inflate builds the tree, and bind looks the three up by id, building the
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

public final class DialogChoosePicVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView photosText;

  @NonNull
  public final TextView videosText;

  public DialogChoosePicVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView photosText, @NonNull TextView videosText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.photosText = photosText;
    this.videosText = videosText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pic_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; also, if bind
      // below then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Searches follow declaration order tvCancel, tvPhotos, tvVideos; with tvPhotos and tvVideos
    // both absent, the message names tvPhotos.
    missingId: {
      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      // Every argument here is non-null because each null lookup left the block through break
      // before this point.
      return new DialogChoosePicVideoBinding((LinearLayout) rootView, cancelText, photosText,
          videosText);
    }
    // getResourceName yields the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
