/*
 * Holds typed references to the views of the activity_userhome_pinnew layout so callers read
 * fields instead of looking views up by id. Both inflate overloads turn that layout resource into
 * a view tree and pass its root to bind. bind looks up thirty-three descendant views in a fixed
 * order and calls the constructor only when every one is found. The first id that cannot be found
 * is turned into its resource name and thrown in a NullPointerException, so a layout lacking any
 * of these ids fails when it is bound. The root itself must be a RelativeLayout, because bind
 * casts it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;

/**
 * Every field is final and is set once by the constructor; every field except rootLayout refers to
 * a view that bind found below rootLayout.
 */
public final class ActivityUserhomePinnewBinding implements ViewBinding {
    /**
     * The same view object bind received as rootView, returned unchanged by getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found by bind under R.id.civ_act_home_avatar; it is the first lookup, so it is the id
     * reported when several views are missing at once.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ConstraintLayout chatContainer;

    @NonNull
    public final FrameLayout bottomChatButton;

    @NonNull
    public final FrameLayout headFrame;

    /**
     * Found under R.id.flow_mine_mylable_seleted and typed as the app's CustomTagFlowLayout, so
     * the view at that id must be that class or a subclass.
     */
    @NonNull
    public final CustomTagFlowLayout myLabelFlow;

    @NonNull
    public final MyGridView userPhotoGrid;

    @NonNull
    public final ImageView giveGiftIcon;

    @NonNull
    public final ImageView goChatIcon;

    @NonNull
    public final ImageView likeHeartIcon;

    /**
     * Found under R.id.iv_erify_sign; the field name and the id spelling differ, so search by the
     * id when tracing it in the layout.
     */
    @NonNull
    public final ImageView verifySignIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView sexIcon;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView vipHeadIcon;

    @NonNull
    public final LinearLayout otherContainer;

    @NonNull
    public final LinearLayout personLabelLayout;

    @NonNull
    public final RelativeLayout dynamicLayout;

    /**
     * Declared as a LinearLayout even though its id is R.id.rl_name; the layout must use a
     * LinearLayout there.
     */
    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final RecyclerView otherDynamicList;

    @NonNull
    public final TextView checkWechatCountText;

    @NonNull
    public final TextView likeNumText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView oddText;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView professionText;

    /**
     * Found under R.id.tv_srman.
     */
    @NonNull
    public final TextView srmanText;

    @NonNull
    public final TextView userContentText;

    @NonNull
    public final TextView weightText;

    /**
     * Typed as a plain View and found under R.id.view_act_home_line_vertical, so any view class at
     * that id is accepted.
     */
    @NonNull
    public final View lineView;

