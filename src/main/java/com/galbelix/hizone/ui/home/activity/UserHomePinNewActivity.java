package com.galbelix.hizone.ui.home.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CheckWechatBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.OtherViewDtoBean;
import com.galbelix.hizone.model.UseCheckWechatBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.model.VxProductPopInfoBean;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabNavigator;
import com.galbelix.hizone.ui.dynamic.activity.MediaInfo;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabLoader;
import com.galbelix.hizone.ui.medal.OtherUserMedalActivity;
import com.galbelix.hizone.ui.mine.activity.MyLabActivity;
import com.galbelix.hizone.ui.mine.adapter.OtherUserTopicAdapter;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;
import com.galbelix.hizone.widget.popup.CheckWeChatPop;
import com.galbelix.hizone.widget.popup.CheckWeChatZeroPop;
import com.galbelix.hizone.widget.popup.CopyWechatPopup;
import com.galbelix.hizone.widget.popup.RealVerifyPop;
import com.galbelix.hizone.widget.popup.ReportDropPop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import event.ChatListListener;
import event.EventBusHelper;
import api2.ServerApi;
import app.adapter.AvatarPhotoAdapter;
import app.adapter.ReasonFlowAdapter;
import app.chat2.P2pMessageBuilder;
import app.chat2.ParamMapFactory;
import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.common.StringUtils;
import app.contract2.VideoVerifyContract;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import app.gallery.presenter.VideoVerifyPresenter;
import app.glide.GlideFacade;
import app.util.ToastUtils2;
import app.zodiac.ZodiacUtils;

/**
 * 其他人的个人信息
 */

public class UserHomePinNewActivity extends BaseCustomActivity implements VideoVerifyContract.VideoVerifyCallback {
    /**
     * Bundle key under which start() stores the optional serializable UserInfoBean.
     */
    public static final String KEY_USER_HOME_BEAN = "tag_user_home_bean";
    /**
     * Bundle key for the viewed account id. openProfile and startIfAllowed write it, and
     * readIntentExtras reads it into otherAccountId.
     */
    public static final String KEY_OTHER_ACCOUNT_ID = "tag_user_home_other_accountId";
    /**
     * Bundle key for the origin code documented on openProfile (1 to 5). startIfAllowed also uses
     * 6 as a request code; readIntentExtras falls back to 0 when the key is absent.
     */
    public static final String KEY_FROM_TYPE = "tag_user_home_from_type_key";


