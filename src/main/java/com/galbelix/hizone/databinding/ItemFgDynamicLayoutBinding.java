/*
 * Turns the item_fg_dynamic_layout resource into a typed holder of its views. The inflate methods
 * create the view tree, and bind then finds six required children under the root and passes them,
 * with the root cast to CardView, to the constructor. If any child is missing, binding stops with
 * a NullPointerException that names the missing id. All fields are final, so each instance stays
 * tied to one inflated tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFgDynamicLayoutBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to CardView, so the layout's top element must be a
   * CardView or binding throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final CircleImageView user;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView like;

  @NonNull
  public final View gradient;

  public ItemFgDynamicLayoutBinding(@NonNull CardView rootView, @NonNull ImageView heart,
      @NonNull CircleImageView user, @NonNull ImageView head, @NonNull TextView content,
      @NonNull TextView like, @NonNull View gradient) {
    this.rootView = rootView;
    this.heart = heart;
    this.user = user;
    this.head = head;
    this.content = content;
    this.like = like;
    this.gradient = gradient;
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and the view is added afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fg_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgDynamicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_fg_dynamic_heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.iv_fg_dynamic_user;
      CircleImageView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_dynamic_head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_fg_dynamic_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_fg_dynamic_like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.view_item_fg_dynamic_gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ItemFgDynamicLayoutBinding((CardView) rootView, heart, user, head, content, like,
          gradient);
    }
    // id still holds the first lookup that failed; if content is missing it is
    // R.id.tv_fg_dynamic_content, which getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