    /**
     * Stores each argument unchanged in the field of the same name. Nothing here checks that the
     * views are non-null or that they sit under rootLayout; bind is what ensures both. Several
     * neighbouring parameters share a type, so a swapped argument would still compile.
     */
    public ActivityUserhomePinnewBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout chatContainer,
            @NonNull FrameLayout bottomChatButton, @NonNull FrameLayout headFrame,
            @NonNull CustomTagFlowLayout myLabelFlow, @NonNull MyGridView userPhotoGrid,
            @NonNull ImageView giveGiftIcon, @NonNull ImageView goChatIcon,
            @NonNull ImageView likeHeartIcon, @NonNull ImageView verifySignIcon,
            @NonNull ImageView moreIcon, @NonNull ImageView sexIcon, @NonNull ImageView vipIcon,
            @NonNull ImageView vipHeadIcon, @NonNull LinearLayout otherContainer,
            @NonNull LinearLayout personLabelLayout, @NonNull RelativeLayout dynamicLayout,
            @NonNull LinearLayout nameLayout, @NonNull RecyclerView otherDynamicList,
            @NonNull TextView checkWechatCountText, @NonNull TextView likeNumText,
            @NonNull TextView addressText, @NonNull TextView cityText,
            @NonNull TextView educationText, @NonNull TextView heightText,
            @NonNull TextView nameText, @NonNull TextView oddText,
            @NonNull TextView signatureText, @NonNull TextView professionText,
            @NonNull TextView srmanText, @NonNull TextView userContentText,
            @NonNull TextView weightText, @NonNull View lineView) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.chatContainer = chatContainer;
        this.bottomChatButton = bottomChatButton;
        this.headFrame = headFrame;
        this.myLabelFlow = myLabelFlow;
        this.userPhotoGrid = userPhotoGrid;
        this.giveGiftIcon = giveGiftIcon;
        this.goChatIcon = goChatIcon;
        this.likeHeartIcon = likeHeartIcon;
        this.verifySignIcon = verifySignIcon;
        this.moreIcon = moreIcon;
        this.sexIcon = sexIcon;
        this.vipIcon = vipIcon;
        this.vipHeadIcon = vipHeadIcon;
        this.otherContainer = otherContainer;
        this.personLabelLayout = personLabelLayout;
        this.dynamicLayout = dynamicLayout;
        this.nameLayout = nameLayout;
        this.otherDynamicList = otherDynamicList;
        this.checkWechatCountText = checkWechatCountText;
        this.likeNumText = likeNumText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.educationText = educationText;
        this.heightText = heightText;
        this.nameText = nameText;
        this.oddText = oddText;
        this.signatureText = signatureText;
        this.professionText = professionText;
        this.srmanText = srmanText;
        this.userContentText = userContentText;
        this.weightText = weightText;
        this.lineView = lineView;
    }

    /**
     * Returns the RelativeLayout passed to the constructor, the top of the bound tree that callers
     * attach or display.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root stays detached and its LayoutParams are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityUserhomePinnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserhomePinnewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself rather
        // than the parent. When a parent is given, LayoutInflater only uses it to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_userhome_pinnew, parent, false);
        // Attaching is done here instead of inside LayoutInflater.inflate. If attachToParent is
        // true and parent is null, addView is called on null and throws NullPointerException, so
        // attaching needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A missing view therefore throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all thirty-three ids, searching below rootView for each.
     * Example: avatar, chat container and bottom chat button are found, but fl_head is absent. The
     * break then leaves id at R.id.fl_head, and the exception names that resource.
     */
    @NonNull
    public static ActivityUserhomePinnewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that just
        // failed.
        missingId: {
            id = R.id.civ_act_home_avatar;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The lookups run in the same order as the fields are declared, and that order decides
            // which id is reported when several are missing.
            id = R.id.ctl_act_user_home_chat_container;
            ConstraintLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatContainer == null) {
                break missingId;
            }

            id = R.id.fl_act_home_pin_bottom_chat_btn;
            FrameLayout bottomChatButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomChatButton == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout headFrame = ViewBindings.findChildViewById(rootView, id);
            if (headFrame == null) {
                break missingId;
            }

            id = R.id.flow_mine_mylable_seleted;
            CustomTagFlowLayout myLabelFlow = ViewBindings.findChildViewById(rootView, id);
            if (myLabelFlow == null) {
                break missingId;
            }

            // findChildViewById is generic and returns whatever type this assignment expects. If a
            // view with this id exists but is not a MyGridView, the assignment throws
            // ClassCastException instead of taking the break.
            id = R.id.gv_user_photo;
            MyGridView userPhotoGrid = ViewBindings.findChildViewById(rootView, id);
            if (userPhotoGrid == null) {
                break missingId;
            }

            id = R.id.iv_act_home_give_gift;
            ImageView giveGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giveGiftIcon == null) {
                break missingId;
            }

            id = R.id.iv_act_home_go_chat;
            ImageView goChatIcon = ViewBindings.findChildViewById(rootView, id);
            if (goChatIcon == null) {
                break missingId;
            }

            id = R.id.iv_act_home_like_heart;
            ImageView likeHeartIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeHeartIcon == null) {
                break missingId;
            }

            id = R.id.iv_erify_sign;
            ImageView verifySignIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifySignIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip_head;
            ImageView vipHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipHeadIcon == null) {
                break missingId;
            }

            id = R.id.ll_act_home_other_container;
            LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherContainer == null) {
                break missingId;
            }

            id = R.id.ll_person_label;
            LinearLayout personLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (personLabelLayout == null) {
                break missingId;
            }

            id = R.id.rl_dynamic;
            RelativeLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynamicLayout == null) {
                break missingId;
            }

            // The id prefix does not set the type: rl_name is read as a LinearLayout, so a
            // RelativeLayout at this id fails with ClassCastException.
            id = R.id.rl_name;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.rl_other_dynamic;
            // Only looked up and stored; no adapter or layout manager is set here, so the
            // RecyclerView is as the layout left it.
            RecyclerView otherDynamicList = ViewBindings.findChildViewById(rootView, id);
            if (otherDynamicList == null) {
                break missingId;
            }

            id = R.id.tv_act_home_check_wechat_count;
            TextView checkWechatCountText = ViewBindings.findChildViewById(rootView, id);
            if (checkWechatCountText == null) {
                break missingId;
            }

            id = R.id.tv_act_home_like_num;
            TextView likeNumText = ViewBindings.findChildViewById(rootView, id);
            if (likeNumText == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView educationText = ViewBindings.findChildViewById(rootView, id);
            if (educationText == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_odd;
            TextView oddText = ViewBindings.findChildViewById(rootView, id);
            if (oddText == null) {
                break missingId;
            }

            id = R.id.tv_personal_signature;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.id.tv_profession;
            TextView professionText = ViewBindings.findChildViewById(rootView, id);
            if (professionText == null) {
                break missingId;
            }

            id = R.id.tv_srman;
            TextView srmanText = ViewBindings.findChildViewById(rootView, id);
            if (srmanText == null) {
                break missingId;
            }

            id = R.id.tv_user_content;
            TextView userContentText = ViewBindings.findChildViewById(rootView, id);
            if (userContentText == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            // The last lookup; since it is typed as View, it can fail only when the id is absent,
            // never on class.
            id = R.id.view_act_home_line_vertical;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Reached only when all thirty-three lookups returned non-null. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout. Argument order must
            // match the constructor's parameter order exactly.
            return new ActivityUserhomePinnewBinding((RelativeLayout) rootView, avatarImage,
                    chatContainer, bottomChatButton, headFrame, myLabelFlow, userPhotoGrid,
                    giveGiftIcon, goChatIcon, likeHeartIcon, verifySignIcon, moreIcon, sexIcon,
                    vipIcon, vipHeadIcon, otherContainer, personLabelLayout, dynamicLayout,
                    nameLayout, otherDynamicList, checkWechatCountText, likeNumText, addressText,
                    cityText, educationText, heightText, nameText, oddText, signatureText,
                    professionText, srmanText, userContentText, weightText, lineView);
        }
        // getResourceName returns the package-qualified name in package:type/entry form. Only the
        // first missing id is reported; any later missing ones are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
