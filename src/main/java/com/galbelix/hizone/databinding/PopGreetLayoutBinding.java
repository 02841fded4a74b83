package com.galbelix.hizone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;

import com.galbelix.hizone.R;

/**
 * Holds the views of the cl_root container of pop_greet_layout.
 * Every field is set once in the constructor and is never null.
 */
public final class PopGreetLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseB;

    /**
     * Declared as plain View, so any kind of view that carries click_area binds without a cast
     * failure.
     */
    @NonNull
    public final View clickArea;

    /**
     * PAGView from libpag; bind only finds it, and nothing is loaded or played here.
     */
    @NonNull
    public final PAGView greetAnimView;

    @NonNull
    public final ImageView ivAvatarA;

    @NonNull
    public final ImageView activeIconA;

    @NonNull
    public final TextView activeTextA;

    @NonNull
    public final TextView tvNickNameA;

    @NonNull
    public final TextView tvAgeDistanceA;

    @NonNull
    public final TextView tvChatTipA;

    @NonNull
    public final ImageView ivTopB;

    @NonNull
    public final ImageView ivAvatarB;

    /**
     * Plain View like clickArea, so any kind of view with active_view_b binds.
     */
    @NonNull
    public final View activeViewB;

    @NonNull
    public final TextView tvNickNameB;

    @NonNull
    public final TextView tvMedalFirst;

    @NonNull
    public final TextView tvMedalSecond;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references.
     */
    @NonNull
    public final Group groupC;

    @NonNull
    public final TextView tvTitleC;

    @NonNull
    public final TextView tvContentC;

    @NonNull
    public final TextView tvBottomDescC;

    @NonNull
    public final RelativeLayout rlPopGreetBtn;

    @NonNull
    public final TextView tvPopGreetBtn;

    /**
     * Assigns without checks; only bind guarantees the views are non-null.
     */
    public PopGreetLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivCloseB,
            @NonNull View clickArea,
            @NonNull PAGView greetAnimView,
            @NonNull ImageView ivAvatarA,
            @NonNull ImageView activeIconA,
            @NonNull TextView activeTextA,
            @NonNull TextView tvNickNameA,
            @NonNull TextView tvAgeDistanceA,
            @NonNull TextView tvChatTipA,
            @NonNull ImageView ivTopB,
            @NonNull ImageView ivAvatarB,
            @NonNull View activeViewB,
            @NonNull TextView tvNickNameB,
            @NonNull TextView tvMedalFirst,
            @NonNull TextView tvMedalSecond,
            @NonNull Group groupC,
            @NonNull TextView tvTitleC,
            @NonNull TextView tvContentC,
            @NonNull TextView tvBottomDescC,
            @NonNull RelativeLayout rlPopGreetBtn,
            @NonNull TextView tvPopGreetBtn) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCloseB = ivCloseB;
        this.clickArea = clickArea;
        this.greetAnimView = greetAnimView;
        this.ivAvatarA = ivAvatarA;
        this.activeIconA = activeIconA;
        this.activeTextA = activeTextA;
        this.tvNickNameA = tvNickNameA;
        this.tvAgeDistanceA = tvAgeDistanceA;
        this.tvChatTipA = tvChatTipA;
        this.ivTopB = ivTopB;
        this.ivAvatarB = ivAvatarB;
        this.activeViewB = activeViewB;
        this.tvNickNameB = tvNickNameB;
        this.tvMedalFirst = tvMedalFirst;
        this.tvMedalSecond = tvMedalSecond;
        this.groupC = groupC;
        this.tvTitleC = tvTitleC;
        this.tvContentC = tvContentC;
        this.tvBottomDescC = tvBottomDescC;
        this.rlPopGreetBtn = rlPopGreetBtn;
        this.tvPopGreetBtn = tvPopGreetBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child by ID in a fixed order; the first one missing is reported.
     */
    @NonNull
    public static PopGreetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the lookup that failed; the code after the block turns it into
        // the message.
        missingId: {
            // All 22 lookups are required and none is optional, so a layout without any one of
            // them cannot use this binding.
            id = R.id.iv_close;
            // The generic lookup casts to the declared type, so a view of another class here
            // throws ClassCastException rather than breaking out.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_b;
            ImageView ivCloseB = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseB == null) {
                break missingId;
            }

            id = R.id.click_area;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.greet_anim_view;
            PAGView greetAnimView = ViewBindings.findChildViewById(rootView, id);
            if (greetAnimView == null) {
                break missingId;
            }

            id = R.id.iv_avatar_a;
            ImageView ivAvatarA = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarA == null) {
                break missingId;
            }

            id = R.id.active_icon_a;
            ImageView activeIconA = ViewBindings.findChildViewById(rootView, id);
            if (activeIconA == null) {
                break missingId;
            }

            id = R.id.active_text_a;
            TextView activeTextA = ViewBindings.findChildViewById(rootView, id);
            if (activeTextA == null) {
                break missingId;
            }

            id = R.id.tv_nick_name_a;
            TextView tvNickNameA = ViewBindings.findChildViewById(rootView, id);
            if (tvNickNameA == null) {
                break missingId;
            }

            id = R.id.tv_age_distance_a;
            TextView tvAgeDistanceA = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeDistanceA == null) {
                break missingId;
            }

            id = R.id.tv_chat_tip_a;
            TextView tvChatTipA = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTipA == null) {
                break missingId;
            }

            id = R.id.iv_top_b;
            ImageView ivTopB = ViewBindings.findChildViewById(rootView, id);
            if (ivTopB == null) {
                break missingId;
            }

            id = R.id.iv_avatar_b;
            ImageView ivAvatarB = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarB == null) {
                break missingId;
            }

            id = R.id.active_view_b;
            View activeViewB = ViewBindings.findChildViewById(rootView, id);
            if (activeViewB == null) {
                break missingId;
            }

            id = R.id.tv_nick_name_b;
            TextView tvNickNameB = ViewBindings.findChildViewById(rootView, id);
            if (tvNickNameB == null) {
                break missingId;
            }

            // With tv_medal_first and tv_medal_second both absent, only tv_medal_first is
            // reported.
            id = R.id.tv_medal_first;
            TextView tvMedalFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalFirst == null) {
                break missingId;
            }

            id = R.id.tv_medal_second;
            TextView tvMedalSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalSecond == null) {
                break missingId;
            }

            // group_c is found by id like the views; the ids the Group references are not checked
            // here.
            id = R.id.group_c;
            Group groupC = ViewBindings.findChildViewById(rootView, id);
            if (groupC == null) {
                break missingId;
            }

            id = R.id.tv_title_c;
            TextView tvTitleC = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleC == null) {
                break missingId;
            }

            id = R.id.tv_content_c;
            TextView tvContentC = ViewBindings.findChildViewById(rootView, id);
            if (tvContentC == null) {
                break missingId;
            }

            id = R.id.tv_bottom_desc_c;
            TextView tvBottomDescC = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomDescC == null) {
                break missingId;
            }

            // The button container and its text are both required; dropping either one fails bind.
            id = R.id.rl_pop_greet_btn;
            RelativeLayout rlPopGreetBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlPopGreetBtn == null) {
                break missingId;
            }

            id = R.id.tv_pop_greet_btn;
            TextView tvPopGreetBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPopGreetBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new PopGreetLayoutBinding((ConstraintLayout) rootView, ivClose, ivCloseB, clickArea, greetAnimView,
                    ivAvatarA, activeIconA, activeTextA, tvNickNameA,
                    tvAgeDistanceA, tvChatTipA, ivTopB, ivAvatarB,
                    activeViewB, tvNickNameB, tvMedalFirst, tvMedalSecond,
                    groupC, tvTitleC, tvContentC, tvBottomDescC,
                    rlPopGreetBtn, tvPopGreetBtn);
        }
        // Full resource name, such as package:id/tv_medal_second, so the message names the absent
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