    /**
     * Id of the account being viewed, filled by readIntentExtras. When it is null or empty,
     * refreshProfile stops early and isOtherProfile returns false, which disables chat and like.
     */
    public String otherAccountId;
    /**
     * Origin code read from the intent. getImageTypeName maps it to a name only for values 1 to 5.
     */
    public int fromType;
    /**
     * Set to this inside initView, after readIntentExtras has run. Adapters, toasts, popups and
     * the static getContext bridge all read this field, so any use before initView would see null.
     */
    public Context context;
    /**
     * Null until the first successful refreshProfile response, then replaced on each later
     * success. The click handlers check it for null before using it.
     */
    public OtherUserBean otherUser;
    /**
     * Filled by bindProfile from the nickname plus "", so a null name becomes the text "null". It
     * is passed to OtherUserMedalActivity as the "name" extra.
     */
    public String nickName;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderLeftIcon;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderRightIcon;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderTitle;//标题
    @BindView(R.id.view_header_comment_root)
    View headerView;//标题
    @BindView(R.id.ll_act_home_other_container)
    LinearLayout llContainer;
    @BindView(R.id.rl_other_dynamic)
    RecyclerView rlOtherDynamic;
    @BindView(R.id.civ_act_home_avatar)
    ImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_odd)
    TextView tvOdd;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_srman)
    TextView tvSrman;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_personal_signature)
    TextView tvPersonalSignature;
    @BindView(R.id.flow_mine_mylable_seleted)
    CustomTagFlowLayout flowMineMylableSeleted;
    @BindView(R.id.ll_person_label)
    LinearLayout llPersonLabel;
    @BindView(R.id.fl_act_home_pin_bottom_chat_btn)
    FrameLayout fmGoChatOnline;
    @BindView(R.id.iv_act_home_go_chat)
    ImageView ivGochat;
    @BindView(R.id.tv_act_home_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_act_home_check_wechat_count)
    TextView tvCheckWechatCount;
    @BindView(R.id.iv_act_home_like_heart)
    ImageView ivLikeHeart;
    @BindView(R.id.iv_act_home_give_gift)
    ImageView ivSendGift;
    @BindView(R.id.ctl_act_user_home_chat_container)
    ConstraintLayout ctButton;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_vip_head)
    ImageView ivVipHead;
    @BindView(R.id.iv_erify_sign)
    ImageView ivErifySign;

    @BindView(R.id.tv_user_content)
    TextView tvUserContent;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    /**
     * Created in initHeader with blockUser as its listener. onMoreClick shows it below the right
     * header container.
     */
    public ReportDropPop reportPop;
    @BindView(R.id.fl_headerview_right_logo_container)
    View flHeaderRightContainer;
    /*用户资料*/
    @BindView(R.id.gv_user_photo)
    MyGridView gvUserPhoto;

    /**
     * Hides the content and shows the loading dialog, then fetches the viewed account's profile.
     * On code 100 with data, it stores the bean in otherUser and calls bindProfile. Any other code
     * is passed to ExceptionUtils.serviceException, and the container stays hidden. onResume calls
     * this, so returning from any screen or popup reloads and re-binds the whole page.
     */
    public void refreshProfile(){
        LoadingDialog.show(this);
        llContainer.setVisibility(View.GONE);
        HashMap<String,String> params=new HashMap<>();
        // Login credentials come from SharedPreferences through SPUtils. A blank value is left out
        // of the form rather than sent empty, so the request can go out without either key.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // This check runs after the loading dialog is shown and the container is hidden. With no
        // otherAccountId the method dismisses the dialog, shows the container again and returns.
        if (TextUtils.isEmpty(otherAccountId)) {
            LoadingDialog.dismiss();
            llContainer.setVisibility(View.VISIBLE);
            return;
        }
        // The server receives the viewed id under viewAccountId, while the viewer's own id travels
        // as accountId.
        params.put("viewAccountId",otherAccountId+"");
        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .getOtherUser(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<OtherUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultResponse<OtherUserBean> stringResultResponse) {
                        LoadingDialog.dismiss();
                        // Success needs both code 100 and a non-null data payload. A 100 with null
                        // data falls into the error branch and leaves llContainer hidden.
                        if (stringResultResponse.code == 100 && stringResultResponse.data != null) {
                            llContainer.setVisibility(View.VISIBLE);
                            otherUser = stringResultResponse.data;
                            bindProfile();
                        }else{
                            ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error here dismisses the loading dialog and reports the
                        // error. It does not show the container.
                        LoadingDialog.dismiss();
                        e.printStackTrace();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public List<OtherUserBean.TagsBean> tags;
    public List<OtherUserBean.TagsBean> selectedTags;
    public ReasonFlowAdapter tagAdapter;

    public ArrayList<String> avatarUrls = new ArrayList<>();

    public Drawable backIcon, moreIcon;
    /**
     * Back icon handler registered in initHeader. It closes the page without setting a result.
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * The target id is set on each open, so blockUser later receives the id of the account shown
     * now.
     */
    private void onMoreClick(View v) {
        reportPop.setTargetId(otherAccountId);
        reportPop.showAsDropDown(flHeaderRightContainer);
    }

    /**
     * Posts the target as loatheAccountId to loatheUser. On code 100 it notifies each registered
     * ChatListListener that the account was removed. It then returns RESULT_OK with the same id
     * under the "loatheAccountId" extra and finishes. An empty target id does nothing, and no
     * dialog is shown.
     */
    private void blockUser(String targetId) {
        if(!TextUtils.isEmpty(targetId)){
            LoadingDialog.show(this);
            HashMap<String,String> params=new HashMap<>();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                params.put("accountId",accountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            params.put("loatheAccountId",targetId);
            RequestBody formBody = ServerApi.toFormBody(params);
            ServerApi.getInstance()
                    .loatheUser(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(@NonNull ResultResponse<String> stringResultResponse) {
                            LoadingDialog.dismiss();
                            if (stringResultResponse.code == 100) {
                                // Listeners are notified before the isDestroyed check, so chat
                                // lists drop the account even if this page has already been torn
                                // down.
                                for(ChatListListener l: EventBusHelper.getChatListListeners()){
                                    l.onAccountRemoved(targetId);
                                }
                                // setResult and finish run only while the activity is still alive.
                                // A response that arrives after destruction changes only the
                                // listeners.
                                if(!isDestroyed()){
                                    Intent data=new Intent();
                                    data.putExtra("loatheAccountId",targetId);
                                    setResult(RESULT_OK,data);
                                    finish();
                                }
                            } else {
                                ExceptionUtils.serviceException(stringResultResponse.code, stringResultResponse.msg);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Lays the topic list out as a single horizontal row. initView calls this before any profile
     * binds, so the layout manager exists when bindProfile sets the adapter.
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlOtherDynamic.setLayoutManager(layoutManager);
        rlOtherDynamic.setHasFixedSize(true);
        rlOtherDynamic.setItemAnimator(new DefaultItemAnimator());
    }

    public List<OtherUserBean.UserTopicDto> userTopics;
    public OtherUserTopicAdapter topicAdapter;
    public Date createdDate = new Date();
    public List<OtherUserBean.AvatarDto> avatars;
    public AvatarPhotoAdapter avatarAdapter;

    /**
     * Copies every displayable field of otherUser into the views. It does nothing while otherUser
     * is null. It runs again after each successful refresh, so it rebuilds adapters and resets
     * visibility every time instead of updating in place.
     */
    public void bindProfile() {
        if (otherUser != null) {
            //赠送礼物
            Glide.with(this).load(R.mipmap.icon_give_gift).into(ivSendGift);
            ivSendGift.setOnClickListener(this::onGiftClick);
            // The count label is hidden on every bind; createPulseAnimator moves this same view.
            tvCheckWechatCount.setVisibility(View.GONE);
            userTopics = otherUser.getUserTopics();
            if (userTopics != null) {
                // A new topic adapter is installed only for a non-empty list. With a null or empty
                // list, the adapter from a previous bind, if any, stays attached.
                if (userTopics.size() > 0) {
                    topicAdapter = new OtherUserTopicAdapter(context, userTopics);
                    rlOtherDynamic.setAdapter(topicAdapter);
                    topicAdapter.setListener(new OtherUserTopicAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The list was checked non-empty when the listener was attached, but
                            // the field can be replaced by a later bind, so it is checked again at
                            // click time.
                            if (userTopics != null && userTopics.size() > 0) {
                                Intent medal = new Intent(context, OtherUserMedalActivity.class);
                                medal.putExtra("viewAccountId", otherAccountId);
                                medal.putExtra("name", nickName);
                                medal.putExtra("sex", otherUser.getSex());
                                startActivity(medal);
                            } else {
                                showToast(getString(R.string.he_hasnot_posted_any_dynamic));
                            }
                        }
                    });
                }
            }
            avatars = otherUser.getAvatars();
            if (avatars != null) {
                if (avatars.size() > 0) {
                    avatarAdapter = new AvatarPhotoAdapter(context, avatars);
                    gvUserPhoto.setAdapter(avatarAdapter);
                    // avatarUrls is cleared and rebuilt from the current avatars. Entries that are
                    // null or have a null or empty URL are skipped, so the list can be shorter
                    // than the grid that init's click handler indexes by position.
                    avatarUrls.clear();
                    for (int i = 0; i < avatars.size(); i++) {
                        if (avatars.get(i) != null) {
                            if (avatars.get(i).getImageUrl() != null) {
                                if (!"".equals(avatars.get(i).getImageUrl())) {
                                    avatarUrls.add(avatars.get(i).getImageUrl());
                                }
                            }
                        }
                    }
                }
            }
            // A non-empty avatarGif is loaded into the round avatar; a null or empty one falls
            // back to the bundled default head image.
            if (otherUser.getAvatarGif() != null && !"".equals(otherUser.getAvatarGif())) {
                GlideFacade.withFragmentActivity(this).load(otherUser.getAvatarGif()).into(civAvatar);
            }else{
                civAvatar.setImageResource(R.mipmap.icon_madel_head);
            }
            nickName = otherUser.getNickName() + "";
            tvName.setText(otherUser.getNickName() + "");
            // The real-person badge shows only when realPersonStatus equals the third entry of the
            // VideoVerifyStatus string array; any other value, including null, hides it.
            String[] videoVerifyStatus = getResources().getStringArray(R.array.VideoVerifyStatus);
            if(TextUtils.equals(otherUser.getRealPersonStatus(),videoVerifyStatus[2])){
                ivErifySign.setVisibility(View.VISIBLE);
                ivErifySign.setImageResource(R.mipmap.icon_real_verify_small);
            }else{
                ivErifySign.setVisibility(View.GONE);
            }
            ivErifySign.setOnClickListener(this::onRealVerifyClick);
            int vipStatusNew = otherUser.getVipStatusNew();
            otherUser.getVipLevel();
            // Only the exact string "MALE" takes this branch. Every other value, null included,
            // goes to the female layout with its height-and-weight label.
            if ("MALE".equals(otherUser.getSex())) {
                ivSex.setImageResource(R.mipmap.man);
                tvUserContent.setText(getString(R.string.str_height));
                if(!TextUtils.isEmpty(otherUser.getHeight())){
                    tvWeight.setText(otherUser.getHeight()+"");
                }else{
                    tvWeight.setText("");
                }
                // For male profiles a non-VIP gets INVISIBLE on the head frame, so its space is
                // kept; ivVip is hidden in both cases.
                if (vipStatusNew == 1) {
                    ivVipHead.setVisibility(View.VISIBLE);
                    ivVip.setVisibility(View.GONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                    ivVipHead.setVisibility(View.INVISIBLE);
                }
            } else {
                ivSex.setImageResource(R.mipmap.woman);
                tvUserContent.setText(R.string.height_and_weight);
                // Height "170" with weight 110 gives "170/110lb"; height "170" with weight 0 gives
                // "170"; empty height with weight 110 gives "110lb"; empty height with weight 0
                // gives an empty text.
                if(!TextUtils.isEmpty(otherUser.getHeight())&&otherUser.getWeight()!=0){
                    tvWeight.setText(otherUser.getHeight()+"/"+otherUser.getWeight()+"lb");
                }else if(!TextUtils.isEmpty(otherUser.getHeight())){
                    tvWeight.setText(otherUser.getHeight());
                }else if(otherUser.getWeight()==0){
                    tvWeight.setText("");
                }else {
                    tvWeight.setText(otherUser.getWeight()+"lb");
                }

                if (vipStatusNew == 1) {
                    ivVipHead.setVisibility(View.VISIBLE);
                } else {
                    ivVipHead.setVisibility(View.INVISIBLE);
                }
                ivVip.setVisibility(View.GONE);
            }
            // The tag holds the drawable resource id that is shown. doDianZan reads it to tell
            // whether the viewer already liked this user, so the image and the tag must change
            // together.
            if (!otherUser.isCheckLike()) {
                ivLikeHeart.setImageResource(R.mipmap.icon_heart_unselete_other);
                ivLikeHeart.setTag(R.mipmap.icon_heart_unselete_other);
            } else {
                ivLikeHeart.setImageResource(R.mipmap.icon_heart_other);
                ivLikeHeart.setTag(R.mipmap.icon_heart_other);
            }
            tvOdd.setText(otherUser.getAge() + "");
            // 设置显示城市
            if (TextUtils.isEmpty(otherUser.getHomeCityName())) {
                tvCity.setText(R.string.have_no);
            } else {
                tvCity.setText(otherUser.getHomeCityName()+"");
            }


            tvPersonalSignature.setText(otherUser.getPersonalSignature());
            tags = otherUser.getTags();
            // Only tags without an icon name go into selectedTags. A placeholder "add label" tag
            // is appended to both selectedTags and tags. selectedTags is cleared first because
            // bindProfile runs again on every refresh.
            if (tags != null && tags.size() > 0) {
                //用户设置了标签，绑定标签并且最后添加一个添加
                OtherUserBean.TagsBean addTags = new OtherUserBean.TagsBean();
                addTags.setTagName(getString(R.string.add_personal_lab));
                selectedTags.clear();
                for (OtherUserBean.TagsBean tag : tags) {
                    if (TextUtils.isEmpty(tag.getIconName())) {
                        selectedTags.add(tag);
                    }
                }
                selectedTags.add(addTags);
                tags.add(addTags);
                //绑定
                tagAdapter = new ReasonFlowAdapter(context, selectedTags);
                flowMineMylableSeleted.setAdapter(tagAdapter);
                // A tap removes the placeholder from both lists, gathers the remaining selected
                // tag names into a UserInfoBean and opens MyLabActivity with it under "userinfo".
                tagAdapter.setClickListener(new ReasonFlowAdapter.OnTagClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        UserInfoBean ui = new UserInfoBean();
                        tags.remove(addTags);
                        selectedTags.remove(addTags);
                        ArrayList<String> tagName = new ArrayList<>();
                        for (OtherUserBean.TagsBean tag : selectedTags) {
                            tagName.add(tag.getTagName());
                        }
                        ui.setPersonalLabel(tagName);
                        Intent i = new Intent(context, MyLabActivity.class);
                        i.putExtra("userinfo", ui);
                        startActivity(i);
                    }
                });
            } else {
                // When the user has no tags, the list holds only the placeholder. A tap removes
                // it, so MyLabActivity receives an empty label list.
                tags = new ArrayList<>();
                OtherUserBean.TagsBean addTags = new OtherUserBean.TagsBean();
                addTags.setTagName(getString(R.string.add_personal_lab));
                tags.add(addTags);
                //绑定
                tagAdapter = new ReasonFlowAdapter(context, tags);
                flowMineMylableSeleted.setAdapter(tagAdapter);
                tagAdapter.setClickListener(new ReasonFlowAdapter.OnTagClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        UserInfoBean ui = new UserInfoBean();
                        tags.remove(addTags);
                        ArrayList<String> tagName = new ArrayList<>();
                        for (OtherUserBean.TagsBean tag : tags) {
                            tagName.add(tag.getTagName());
                        }
                        ui.setPersonalLabel(tagName);
                        Intent i = new Intent(context, MyLabActivity.class);
                        i.putExtra("userinfo", ui);
                        startActivity(i);
                    }
                });
            }

            // Distance "3.2" with city "A" shows "A ⋅ 3.2km", and with no city shows "3.2km". A
            // null or empty distance shows the city alone, or hides the view when the city is
            // empty too.
            if (otherUser.getDistance() != null) {
                if (!"".equals(otherUser.getDistance())) {
                    if(TextUtils.isEmpty(otherUser.getCityName())){
                        tvAddress.setText(otherUser.getDistance()+"km");
                    }else{
                        tvAddress.setText(otherUser.getCityName()+" ⋅ "+otherUser.getDistance()+"km");
                    }
                }else{
                    if(TextUtils.isEmpty(otherUser.getCityName())){
                        tvAddress.setVisibility(View.GONE);
                    }else{
                        tvAddress.setText(otherUser.getCityName());
                    }
                }
            } else {
                if(TextUtils.isEmpty(otherUser.getCityName())){
                    tvAddress.setVisibility(View.GONE);
                }else{
                    tvAddress.setText(otherUser.getCityName());
                }
            }

            // The height chip is shown only for a non-empty height. It is set VISIBLE explicitly,
            // because an earlier bind may have hidden it.
            String height = otherUser.getHeight();
            if (!TextUtils.isEmpty(height)) {
                tvHeight.setVisibility(View.VISIBLE);
                tvHeight.setText(height);
            } else {
                tvHeight.setVisibility(View.GONE);
            }
            // Profession, income and education follow the same rule: each is shown only for a
            // non-null, non-empty value and is otherwise GONE.
            String profession = otherUser.getProfession();
            if (profession != null) {
                if(!"".equals(profession)){
                    tvProfession.setText(profession);
                    tvProfession.setVisibility(View.VISIBLE);
                }else{
                    tvProfession.setVisibility(View.GONE);
                }
            }else{
                tvProfession.setVisibility(View.GONE);
            }

            String incomeName = otherUser.getIncomeName();
            if (incomeName != null) {
                if(!"".equals(incomeName)){
                    tvSrman.setText(incomeName);
                    tvSrman.setVisibility(View.VISIBLE);
                }else{
                    tvSrman.setVisibility(View.GONE);
                }
            }else{
                tvSrman.setVisibility(View.GONE);
            }

            String edu = otherUser.getEducation();
            if (edu != null) {
                if(!"".equals(edu)){
                    tvEducation.setText(edu);
                    tvEducation.setVisibility(View.VISIBLE);
                }else{
                    tvEducation.setVisibility(View.GONE);
                }
            }else{
                tvEducation.setVisibility(View.GONE);
            }

            tvLikeNum.setText(otherUser.getLikeNum() + "");

        }
    }

    /**
     * Click listener attached to the bottom chat button in initListener. Nothing happens on the
     * viewer's own profile or before the profile has loaded.
     */
    private void onChatClick(View view) {
        if (!isOtherProfile() || otherUser == null)
            return;
        MyApplication.isOnlineAudit();
        openChatPage("wexinStatus", fmGoChatOnline.getId());
    }

    /**
     * Opens the chat with the viewed account and asks P2pMessageBuilder to show its gift popup
     * straight away. Attached to ivSendGift in bindProfile.
     */
    private void onGiftClick(View v){
        new P2pMessageBuilder(this,otherAccountId)
                .withGiftPopImmediately(true)
                .queryTopInfoNoRequestCode();

    }

    /**
     * Attached in bindProfile, which runs only with a non-null otherUser, so the bean's nickname,
     * sex and avatar are present for the popup.
     */
    private void onRealVerifyClick(View v){
        new RealVerifyPop(this,otherUser.getNickName(),otherUser.getSex(),otherUser.getAvatarGif()).showPopupWindow();

    }
    /**
     * ButterKnife binding for the same bottom chat button, with the same guard as onChatClick.
     */
    @OnClick({R.id.fl_act_home_pin_bottom_chat_btn})
    public void doChatPrivateHer(View v) {
        if (!isOtherProfile() || otherUser == null)
            return;
        MyApplication.isOnlineAudit();
        openChatPage("wexinStatus", v.getId());
    }

    /**
     * Builds a P2pMessageBuilder for otherAccountId and calls queryTopInfoNoRequestCode; the chat
     * opens from there.
     */
    public final void openChatPage(String from, @IdRes int viewId) {
        new P2pMessageBuilder(this, otherAccountId)
                .queryTopInfoNoRequestCode();
    }

    /**
     * Reached from CheckWechatObserver when the check returns 226, with the server message as
     * content. It posts toAccountId to getUseCheckWechat. On 100 it toasts content when non-empty,
     * then for type 1 shows CopyWechatPopup, for type 2 opens the chat, and then reloads the
     * profile. Code 223 builds a BuyVipPopupWindow, 222 shows the real-verify popup, and other
     * codes go to serviceException with its flag set.
     */
    public final void requestWeChatStatus(final String content, OtherUserBean otherUser) {
        HashMap<String,String> params=new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // The bean passed in supplies the target id, not otherAccountId.
        params.put("toAccountId",otherUser.getAccountId());
        RequestBody body=ServerApi.toFormBody(params);
        ServerApi.getInstance().getUseCheckWechat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<UseCheckWechatBean>>() {
                    @Override
                    public void onNext(@NonNull ResultResponse<UseCheckWechatBean> checkWechatBeanResultResponse) {
                        if (checkWechatBeanResultResponse.code == 100) {
                            if (!TextUtils.isEmpty(content))
                            ToastUtils2.showToast(context, content);
                            // Types other than 1 and 2 show nothing extra before the profile
                            // reloads.
                            if (checkWechatBeanResultResponse.data.getType() == 1) {
                                new CopyWechatPopup(UserHomePinNewActivity.this, checkWechatBeanResultResponse.data).showPopupWindow();
                            } else if (checkWechatBeanResultResponse.data.getType() == 2) {
                                new P2pMessageBuilder(UserHomePinNewActivity.this, otherAccountId)
                                        .queryTopInfoNoRequestCode();
                            }
                            // Reloads the page after a successful unlock through refreshProfile.
                            refreshProfile();
                        } else if (checkWechatBeanResultResponse.code == 223) {
                            new BuyVipPopupWindow((Activity) context, "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                        } else if(checkWechatBeanResultResponse.code == 222){
                            // The real-verify popup is configured with updateForGender(null, true)
                            // and can be dismissed by tapping outside it.
                            RealVerifyPopupWindow realVerifyPopupWindow= new RealVerifyPopupWindow(context);
                            realVerifyPopupWindow.updateForGender(null,true);
                            realVerifyPopupWindow.setOutSideDismissEnabled(true);
                            realVerifyPopupWindow.showPopupWindow();
                        }else{
                            ExceptionUtils.serviceException(checkWechatBeanResultResponse.code, checkWechatBeanResultResponse.msg,true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last URL handed to showUploadUrl; showUploadUrl checks that it is non-empty before uploading
     * a video.
     */
    public String uploadedUrl;
    /**
     * Upload presenter created in initView with this activity as its callback. uploadFile hands it
     * the multipart parts.
     */
    public VideoVerifyPresenter uploader;
    /**
     * Resolves content Uris to file paths. showUploadUrl uses it for both the upload and the later
     * delete.
     */
    public DynamicTabNavigator uriPathResolver;
    /**
     * The video picked in showUploadUrl. It is read again in the upload success callback to find
     * the file to delete.
     */
    public MediaInfo currentVideoSelection;
    /**
     * Cancelled in onDestroy if set; createPulseAnimator does not assign it itself.
     */
    public ValueAnimator pulseAnimator;
    /**
     * Loads a MediaInfo from a content Uri in showUploadUrl.
     */
    public DynamicTabLoader videoUriConverter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userhome_pinnew;
    }

    @Override
    public void initData() {

    }

    /**
     * Wires the bottom chat frame to onChatClick.
     */
    @Override
    public void initListener() {
        fmGoChatOnline.setOnClickListener(this::onChatClick);
    }

    /**
     * Sets up the transparent header: a black back arrow with an enlarged touch area, a hidden
     * title, and a "more" icon that opens the report popup. reportPop is created first because
     * onMoreClick uses it.
     */
    public final void initHeader() {
        reportPop = new ReportDropPop(this);
        headerView.setBackground(null);
        backIcon = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        setLeftIcon( backIcon, this::onBackClick);
        ZodiacUtils.expandTouchArea(ivHeaderLeftIcon, 40);
        //title
        tvHeaderTitle.setVisibility(View.GONE);
        moreIcon = ContextCompat.getDrawable(this, R.mipmap.pin_more);
        setRightIcon(moreIcon,this::onMoreClick);

        // Choosing block in the report popup calls blockUser with the id set in onMoreClick.
        reportPop.setListener(
                this::blockUser
        );
    }

    /**
     * Posts the URL under imgUrls with type "5" to submitUserAuth. Code 100 shows
     * submitted_successfully; any other code shows review_submitted. Network errors go to
     * handleException.
     */
    public final void submitImageUrl(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgUrls", url);
        params.put("type", 5 + "");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().submitUserAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultResponse resultResponse) {

                        if (resultResponse.code == 100) {
                            //提交成功
                            ToastUtils2.showToast(context, getString(R.string.submitted_successfully));
                        } else {
                            ToastUtils2.showToast(context, getString(R.string.review_submitted));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Asks getVxProductPop for product data and, on code 100, shows a CheckWeChatZeroPop bound to
     * that data and the bean's account id. Parameters start from ParamMapFactory.createParamMap
     * and then get the login credentials. Both callbacks dismiss the shared LoadingDialog.
     */
    public final void showWeChatZeroPop(OtherUserBean otherUser) {
        RequestBody body;
        HashMap<String,String> params= ParamMapFactory.createParamMap(context);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        body=ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .getVxProductPop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<VxProductPopInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultResponse<VxProductPopInfoBean> productPopInfoBeanResultResponse) {
                        LoadingDialog.dismiss();
                        if (productPopInfoBeanResultResponse.code == 100) {
                            CheckWeChatZeroPop checkWeChatZeroPop = new CheckWeChatZeroPop(context);
                            checkWeChatZeroPop.bindData(productPopInfoBeanResultResponse.data, otherUser.getAccountId());
                            checkWeChatZeroPop.showPopupWindow();
                        } else {
                            ExceptionUtils.serviceException(productPopInfoBeanResultResponse.code, productPopInfoBeanResultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Order matters: helpers and the presenter first, then the intent extras, then context, before
     * anything that builds adapters or popups.
     */
    @Override
    public void initView() {
        Log.e("TAG", "initView: ");
        videoUriConverter = new DynamicTabLoader();
        uriPathResolver = new DynamicTabNavigator(this);
        uploader = new VideoVerifyPresenter(this);
        readIntentExtras();
        context = this;
        // bindProfile calls selectedTags.clear(), so this list must exist before the first profile
        // binds.
        selectedTags = new ArrayList<>();
        initHeader();
        initRecyclerView();
        init();
    }

    /**
     * In online-audit mode only the bottom chat frame is visible and the gift and chat icons are
     * hidden; outside it, the reverse. A grid tap opens the photo preview at the tapped position
     * over avatarUrls.
     */
    public void init() {
        boolean isOnlineAudit = MyApplication.isOnlineAudit();
        if (isOnlineAudit) {
            ivSendGift.setVisibility(View.GONE);
            ivGochat.setVisibility(View.GONE);
            fmGoChatOnline.setVisibility(View.VISIBLE);
        } else {
            fmGoChatOnline.setVisibility(View.GONE);
            ivSendGift.setVisibility(View.VISIBLE);
            ivGochat.setVisibility(View.VISIBLE);
        }
        gvUserPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BGAPhotoPreviewActivity.PhotoPreviewBuilder previewBuilder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
                previewBuilder.withPhotos(avatarUrls)
                        .withPosition(position);
                // A save directory named HiZoneDownload under external storage is passed only when
                // write-storage permission is already granted; the permission is not requested
                // here.
                if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    previewBuilder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
                }
                startActivity(previewBuilder.intent);
            }
        });
    }

    // 根据来源类型返回图片类型名称
    public final String getImageTypeName(@IdRes int id) {
        // Only the round chat icon has names. For that id, fromType 1 to 5 give the names below,
        // e.g. 3 gives "msgDetailPic". Any other view id, or fromType 0 or 6, returns null.
        if (id == R.id.iv_act_home_go_chat) {
            if (fromType == 1) {
                return "homeDetailPic";
            } else if (fromType == 2) {
                return "topicDetailPic";
            } else if (fromType == 3) {
                return "msgDetailPic";
            } else if (fromType == 4) {
                return "lookMePic";
            } else if (fromType == 5) {
                return "meLookPic";
            }
        }
        return null;
    }


    @Override
    public void onUploadSuccess(List<String> path, List<MultipartBody.Part> parts) {

    }

    /**
     * Stores the URL returned for the last upload. A non-".mp4" URL is submitted straight away
     * with submitImageUrl. For a video, the local file behind mediaPath is uploaded through
     * ServerApi.uploadFile as type "3". On success that file is removed from the MediaStore images
     * table and from disk, and the URL is submitted with "?p=" plus the returned data, e.g.
     * "a.mp4" with data "b.jpg" becomes "a.mp4?p=b.jpg".
     */
    @Override
    public void showUploadUrl(String url) {
        uploadedUrl = url;
        Log.e("insert", "imageUrls" + url);
        if (url.contains(".mp4")) {
            final List<MultipartBody.Part> parts;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            boolean b = false;
            if (!TextUtils.isEmpty(uploadedUrl)) {
                // mediaPath is the field set by setAndUploadMedia before the upload began; only
                // paths ending in the marker suffix take the video route.
                if (mediaPath.endsWith("woshishipin")) {
                    // Splitting on the suffix leaves the real path first, e.g.
                    // "/dir/v.mp4woshishipin" gives "/dir/v.mp4".
                    String[] imageData = mediaPath.split("woshishipin");
                    // 将file转换为ContentUri
                    Uri templateVideo = FileProvider.getUriForFile(this, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", new File(imageData[0]));
                    // The file is wrapped as a FileProvider Uri under the app's ".fileprovider"
                    // authority and loaded into MediaInfo; its Uri is then resolved back to a path
                    // for the upload part.
                    MediaInfo sourceMedia = videoUriConverter.load(this, templateVideo);
                    currentVideoSelection = sourceMedia;
                    Uri finalUri = sourceMedia.getUri();
                    Log.e("TAG", "videoUrl==" + uploadedUrl + "准备上传图片" + "videoUri" + templateVideo.toString());
                    String realPath = uriPathResolver.getPath(finalUri);
                    builder.addFormDataPart("type", "3");
                    builder.addFormDataPart("imageFile", realPath,
                            RequestBody.create(MediaType.parse("multipart/form-data"), new File(realPath)));
                    b = true;
                } else {
                    b = false;
                    LoadingDialog.dismiss();
                }
            }
            // If uploadedUrl is empty or mediaPath lacks the video marker, b stays false and
            // nothing is submitted.
            if (b) {
                parts = builder.build().parts();
                // The dialog is shown just before the request; success, failure codes and errors
                // each dismiss it.
                LoadingDialog.show(this);
                ServerApi.getInstance()
                        .uploadFile(parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultResponse<String>>() {
                            @Override
                            public void onNext(@NonNull ResultResponse<String> integerResultResponse) {

                                if (integerResultResponse.code == 100) {
                                    Log.e("TAG", "上传图片成功");
                                    LoadingDialog.dismiss();
                                    // 删除图片
                                    File fileTmp = new File(uriPathResolver.getPath(currentVideoSelection.getUri()));
                                    UserHomePinNewActivity.this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            MediaStore.MediaColumns.DATA + "=?", new String[]{uriPathResolver.getPath(currentVideoSelection.getUri())});
                                    fileTmp.delete();
                                    submitImageUrl(url + "?p=" + integerResultResponse.data);
                                } else {
                                    LoadingDialog.dismiss();
                                    ExceptionUtils.serviceException(integerResultResponse.code, integerResultResponse.msg);
                                }


                            }

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                LoadingDialog.dismiss();
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            }

        } else {
            submitImageUrl(url);
        }

    }

    /**
     * Short toast centered on screen; it uses the context field, so it needs initView to have run.
     */
    public void showToast(String s) {
        Toast toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void showVerifyStatus(UserVideoVerifyBean status) {

    }

    @Override
    public void showVerifyError(int code, String msg) {

    }

    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> parts) {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Path of the last picked media, with the marker suffix for videos, kept for showUploadUrl.
     */
    public String mediaPath;

    /**
     * Builds a two-part form: a "type" field, then an "imageFile" part named after the file. A
     * path with the marker suffix is cut back to the real file and sent as type "8", e.g.
     * "/dir/clip.mp4woshishipin" sends clip.mp4; any other path is sent as type "3". An empty path
     * sends nothing. The parameter shadows the mediaPath field.
     */
    public final void uploadFile(String mediaPath) {
        boolean ok = false;
        final List<MultipartBody.Part> parts;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(mediaPath)) {
            if (mediaPath.endsWith("woshishipin")) {
                String[] imageData = mediaPath.split("woshishipin");
                String file = imageData[0];
                builder.addFormDataPart("type", "8");
                File file1 = new File(file);
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                builder.addFormDataPart("imageFile", file1.getName(), fileBody);
                Log.e("TAG", "videoUrl==" + mediaPath + "准备上传视频file" + file1.getName());
                ok = true;
            } else {
                builder.addFormDataPart("type", "3");
                String file = mediaPath;
                File file1 = new File(file);
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                builder.addFormDataPart("imageFile", file1.getName(), fileBody);
                ok = true;
            }
        }
        if (ok) {
            parts = builder.build().parts();
            // parts.get(0) is the "type" field and size is 2 here, since the type part is always
            // added before the file part.
            LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
            uploader.uploadVideo(parts);
            LoadingDialog.show(this);
        }
    }


    /**
     * Reads the account id and origin code from the extras bundle when present, otherwise from the
     * intent directly; a missing origin code becomes 0.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            otherAccountId = extras.getString(KEY_OTHER_ACCOUNT_ID);
            fromType = extras.getInt(KEY_FROM_TYPE, 0);
        } else {
            otherAccountId = getIntent().getStringExtra(KEY_OTHER_ACCOUNT_ID);
            fromType = getIntent().getIntExtra(KEY_FROM_TYPE, 0);
        }
    }

    /**
     * Handles only PictureConfig.CHOOSE_REQUEST with RESULT_OK. Each selected item is uploaded on
     * its own, so with several items mediaPath ends up holding the last item's path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    String path = "";
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        //判断是图片还是视频，如果是视频就在路径后面拼接woshishipin
                        if (PictureMimeType.getMimeType(localMedia.getMimeType()) == 2) {
                            // SdkVersionUtils.isQ() decides which LocalMedia path accessor is used, for
                            // both videos and images.
                            if (SdkVersionUtils.isQ()) {
                                path = localMedia.getAndroidQToPath() + "woshishipin";
                            } else {
                                Log.e("insert", "media==" + localMedia + "  path==" + localMedia.getPath());
                                path = localMedia.getPath() + "woshishipin";
                            }
                        } else {
                            if (SdkVersionUtils.isQ()) {
                                path = localMedia.getAndroidQToPath();
                            } else {
                                path = localMedia.getPath();
                            }
                        }
                        setAndUploadMedia(path);
                    }
                }
                break;
        }
    }

    /**
     * mediaPath is stored before the upload starts so showUploadUrl can find the local file when
     * the URL comes back.
     */
    public final void setAndUploadMedia(String path) {
        mediaPath = path;
        //上传图片
        uploadFile(path);
    }

    /**
     * True only for a non-empty viewed id that differs from the logged-in id. With both ids "42"
     * it is false, and with an empty viewed id it is false.
     */
    public final boolean isOtherProfile() {
        String myAccountId = MyApplication.getAccountId();
        return !TextUtils.isEmpty(otherAccountId) && !TextUtils.equals(myAccountId, otherAccountId);
    }

    /**
     * 点赞
     */
    @OnClick({R.id.iv_act_home_like_heart})
    public void doDianZan(View v) {

        // The same toast covers both the viewer's own profile and a profile that has not loaded
        // yet.
        if (otherUser == null || !isOtherProfile()) {
            ToastUtils2.showToastResource(context, R.string.cannot_like_yourself);
            return;
        }

        // The tag was set by bindProfile right after otherUser was assigned, so it exists once the
        // null check passes. A heart already liked does nothing: there is no unlike path.
        boolean islike = (int) ivLikeHeart.getTag() == R.mipmap.icon_heart_other;
        if (!islike) {
            HashMap<String,String> params=new HashMap<>();
            params.put("likedAccountId",otherUser.getAccountId());
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                params.put("accountId",accountId);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody requestBody = ServerApi.toFormBody(params);
            ServerApi.getInstance()
                    .likeUser(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse>() {
                        @Override
                        public void onNext(@NonNull ResultResponse response) {
                            // A response that arrives while the page is closing is dropped without
                            // touching the views.
                            if (isDestroyed() || isFinishing())
                                return;

                            if (response.code == 100) {
                                // The shown count is parsed and incremented, e.g. "12" becomes
                                // "13"; text that fails to parse takes the default -1 and becomes
                                // "0".
                                int likeNum = StringUtils.parseIntWithDefault(tvLikeNum.getText().toString(), -1);
                                tvLikeNum.setText(String.valueOf(likeNum + 1));
                                tvLikeNum.setVisibility(View.VISIBLE);

                                // 更改用户点赞的状态
                                ivLikeHeart.setImageResource(R.mipmap.icon_heart_other);
                                ivLikeHeart.setTag(R.mipmap.icon_heart_other);
                            }else{
                                ExceptionUtils.serviceException(response.code, response.msg);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ExceptionUtils.handleException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * 跳奖牌页面
     */
    @OnClick(R.id.tv_medal_title)
    public void doGoOtherMedal(View v) {
        // Opens the medal page only when the user has topics; this mirrors the topic item click in
        // bindProfile.
        if (userTopics != null && userTopics.size() > 0) {
            Intent intent = new Intent(context, OtherUserMedalActivity.class);
            intent.putExtra("viewAccountId", otherAccountId);
            intent.putExtra("name", nickName);
            intent.putExtra("sex", otherUser.getSex());
            startActivity(intent);
        } else {
            showToast(getString(R.string.he_hasnot_posted_any_dynamic));
        }
    }

    /**
     * Runs from 0 to 50 over 2000 ms. CycleInterpolator(1) makes one sine cycle per run, so
     * translationY swings 0, +50, 0, -50, 0 and repeats indefinitely. The caller must store the
     * result in pulseAnimator for onDestroy to cancel it.
     */
    public ValueAnimator createPulseAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 50);
        animator.setInterpolator(new CycleInterpolator(1));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvCheckWechatCount.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    /**
     * Cancels the pulse animator so its update listener stops moving the label once the page is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    /**
     * Reloads the profile on every resume, including the first one after initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshProfile();
    }

    public int lastTouchAction;
    public int touchSlop;
    public int lastTouchX;
    public int lastTouchY;

    /**
     * Shifts x left by half the rect width plus a slide that shrinks over each 2000 ms cycle, then
     * tests the point. Example: left 0, right 100, time 500 gives 50 + 0.75 × 220 = 215, so only
     * 215 < x < 315 hits. The distance is truncated to int.
     */
    public final boolean isPointInShiftedRect(int left, int right, int top, int bottom, float x, float y, int time) {
        double distance = (right - left) * 0.5 + (1.0f - (time % 2000) / 2000f) * 220.0f;
        return isPointInRect(left, right, top, bottom, x - (int) distance, y);
    }

    /**
     * All bounds are strict, so a point on an edge does not count as inside.
     */
    public final boolean isPointInRect(int left, int right, int top, int bottom, float x, float y) {
        return (left < x && x < right) && (top < y && y < bottom);
    }

    /**
     * Starts the contact check: posts toAccountId to getCheckWechat and hands the reply to a
     * CheckWechatObserver that holds this activity and the bean.
     */
    public final void sendChatRequest(OtherUserBean otherUser) {
        HashMap<String,String> params=new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", otherUser.getAccountId());
        RequestBody body=ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .getCheckWechat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckWechatObserver(this, otherUser));
    }

    /**
     * Same request and response handling as requestWeChatStatus, but confirmFlag "1" is added when
     * payConfirm is true, and success always shows the fixed unlock-consumed toast.
     */
    public final void requestWeChatUnlock(boolean payConfirm, OtherUserBean otherUser, CheckWeChatPop checkWeChatPop) {
        HashMap<String,String> params=new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId",accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", otherUser.getAccountId());
        if (payConfirm) {
            params.put("confirmFlag", "1");
        }
        RequestBody body=ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .getUseCheckWechat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<UseCheckWechatBean>>() {
                    @Override
                    public void onNext(@NonNull ResultResponse<UseCheckWechatBean> responseBeanResultResponse) {
                        if (responseBeanResultResponse.code == 100) {
                            ToastUtils2.showToastResource(context, R.string.successfully_unlock_consume_one_viewing_privilege);
                            if (responseBeanResultResponse.data.getType() == 1) {
                                new CopyWechatPopup(UserHomePinNewActivity.this, responseBeanResultResponse.data).showPopupWindow();
                            } else if (responseBeanResultResponse.data.getType() == 2) {
                                new P2pMessageBuilder(UserHomePinNewActivity.this, otherAccountId)
                                        .queryTopInfoNoRequestCode();
                            }
                            refreshProfile();
                        } else if (responseBeanResultResponse.code == 223) {
                            new BuyVipPopupWindow((Activity) context, "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                        } else if(responseBeanResultResponse.code == 222){
                            RealVerifyPopupWindow realVerifyPopupWindow= new RealVerifyPopupWindow(context);
                            realVerifyPopupWindow.updateForGender(null,true);
                            realVerifyPopupWindow.setOutSideDismissEnabled(true);
                            realVerifyPopupWindow.showPopupWindow();
                        }else {
                            ExceptionUtils.serviceException(responseBeanResultResponse.code, responseBeanResultResponse.msg,true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public boolean isFirstLoad = true;

    /**
     * Opens the page with an optional UserInfoBean and no account id. A null context does nothing.
     */
    public static void start(Context context, @Nullable UserInfoBean value) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UserHomePinNewActivity.class);
        if (value != null) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_USER_HOME_BEAN, value);
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * Shortcut for openProfile with origin code 1.
     */
    public static void startByAccountId(Context context, String accountId) {
        openProfile(context, accountId, 1);
    }

    /**
     * @param fromType  来源 1.用户主页 2.话题详情 3.消息 4.谁看过我 5.我看过谁
     */
    public static void openProfile(Context context, String accountId, int fromType) {
        // A null context or empty id stops here. The viewer's own id is sent to start(context,
        // null), which carries no account id, so that page's refreshProfile returns early.
        if (context == null || TextUtils.isEmpty(accountId)) {
            return;
        }
        String myAccountId = MyApplication.getAccountId();
        if (TextUtils.equals(accountId, myAccountId) && !TextUtils.isEmpty(myAccountId)) {
            //如果是当前用户登陆的id，就更改为login，打开自己登陆的页面
            UserHomePinNewActivity.start(context, null);
            return;
        }
        // In online-audit mode the page opens directly. Otherwise the server is asked through
        // getOtherViewDto with viewAccountIds, and onViewChecked decides from the reply.
        boolean isAudit = MyApplication.isOnlineAudit();
        if (isAudit) {
            Intent intent = new Intent(context, UserHomePinNewActivity.class);
            Bundle args = new Bundle();
            args.putString(KEY_OTHER_ACCOUNT_ID, accountId);
            args.putInt(KEY_FROM_TYPE, fromType);
            intent.putExtras(args);
            context.startActivity(intent);
        } else {
            HashMap<String,String> params=new HashMap<>();
            if (TextUtils.isEmpty(accountId)) {
                return;
            }
            params.put("viewAccountIds", accountId+ "");
            // The loading dialog is shown on the caller's context, since this activity does not
            // exist yet; both callbacks dismiss it.
            LoadingDialog.show(context);
            RequestBody body;
            String accountId_S = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId_S)) {
                params.put("accountId",accountId_S);
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            body=ServerApi.toFormBody(params);
            ServerApi.getInstance()
                    .getOtherViewDto(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<OtherViewDtoBean>>() {
                        @Override
                        public void onNext(@NonNull ResultResponse<OtherViewDtoBean> otherViewDtoBeanResultResponse) {
                            LoadingDialog.dismiss();
                            onViewChecked(context, accountId, fromType, otherViewDtoBeanResultResponse.code, otherViewDtoBeanResultResponse.msg, otherViewDtoBeanResultResponse.data);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    /**
     * Passes the getOtherViewDto reply straight to startIfAllowed.
     */
    public static void onViewChecked(Context context, String accountId, int fromType, int code, String msg, OtherViewDtoBean data) {
        startIfAllowed(context, accountId, fromType, code, msg, data);
    }

    /**
     * Skips all work when the calling activity is destroyed or finishing. Code 100, or audit mode,
     * opens the page, using startActivityForResult with request code 6 when fromType is 6. Code
     * 113 from a non-Activity context toasts msg. Codes 213 and 216 act only for an Activity: both
     * toast, and 216 also builds a BuyVipPopupWindow from CoinUseType[3] and VipForm[14]. Code 103
     * toasts msg and builds a BuyVipPopupWindow from the reply's type and from, or empty strings.
     * Any other code goes to serviceException.
     */
    public static void startIfAllowed(Context context, String accountId, int fromType, int code, String msg, OtherViewDtoBean data) {
        if (context instanceof Activity) { // Activity can not be destroyed
            Activity activity = ((Activity) context);
            if (activity.isDestroyed() || activity.isFinishing())
                return;
        }
        if (code == 100 || MyApplication.isOnlineAudit()) {
            Intent intent = new Intent(context, UserHomePinNewActivity.class);
            Bundle args = new Bundle();
            args.putString(KEY_OTHER_ACCOUNT_ID, accountId);
            args.putInt(KEY_FROM_TYPE, fromType);
            intent.putExtras(args);
            // The cast assumes the caller is an Activity whenever fromType is 6.
            if (fromType == 6) {
                ((Activity) context).startActivityForResult(intent,fromType);
            }else{
                context.startActivity(intent);
            }
        } else if (code == 113) {
            if (context instanceof Activity) {
                String coinUseType = context.getResources().getStringArray(R.array.CoinUseType)[3];
            } else {
                ToastUtils2.showToast(context, msg);
            }
        } else if (code == 213 || code == 216) {
            if (context instanceof Activity) {
                if (code == 216) {
                    ToastUtils2.showToast(context,msg);
                    String[] coinUseTypes = context.getResources().getStringArray(R.array.CoinUseType);
                    String[] vipForms = context.getResources().getStringArray(R.array.VipForm);
                    BuyVipPopupWindow buyVipPopupWindow = new BuyVipPopupWindow((Activity) context, coinUseTypes[3], vipForms[14], false);
                } else {
                    ToastUtils2.showToast(context, msg);
                }
            }
        } else if (code == 103) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils2.showToast(context, msg);
            }
            // Without a payload the purchase popup gets empty strings for the use type and the
            // source.
            if (data != null) {
                String mCoinUseType = data.getType();
                String mForm = data.getFrom();
                BuyVipPopupWindow buyVipPopupWindow = new BuyVipPopupWindow((Activity) context, mCoinUseType, mForm, false);
            } else {
                BuyVipPopupWindow buyVipPopupWindow = new BuyVipPopupWindow((Activity) context, "", "", false);
            }


        } else {
            ExceptionUtils.serviceException(code, msg);
        }

    }

    /**
     * Static nested observer for the getCheckWechat reply. It keeps explicit references to the
     * activity and the bean, and the popup callback reaches them through it. Code 100 shows
     * CheckWeChatPop wired to CheckWeChatPopCallback; 223 and 229 build BuyVipPopupWindow with
     * different source tags; 222 shows real verification; 221 goes to showWeChatZeroPop; 226 goes
     * to requestWeChatStatus with the server message; others go to serviceException.
     */
    private static class CheckWechatObserver extends io.reactivex.observers.DefaultObserver<ResultResponse<CheckWechatBean>> {
        private final UserHomePinNewActivity activity;
        private final OtherUserBean bean;

        public CheckWechatObserver(UserHomePinNewActivity activity, OtherUserBean otherUser) {
            this.activity = activity;
            this.bean = otherUser;
        }

        @Override
        public void onNext(@NonNull ResultResponse<CheckWechatBean> checkWechatBeanResultResponse) {
            if (checkWechatBeanResultResponse.code == 100) {
                CheckWeChatPop wechatPop = new CheckWeChatPop(getContext(activity));
                wechatPop.bindData(checkWechatBeanResultResponse.data);
                wechatPop.listener = new CheckWeChatPopCallback(this,wechatPop);
                wechatPop.showPopupWindow();
            } else if (checkWechatBeanResultResponse.code == 223) {
                new BuyVipPopupWindow((Activity) getContext(activity), "VMESSAGE", "VIP_CHAT_PAGE_WECHAT", false);
            } else if (checkWechatBeanResultResponse.code == 222) {
                RealVerifyPopupWindow realVerifyPopupWindow= new RealVerifyPopupWindow(getContext(activity));
                realVerifyPopupWindow.updateForGender(null,true);
                realVerifyPopupWindow.showPopupWindow();
            } else if (checkWechatBeanResultResponse.code == 221) {
                showWeChatZeroPopFrom(activity, bean);
            } else if (checkWechatBeanResultResponse.code == 226) {
                requestWeChatFrom(activity, checkWechatBeanResultResponse.msg, bean);
            } else if (checkWechatBeanResultResponse.code == 229) {
                new BuyVipPopupWindow((Activity)getContext(activity), "VMESSAGE", "VIP_OTHERS_PAGE_WECHAT", false);
            } else {
                ExceptionUtils.serviceException(checkWechatBeanResultResponse.code, checkWechatBeanResultResponse.msg, true);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(@NonNull Throwable e) {
            ExceptionUtils.handleException(e);
        }
    }

    /**
     * Links the CheckWeChatPop confirm button to requestWeChatUnlock, passing the observer's
     * activity and bean together with the popup.
     */
    private static class CheckWeChatPopCallback implements CheckWeChatPop.CheckWeChatListener {
        private final CheckWechatObserver observer;
        private final CheckWeChatPop pop;

        public CheckWeChatPopCallback(CheckWechatObserver observer, CheckWeChatPop pop) {
            this.observer = observer;
            this.pop = pop;
        }

        @Override
        public void onConfirm(boolean payConfirm) {
            onWeChatConfirmed(observer.activity,payConfirm,observer.bean,pop);
        }
    }

    /**
     * Static bridge used by the nested callback; it forwards straight to the activity's instance
     * method.
     */
    public static void onWeChatConfirmed(UserHomePinNewActivity activity, boolean payConfirm, OtherUserBean otherUserBean,CheckWeChatPop pop) {
        activity.requestWeChatUnlock(payConfirm, otherUserBean, pop);
    }

    /**
     * Returns the activity's context field, which initView sets, so nested classes see null if
     * used earlier.
     */
    public static Context getContext(UserHomePinNewActivity activity) {
        return activity.context;
    }

    /**
     * Static bridge used by CheckWechatObserver for code 221.
     */
    public static void showWeChatZeroPopFrom(UserHomePinNewActivity activity, OtherUserBean otherUserBean) {
        activity.showWeChatZeroPop(otherUserBean);
    }

    /**
     * Static bridge used by CheckWechatObserver for code 226; the server message becomes the
     * success toast text.
     */
    public static void requestWeChatFrom(UserHomePinNewActivity activity, String message, OtherUserBean bean) {
        activity.requestWeChatStatus(message,bean);
    }

}
