/*
 * Binds item_restrain_gift_layout, a root ConstraintLayout holding an ImageView and two TextViews,
 * to typed public final fields. inflate delegates to inflateAndAttach, which inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id and only then builds the instance, so a returned binding never holds a null view. The same
 * root object fills both rootView and contentLayout, so the two fields always refer to one view.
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

/**
 * item_restrain_gift_layout用ViewBinder.
 */
public final class ItemRestrainGiftLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and getRootLayout; bind passes the same object here as it does for
     * contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * 礼物图标.
     */
    @NonNull
    public final ImageView image;
    /**
     * 礼物金额文本显示.
     */
    @NonNull
    public final TextView amountText;
    /**
     * 礼物名称文本显示.
     */
    @NonNull
    public final TextView nameText;

    /**
     *
     * @param rootView 根view
     * @param contentLayout 根view
     * @param image itemImg
     * @param amountText 金额文本
     * @param nameText 名称文本
     */
    public ItemRestrainGiftLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull ImageView image,
                                @NonNull TextView amountText,
                                @NonNull TextView nameText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.amountText = amountText;
        this.nameText = nameText;
    }

    /**
     * 获取根view.
     * @return rootView
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * 加载item_restrain_gift_layout并创建ViewBinding对象.
     * @param layoutInflater 创建view的inflater对象
     * @return ItemRestrainGiftLayoutBinding
     */
    @NonNull
    public static ItemRestrainGiftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false mean the root gets no layout params from a container and is not
        // added anywhere.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * 创建ViewBinding对象.
     * @param layoutInflater 用来创建view
     * @param parent 作为inflation参数的parent,如果不需要附加父级置为空即可
     * @param canAttachToParent view是否可以附加到指定的parent
     * @return ItemRestrainGiftLayoutBinding对象
     */
    @NonNull
    public static ItemRestrainGiftLayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean canAttachToParent) {
        // attachToRoot is always false here because inflate with true would return the parent
        // instead of the inflated root; the parent still supplies layout params, and addView below
        // does any attaching.
        final @NonNull View rootView = layoutInflater.inflate(R.layout.item_restrain_gift_layout, parent, false);
        if (canAttachToParent) {
            // parent must be non-null when canAttachToParent is true, since addView is called on
            // it directly.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 通过view绑定到ViewBinding对象.
     * @param rootView rootView作为参数，需要通过ViewBinding连接到view
     * @return ItemRestrainGiftLayoutBinding对象
     */
    @NonNull
    public static ItemRestrainGiftLayoutBinding bind(@NonNull View rootView) {
        View view = rootView;

        // The root itself must be a ConstraintLayout; any other type makes this cast throw
        // ClassCastException before any child is looked up.
        @NonNull ConstraintLayout contentLayout = (ConstraintLayout) view;

        // Children are checked in this order, so the first missing id names the exception; the
        // message uses the id's full resource name from getResourceName rather than the raw
        // integer.
        int id = R.id.iv_item_restrain_gift_img;
        @Nullable ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_restrain_gift_amount;
        @Nullable TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
        if (amountText == null) {
            @NonNull  String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_restrain_gift_name;
        @Nullable TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // rootView and contentLayout receive the same view.
        return new ItemRestrainGiftLayoutBinding(contentLayout, contentLayout, image, amountText, nameText);
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
