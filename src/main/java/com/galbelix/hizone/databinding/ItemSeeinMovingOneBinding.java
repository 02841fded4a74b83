/*
 * Binds item_seein_moving_one to typed fields: the root ConstraintLayout, held in both rootView
 * and contentLayout, plus sixteen required children looked up by id. inflate and inflateAndAttach
 * inflate the layout and always finish in bind, which resolves each child in a fixed order and
 * throws NullPointerException naming the first id it cannot find. The constructor is reached only
 * when every lookup succeeds, so no field of an instance built by bind is null. The views are
 * fixed once the constructor runs, and the class holds no other state.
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
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;
import com.galbelix.hizone.widget.SpreadView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinder for item_seein_moving_one layout.
 */
public final class ItemSeeinMovingOneBinding implements ViewBinding {
    /**
     * Same object as contentLayout, since bind passes the root for both; getRoot and getRootLayout
     * return it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /** Tag flow layout. */
    @NonNull
    public final CustomTagFlowLayout flowLayout;
    /** Root layout of the item. */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** Medal layout. */
    @NonNull
    public final ConstraintLayout medalLayout;
    /** Goddess icon. */
    @NonNull
    public final ImageView godnessImage;
    /** Moment head icon. */
    @NonNull
    public final CircleImageView headImage;
    /** More button. */
    @NonNull
    public final ImageView moreImage;
    /** Moment image. */
    @NonNull
    public final RoundAngleImageViewCorner cornerImage;
    /** Verify icon. */
    @NonNull
    public final ImageView verifyImage;
    /** Vip icon. */
    @NonNull
    public final ImageView vipImage;
    /** Zan moment. */
    @NonNull
    public final ImageView zanImage;
    /** Wave view around the head icon. */
    @NonNull
    public final SpreadView waveView;
    /** Moment chat text. */
    @NonNull
    public final TextView chatText;
    /** Moment content text. */
    @NonNull
    public final TextView contentText;
    /** Moment user name. */
    @NonNull
    public final TextView nameText;
    /** Moment number text. */
    @NonNull
    public final TextView numText;
    /** Moment text time. */
    @NonNull
    public final TextView timeText;
    /** Moment text online text. */
    @NonNull
    public final TextView onlineText;

