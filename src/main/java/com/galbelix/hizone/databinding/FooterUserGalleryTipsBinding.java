/*
 * Wraps the footer_user_gallery_tips layout, whose root is itself a single TextView with no
 * children to look up, so bind only rejects null and casts.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class FooterUserGalleryTipsBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  public FooterUserGalleryTipsBinding(@NonNull TextView rootText) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootText;
  }

  @NonNull
  public TextView getRootText() {
    return rootText;
  }

  @NonNull
  public static FooterUserGalleryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterUserGalleryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.footer_user_gallery_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterUserGalleryTipsBinding bind(@NonNull View rootView) {
    // This binding has no child ids to search, so a null root is rejected explicitly here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException at this cast.
    TextView rootText = (TextView) rootView;
    return new FooterUserGalleryTipsBinding(rootText);
  }
}
