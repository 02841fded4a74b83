/*
 * Binds the barrage_itme layout, a RelativeLayout holding one ShapeableImageView and five
 * TextViews, to final fields. Both inflate paths build the tree and send the root through bind.
 * bind finds the six children in a fixed order and fails on the first one missing, so a binding is
 * only built when every field has a view. getRoot and getRootLayout return the same
 * RelativeLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class BarrageItmeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeableImageView barrageItemImg;

  @NonNull
  public final TextView barrageItemTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  public BarrageItmeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShapeableImageView barrageItemImg, @NonNull TextView barrageItemTv,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.barrageItemImg = barrageItemImg;
    this.barrageItemTv = barrageItemTv;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @NonNull
  public static BarrageItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are ignored; use the three-argument form when the item goes into a
    // known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.barrage_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageItmeBinding bind(@NonNull View view) {
    int id;
    // Trace: if tv_money is absent, the image and barrage_item_tv are found and id is set to
    // R.id.tv_money. That lookup returns null and the break skips the return, so the exception
    // below names tv_money; tv_name, tv_submit and tv_type are never searched.
    missingId: {
      id = R.id.barrage_item_img;
      ShapeableImageView barrageItemImg = ViewBindings.findChildViewById(view, id);
      if (barrageItemImg == null) {
        break missingId;
      }

      id = R.id.barrage_item_tv;
      TextView barrageItemTv = ViewBindings.findChildViewById(view, id);
      if (barrageItemTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(view, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(view, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(view, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all six children exist.
      return new BarrageItmeBinding((RelativeLayout) view, barrageItemImg, barrageItemTv, tvMoney,
          tvName, tvSubmit, tvType);
    }
    // getResourceName turns the numeric ID into a package:id/name string for the message, which is
    // thrown as a NullPointerException rather than a resource error.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