    /**
     *Contructor method for binding layout and view.
     * @param rootView rootView
     * @param flowLayout cf_item_moving
     * @param contentLayout rootView
     * @param godnessImage iv_item_moving_godness
     * @param headImage iv_item_moving_head
     * @param moreImage iv_item_moving_more
     * @param cornerImage iv_item_moving_one
     * @param verifyImage iv_item_moving_verify
     * @param vipImage iv_item_moving_vip
     * @param zanImage iv_item_moving_zan
     * @param medalLayout rl_item_moving_medal_one
     * @param chatText tv_item_moving_chat
     * @param contentText tv_item_moving_content
     * @param nameText tv_item_moving_name
     * @param numText tv_item_moving_num
     * @param timeText tv_item_moving_time
     * @param onlineText tv_item_nearby_online
     * @param waveView wave_item_nearby_head
     */
    public ItemSeeinMovingOneBinding(@NonNull ConstraintLayout rootView,
                           @NonNull CustomTagFlowLayout flowLayout,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull ImageView godnessImage,
                           @NonNull CircleImageView headImage,
                           @NonNull ImageView moreImage,
                           @NonNull RoundAngleImageViewCorner cornerImage,
                           @NonNull ImageView verifyImage,
                           @NonNull ImageView vipImage,
                           @NonNull ImageView zanImage,
                           @NonNull ConstraintLayout medalLayout,
                           @NonNull TextView chatText,
                           @NonNull TextView contentText,
                           @NonNull TextView nameText,
                           @NonNull TextView numText,
                           @NonNull TextView timeText,
                           @NonNull TextView onlineText,
                           @NonNull SpreadView waveView) {
        // The constructor stores each view as given and checks nothing; @NonNull is not enforced
        // at runtime, so a caller other than bind must itself pass non-null views.
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.contentLayout = contentLayout;
        this.godnessImage = godnessImage;
        this.headImage = headImage;
        this.moreImage = moreImage;
        this.cornerImage = cornerImage;
        this.verifyImage = verifyImage;
        this.vipImage = vipImage;
        this.zanImage = zanImage;
        this.medalLayout = medalLayout;
        this.chatText = chatText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.numText = numText;
        this.timeText = timeText;
        this.onlineText = onlineText;
        this.waveView = waveView;
    }


    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ItemSeeinMovingOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemSeeinMovingOneBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup viewGroup, boolean attach) {
        // false is passed so inflate returns the inflated root rather than viewGroup; viewGroup,
        // if given, only supplies layout params, and attaching is done by addView below.
        final @NonNull View rootView = inflater.inflate(R.layout.item_seein_moving_one, viewGroup, false);
        if (attach) {
            // viewGroup must be non-null when attach is true, or this call throws
            // NullPointerException.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }


    @NonNull
    public static ItemSeeinMovingOneBinding bind(@NonNull View view) {
        View rootView = view;

        // The flow layout is looked up before the root cast, so a root of the wrong type that also
        // lacks cf_item_moving fails with NullPointerException rather than ClassCastException.
        int id = R.id.cf_item_moving;
        @Nullable CustomTagFlowLayout flowLayout = (CustomTagFlowLayout) ViewBindings.findChildViewById(rootView, id);
        if (flowLayout == null) {
            // getResourceName gives the id's full package, type and entry name, so the message
            // identifies the missing view without decoding an integer.
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root itself must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        @NonNull ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // Each lookup reassigns id before searching, so the id named in any thrown message is
        // always the one just searched.
        id = R.id.iv_item_moving_godness;
        @Nullable ImageView godnessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (godnessImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.iv_item_moving_head;
        // A view found under this id that is not a CircleImageView makes the cast throw
        // ClassCastException, while an absent view passes the cast as null and reaches the
        // missing-view check.
        @Nullable CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (headImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.iv_item_moving_more;
        @Nullable ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (moreImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The view under iv_item_moving_one must be a RoundAngleImageViewCorner; it is stored as
        // cornerImage.
        id = R.id.iv_item_moving_one;
        @Nullable RoundAngleImageViewCorner cornerImage =
                (RoundAngleImageViewCorner) ViewBindings.findChildViewById(rootView, id);
        if (cornerImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.iv_item_moving_verify;
        @Nullable ImageView verifyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (verifyImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.iv_item_moving_vip;
        @Nullable ImageView vipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (vipImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.iv_item_moving_zan;
        @Nullable ImageView zanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (zanImage == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The medal container is cast to ConstraintLayout, so the layout must declare it as one.
        id = R.id.rl_item_moving_medal_one;
        @Nullable ConstraintLayout medalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (medalLayout == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_moving_chat;
        @Nullable TextView chatText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chatText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_moving_content;
        @Nullable TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_moving_name;
        @Nullable TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_moving_num;
        @Nullable TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (numText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.tv_item_moving_time;
        @Nullable TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The online text and the wave view use ids with a different prefix, but both are still
        // required; a missing one fails here like the others.
        id = R.id.tv_item_nearby_online;
        @Nullable TextView onlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (onlineText == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = R.id.wave_item_nearby_head;
        @Nullable SpreadView waveView = (SpreadView) ViewBindings.findChildViewById(rootView, id);
        if (waveView == null) {
            @NonNull String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Arguments are positional and many share a type, so swapping two TextViews or ImageViews
        // would compile and silently bind the wrong view. The order must match the constructor,
        // where medalLayout comes after zanImage rather than next to the other layouts, and the
        // root is passed twice, as rootView and contentLayout.
        return new ItemSeeinMovingOneBinding(contentLayout, flowLayout, contentLayout, godnessImage, headImage,
                moreImage, cornerImage, verifyImage, vipImage, zanImage, medalLayout, chatText,
                contentText, nameText, numText, timeText, onlineText, waveView);
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding by returning the inflated item root, never the parent it may have been
     * added to.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
