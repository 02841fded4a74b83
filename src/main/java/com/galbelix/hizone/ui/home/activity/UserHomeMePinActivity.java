/*
 * Shows the logged-in user's own profile page and lets them add photos to it. onStart calls
 * loadUserInfo, which posts the saved account and session ids to getOtherUser; a success response
 * is stored in otherUser and bindUserInfo fills the views, the photo grid, the tag flow and the
 * badges. Adding photos runs requestPhotoPermission, then openPhotoPicker, then onActivityResult
 * (request 188), then uploadPhotos through the EditDetailPresenter. onUploadSuccess then merges
 * the new URLs with the existing ones and savePhotoUrls submits them. The avatars list, imageUrls
 * and selectedImagePaths are filled by bindUserInfo and read by the photo steps, so the profile
 * must load before photos can be added.
 */
package com.galbelix.hizone.ui.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.account.activity.LoginActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.MyLabActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mine.activity.MyVipActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.mine.adapter.OtherUserTopicAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;
import com.galbelix.hizone.widget.popup.ReportDropPop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

import app.adapter.PhotoAdapter;
import app.adapter.ReasonFlowAdapter;
import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.contract2.UserEditContract;
import app.gallery.presenter.EditDetailPresenter;
import app.glide.GlideFacade;
import app.zodiac.GlideImageLoader;
import app.zodiac.ZodiacUtils;

import io.reactivex.disposables.Disposable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

/**
 * Also acts as the presenter's EditCallback. Only onUploadSuccess and showEditFailure do any work;
 * the other callbacks are empty.
 */
public class UserHomeMePinActivity extends BaseCustomActivity implements UserEditContract.EditCallback {

    public static final String USER_HOME_BEAN_KEY = "tag_user_home_bean";
    public static final String USER_HOME_FROM_TYPE_KEY = "tag_user_home_from_type_key";
    public static final String USER_HOME_OTHER_ACCOUNT_ID_KEY = "tag_user_home_other_accountId";

    @BindView(R.id.view_header_comment_root)
    View headerView;
    @BindView(R.id.fl_headerview_right_logo_container)
    View flHeaderRightContainer;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderLeftIcon;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderRightIcon;
    @BindView(R.id.ll_act_home_me_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.civ_act_home_avatar) ImageView civAvatar;
    @BindView(R.id.tv_weight) TextView tvWeight;
    @BindView(R.id.flow_mine_mylable_seleted) CustomTagFlowLayout flowMineMylableSeleted;
    @BindView(R.id.tv_personal_signature)
    TextView tvPersonalSignature;
    @BindView(R.id.tv_odd) TextView tvOdd;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.tv_profession) TextView tvProfession;
    @BindView(R.id.tv_srman) TextView tvSrman;
    @BindView(R.id.tv_education) TextView tvEducation;
    @BindView(R.id.tv_user_content)TextView tvUserContent;
    @BindView(R.id.tv_up_photo)TextView tv_up_photo;
    @BindView(R.id.tv_address)TextView tvAddress;
    @BindView(R.id.tv_height) TextView tvHeight;
    @BindView(R.id.iv_vip) ImageView ivVip;
    @BindView(R.id.iv_vip_head) ImageView ivVipHead;
    @BindView(R.id.iv_erify_sign) ImageView ivErifySign;
    @BindView(R.id.ll_person_label)LinearLayout llPersonLabel;
    @BindView(R.id.ll_city)LinearLayout ll_city;
    @BindView(R.id.ll_weigh)LinearLayout ll_weigh;
    @BindView(R.id.ll_frind)LinearLayout ll_frind;
    @BindView(R.id.gv_user_photo)MyGridView gvUserPhoto;
    @BindView(R.id.iv_sex)ImageView ivSex;
    @BindView(R.id.rl_data)RelativeLayout rl_data;
    private Context context;
    private RxPermissions permissionRequester;
    private String nickName;

    /**
     * Read from the saved "key_login_accountId" in initView and sent as viewAccountId. It is also
     * passed to the medal page.
     */
    private String viewAccountId;
    private OtherUserBean otherUser;
    private OtherUserTopicAdapter topicAdapter;

    private ReportDropPop reportPop;

    @BindView(R.id.rl_up_photo)RelativeLayout rlUpPhoto;
    @BindView(R.id.rl_other_dynamic) RecyclerView rlOtherDynamic;
    private List<OtherUserBean.UserTopicDto> userTopics;
    private PhotoAdapter photoAdapter;
    private List<OtherUserBean.GiftDto> gifts;
    private List<OtherUserBean.AvatarDto> avatars;
    private List<OtherUserBean.TagsBean> tags;
    private ReasonFlowAdapter tagAdapter;

    private Drawable backDrawable;
    private Drawable placeholderDrawable;
    // 图片选择相关
    private List<String> selectedImagePaths;
    private EditDetailPresenter uploadPresenter;
    /**
     * URLs of the real photos, in avatar order with the null "add" slot skipped. It is cleared and
     * rebuilt in bindUserInfo and handed to the full-screen preview.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private int maxPhotoCount = 6; // 最多6张照片
    private int uploadCount = 0; // 上传成功回调的次数

    /**
     * With a null context it returns without starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, UserHomeMePinActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userhome_mepin;
    }

    /**
     * Wires the grid and friend-row clicks. The listeners read context only when clicked, so
     * context must be set before any tap, as initView does.
     */
    public void init() {
        selectedImagePaths = new ArrayList<>();
        gvUserPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
                // The preview gets the whole imageUrls list and starts at the tapped grid
                // position.
                builder.withPhotos(imageUrls)
                        .withFrom("my")
                        .withPosition(position);
                // A save folder is passed only when write-storage permission is already held;
                // otherwise the preview opens without one.
                if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    File downloadDir = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
                    builder.withSaveDir(downloadDir);
                }
                startActivity(builder.intent);

            }
        });

        // Opens the edit page with the extra "frind" set to "true".
        ll_frind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context,EditInfoActivity.class);
                intent.putExtra("frind","true");
                context.startActivity(intent);

            }
        });
    }

    /**
     * Clears the header background, uses the back arrow to finish the page and hides the title.
     */
    private void initHeader() {
        reportPop = new ReportDropPop(this);
        headerView.setBackground(null);
        backDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        setLeftIcon(backDrawable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Enlarges the back arrow's touch area by 40.
        ZodiacUtils.expandTouchArea(ivHeaderLeftIcon, 40);

        tvHeaderTitle.setVisibility(View.GONE);

        // Before the profile loads, otherUser is null and a tap does nothing. After that, male
        // users go to the VIP page and all others to video verification.
        ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherUser!=null) {
                        if ("MALE".equals(otherUser.getSex())) {
                            Intent intent = new Intent(context, MyVipActivity.class);
                            startActivity(intent);
                        } else {
                            openVideoVerify();
                        }
                }
            }
        });
    }

    /**
     * Sets up a horizontal list for topics. It also creates the RxPermissions instance that
     * requestPhotoPermission needs, so this must run before any photo request.
     */
    public void initRecyclerViews() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false);
        rlOtherDynamic.setLayoutManager(linearLayoutManager2);
        rlOtherDynamic.setHasFixedSize(true);
        rlOtherDynamic.setItemAnimator(new DefaultItemAnimator());


        permissionRequester=new RxPermissions(this);
    }

    @Override
    public void initView() {
        Log.e("TAG","initView1: ");
        // The presenter is built first, and context is assigned before initHeader and init attach
        // listeners that use it.
        initUploadPresenter();
        context = this;
        viewAccountId = SPUtils.getInstance().getString("key_login_accountId");
        initHeader();
        initRecyclerViews();
        init();
    }

    @Override
    public void initData() {

    }

    /**
     * Each of these header views opens the edit page when logged in, and the login page otherwise.
     */
    @OnClick({R.id.rl_data, R.id.civ_act_home_avatar, R.id.tv_behind, R.id.tv_name, R.id.tv_personal_signature})
    public void editMyInfo(View v) {
        if (MyApplication.isLoggedIn()) {
            openEditInfo();
        } else {
            openLogin(2);
        }
    }


    /**
     * Reloads on every onStart, so returning from the edit, label or picker pages shows fresh
     * data.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadUserInfo();
    }

    /**
     * Always uses request code 104 whatever loginType is passed.
     */
    private void openLogin(int loginType) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra(LoginActivity.TAG, false);
        startActivityForResult(loginIntent, 104);
    }

    /**
     * Shows a loading dialog and hides the content container while the request runs. The response
     * callbacks run on the main thread, so they can touch views directly.
     */
    public void loadUserInfo() {
        LoadingDialog.show(UserHomeMePinActivity.this.context);
        llContainer.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        // The account and session ids are added only when non-empty. An empty saved value leaves
        // its key out of the form.
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }

        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // No request is sent without a viewAccountId. The loading dialog shown and the container
        // hidden above are restored before returning.
        if (TextUtils.isEmpty(viewAccountId)) {
            LoadingDialog.dismiss();
            llContainer.setVisibility(View.VISIBLE);
            return;
        }
        // Appending "" turns the id into a String. At this point it is known to be non-empty.
        map.put("viewAccountId", viewAccountId + "");

        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance()
                .getOtherUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<OtherUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<OtherUserBean> otherUserInfoResponseResultResponse) {
                        LoadingDialog.dismiss();
                        // Only code 100 with non-null data counts as success. Any other response
                        // goes to serviceException and leaves the container hidden.
                        int status = otherUserInfoResponseResultResponse.code.intValue();
                        OtherUserBean userHomeBean = otherUserInfoResponseResultResponse.data;
                        if (status == 100 && userHomeBean != null) {
                            llContainer.setVisibility(View.VISIBLE);
                            otherUser = userHomeBean;
                            bindUserInfo();
                        } else {
                            ExceptionUtils.serviceException(otherUserInfoResponseResultResponse.code.intValue(), otherUserInfoResponseResultResponse.msg);
                        }
                    }

                    // Errors dismiss the dialog, show the container again and show the message.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LoadingDialog.dismiss();
                        llContainer.setVisibility(View.VISIBLE);
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Fills every profile view from otherUser and does nothing while it is null. The photo grid
     * and tag flow each get a trailing "add" entry: a null avatar and an extra tag named from
     * add_personal_lab.
     */
    public void bindUserInfo(){
        if (otherUser != null) {
            userTopics = otherUser.getUserTopics();
            // The topic strip is shown only when there is at least one topic. Tapping any topic
            // opens the medal page, the same as doGoOtherMedal.
            if (userTopics != null && userTopics.size() > 0) {
                rlOtherDynamic.setVisibility(View.VISIBLE);
                topicAdapter = new OtherUserTopicAdapter(context, userTopics);
                rlOtherDynamic.setAdapter(topicAdapter);
                topicAdapter.setListener(new OtherUserTopicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(context, MyMedalActivity.class);//跳转到他的勋章
                        intent.putExtra("viewAccountId", viewAccountId);
                        intent.putExtra("name", nickName);
                        startActivity(intent);
                    }
                });
            } else {
                rlOtherDynamic.setVisibility(View.GONE);
            }
            //头像显示
            avatars = otherUser.getAvatars();
            // Clearing here drops paths from an earlier pick, so one upload never resends old
            // files.
            if(selectedImagePaths!=null) {
                selectedImagePaths.clear();
            }

            if(avatars!=null && avatars.size()>0) {
                // The null slot is the adapter's "add" cell. It is appended only while there are
                // fewer than 6 photos. For example, 3 photos become [p1, p2, p3, null] and the
                // upload label is shown.
                if (avatars.size()< 6) {
                    avatars.add(null);
                    tv_up_photo.setVisibility(View.VISIBLE);

                } else {
                    tv_up_photo.setVisibility(View.GONE);
                }
                photoAdapter = new PhotoAdapter(context, avatars);
                gvUserPhoto.setAdapter(photoAdapter);
                photoAdapter.setListener(new PhotoAdapter.OnAddClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        requestPhotoPermission();
                    }
                });
                if(imageUrls!=null){
                    imageUrls.clear();
                }
                // Skips the null slot, so imageUrls holds only real URLs, for example 3 URLs for
                // the 4-entry list above.
                for(int i=0;i<avatars.size();i++){
                    if(avatars.get(i)!=null) {
                        String url = avatars.get(i).getImageUrl();
                        imageUrls.add(url);
                    }
                }
            }else{
                //没有照片
                avatars=new ArrayList<>();
                // With no photos the grid holds only the "add" cell, which gives openPhotoPicker a
                // size of 1.
                avatars.add(null);
                photoAdapter = new PhotoAdapter(context, avatars);
                gvUserPhoto.setAdapter(photoAdapter);
                photoAdapter.setListener(new PhotoAdapter.OnAddClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        requestPhotoPermission();
                    }
                });
            }


            // Loads the avatar only when the avatar field is non-empty; otherwise the default head
            // image is shown.
            if(otherUser.getAvatarGif()!=null&&!"".equals(otherUser.getAvatarGif())){
                GlideFacade.withFragmentActivity(UserHomeMePinActivity.this)
                        .load(otherUser.getAvatarGif())
                        .into(civAvatar);
            }else {
                civAvatar.setImageResource(R.mipmap.icon_madel_head);
            }
            // Appending "" turns a null nickname into the text "null" rather than leaving it null.
            nickName = otherUser.getNickName() + ""; //昵称
            tvName.setText(otherUser.getNickName() + "");//昵称
            // The check keeps the sign hidden unless the status equals the third entry of
            // VideoVerifyStatus. In that one case the small real-verify icon is set and the
            // visibility is left as it was.
            String[] videoVerityArray = getResources().getStringArray(R.array.VideoVerifyStatus);//认证

            String videoVerifyStatus=otherUser.getRealPersonStatus();
            if(TextUtils.equals(videoVerifyStatus,videoVerityArray[0])||TextUtils.equals(videoVerifyStatus,videoVerityArray[1])
                    ||!TextUtils.equals(videoVerifyStatus,videoVerityArray[2])){
                ivErifySign.setVisibility(View.GONE);
            }else{//已认证
                ivErifySign.setImageResource(R.mipmap.icon_real_verify_small);
            }

            //vip 认证
            int vipStatusNew=otherUser.getVipStatusNew();
            // Only "MALE" takes the male branch; any other sex value, null included, takes the
            // female layout.
            String sex=otherUser.getSex();
            String vipLeveL=otherUser.getVipLevel();
            if("MALE".equals(sex)){//男用户

                ivSex.setImageResource(R.mipmap.man);
                tvUserContent.setText(R.string.str_height);//身高
                if(!TextUtils.isEmpty(otherUser.getHeight())){
                    tvWeight.setText(otherUser.getHeight());
                } else {
                    tvWeight.setText("");
                }

                //VIP状态
                if(vipStatusNew==0){
                    ivVip.setVisibility(View.GONE);
                    ivVipHead.setVisibility(View.INVISIBLE);

                }else if(vipStatusNew==1) {
                    ivVipHead.setVisibility(View.VISIBLE);
                    ivVip.setVisibility(View.GONE);
                }else if(vipStatusNew==2){
                    ivVip.setVisibility(View.GONE);
                    ivVipHead.setVisibility(View.INVISIBLE);
                }

            }else{
                ivSex.setImageResource(R.mipmap.woman);
                tvUserContent.setText(R.string.height_and_weight);
                // A weight of 0 is treated as missing. For example, height H with weight 120 shows
                // "H/120lb", H with 0 shows just "H", and no height with 120 shows "120lb".
                if (!TextUtils.isEmpty(otherUser.getHeight())&&otherUser.getWeight()!=0){
                    tvWeight.setText(otherUser.getHeight()+"/" + otherUser.getWeight() + "lb");

                }else if(!TextUtils.isEmpty(otherUser.getHeight())){
                    tvWeight.setText(otherUser.getHeight());
                }else {
                    if(otherUser.getWeight()==0){
                        tvWeight.setText("");
                    }else {
                        tvWeight.setText(otherUser.getWeight() + "lb");
                    }

                }
                // For female users any status other than 1 makes the head badge INVISIBLE.
                if(vipStatusNew==1){
                    ivVipHead.setVisibility(View.VISIBLE);

                }else{
                    ivVipHead.setVisibility(View.INVISIBLE);
                }

                String goddessStatus=otherUser.getGoddessStatus();
                //是否是女神
                if (TextUtils.equals(goddessStatus,videoVerityArray[0])||TextUtils.equals(goddessStatus,videoVerityArray[1])||!TextUtils.equals(goddessStatus,videoVerityArray[2])){

                }else {
                    ivVip.setImageResource(R.mipmap.icon_godness_small);

                }
            }
            boolean flag =otherUser.isCheckLike();

            tvOdd.setText(otherUser.getAge()+"");
            if(TextUtils.isEmpty(otherUser.getHomeCityName())){
                tvCity.setText("");
            }else {
                tvCity.setText(otherUser.getHomeCityName() + "");
            }
            tvPersonalSignature.setText(otherUser.getPersonalSignature());//签名
            //个人标签
           tags = otherUser.getTags();
            // The "add" tag is appended after the real tags so it appears last in the flow.
            if (tags != null && tags.size() > 0) {
                final OtherUserBean.TagsBean tag = new OtherUserBean.TagsBean();
                tag.setTagName(getString(R.string.add_personal_lab));

                tags.add(tag);
                tagAdapter = new ReasonFlowAdapter(context, tags);
                flowMineMylableSeleted.setAdapter(tagAdapter);
                tagAdapter.setClickListener(new ReasonFlowAdapter.OnTagClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        final UserInfoBean bean = new UserInfoBean();
                        // The add tag is removed before the names are collected, so MyLabActivity
                        // receives only the real labels. For example, [a, b, add] becomes ["a",
                        // "b"].
                        tags.remove(tag);
                        ArrayList<String> tagsN = new ArrayList<>();
                        for (OtherUserBean.TagsBean taginfo:tags){
                            tagsN.add(taginfo.getTagName());
                        }
                        bean.setPersonalLabel(tagsN);
                        Intent intent = new Intent(UserHomeMePinActivity.this.context, MyLabActivity.class);
                        intent.putExtra("userinfo", bean);
                        startActivity(intent);
                    }
                });

            } else {
                // With no tags the list holds only the add tag, and a tap sends an empty label
                // list.
                tags = new ArrayList<>();
                final OtherUserBean.TagsBean tag = new OtherUserBean.TagsBean();
                tag.setTagName(getString(R.string.add_personal_lab));
                tags.add(tag);
                tagAdapter = new ReasonFlowAdapter(context, tags);
                flowMineMylableSeleted.setAdapter(tagAdapter);
                tagAdapter.setClickListener(new ReasonFlowAdapter.OnTagClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        final UserInfoBean bean = new UserInfoBean();
                        tags.remove(tag);
                        ArrayList<String> tagsN = new ArrayList<>();
                        for (OtherUserBean.TagsBean taginfo:tags){
                            tagsN.add(taginfo.getTagName());
                        }
                        bean.setPersonalLabel(tagsN);
                        Intent intent = new Intent(UserHomeMePinActivity.this.context, MyLabActivity.class);
                        intent.putExtra("userinfo", bean);
                        startActivity(intent);
                    }
                });
            }
            tvAddress.setText(otherUser.getCityName());
            // The height line is hidden when the height is empty. Profession, income and education
            // below follow the same rule: hidden when null or "", shown with the text otherwise.
            if(!TextUtils.isEmpty(otherUser.getHeight())){
                tvHeight.setVisibility(View.VISIBLE);
                tvHeight.setText(otherUser.getHeight());
            }else {
                tvHeight.setVisibility(View.GONE);
            }

            String profession=otherUser.getProfession();
            if(profession==null||"".equals(profession)){
                tvProfession.setVisibility(View.GONE);
            }else {
                tvProfession.setText(profession);
                tvProfession.setVisibility(View.VISIBLE);
            }

            String sr=otherUser.getIncomeName();
            if(sr==null||"".equals(sr)){
                tvSrman.setVisibility(View.GONE);
            }else {
                tvSrman.setText(sr);
                tvSrman.setVisibility(View.VISIBLE);
            }

            String education=otherUser.getEducation();
            if(education==null||"".equals(education)){
                tvEducation.setVisibility(View.GONE);
            }else {
                tvEducation.setText(education);
                tvEducation.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Opens the medal page with the same id and nickname that the topic clicks send.
     */
    @OnClick({R.id.rl_other_medal})
    public void doGoOtherMedal(View view) {
        Intent intent = new Intent(context, MyMedalActivity.class);//跳转到他的勋章
        intent.putExtra("viewAccountId", viewAccountId);
        intent.putExtra("name", nickName);
        startActivity(intent);

    }


    /**
     * 开启编辑资料页面
     */
    private void openEditInfo() {
        startActivity(new Intent(context, EditInfoActivity.class));
    }


    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

    }



    @Override
    public void showEditDetail(EditDetailBean detail) {

    }

    /**
     * A failed edit reloads the profile, so the grid goes back to what the server holds.
     */
    @Override
    public void showEditFailure(int code, String msg) {
        // 修改失败时重新加载用户资料
        loadUserInfo();
    }

    /**
     * True only when viewAccountId is non-empty and differs from MyApplication.getAccountId().
     */
    private boolean isViewingOtherUser() {
        // 获取当前登录用户的accountId
        String currentAccountId = MyApplication.getAccountId();

        // 如果viewAccountId不为空且与当前账号不同，则认为是在查看其他用户
        return !TextUtils.isEmpty(viewAccountId) &&
                !TextUtils.equals(currentAccountId,viewAccountId);
    }

    /**
     * Sends logged-in users to video verification and everyone else to the login page.
     */
    @OnClick({R.id.tv_verify})
    public void doVerifyId(View view) {
        if (MyApplication.isLoggedIn()) {
            openVideoVerify();
        } else {
            openLogin(4);
        }
    }


    private void openVideoVerify() {
        startActivity(new Intent(context, VideoVerifyActivity.class));
    }

    @SuppressLint("CheckResult")
    private void requestPhotoPermission() {
        // API 33 and later ask for READ_MEDIA_IMAGES; earlier versions ask for
        // READ_EXTERNAL_STORAGE. Errors in the permission stream are only printed.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        permissionRequester
                .request(permission)
                .subscribe(aBoolean -> {
                    onPermissionResult(aBoolean);
                }, Throwable::printStackTrace);
    }

    /**
     * On grant it opens the picker. On denial it shows a popup whose text is built from the
     * gallery and storage-permission strings.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            openPhotoPicker();
        } else {
            // 显示权限说明
            String content =
                    this.getString(R.string.permission_show_desc, getString(R.string.gallery),
                            this.getString(R.string.sd_permission));
            showPermissionPopup(content);
        }
    }

    /**
     * The size counted here includes the null "add" slot. For example, 3 photos give a size of 4
     * and 7 - 4 = 3 more picks, for 6 in total; with no photos the size is 1, which allows 6.
     */
    private void openPhotoPicker() {
        int totalPhotoCount = 0;
        if(avatars==null||avatars.size()==0){
            totalPhotoCount=0;
        }else {
            totalPhotoCount = avatars.size();
        }

        // Multi-select with the camera enabled and no cropping. Images are compressed at quality
        // 90, with a 700 minimum compress size, and the result returns through onActivityResult
        // with code 188.
        new PictureSelectionModel(com.luck.picture.lib.PictureSelector.create(this), 1)
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                .isCamera(true)
                .isWithVideoImage(true)
                .maxSelectNum(7 - totalPhotoCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compressQuality(90)
                .compress(true)
                .minimumCompressSize(700)
                .rotateEnabled(false)
                .withAspectRatio(3, 5)
                .showCropFrame(false)
                .forResult(188);
    }
    /**
     * When the list holds 6 or more entries and the last one is a real photo (no "add" slot), the
     * label is hidden instead of opening the picker.
     */
    @OnClick({R.id.tv_up_photo})
    public void upPhoto(View view){
        // The null check on the last entry is what tells "6 real photos" apart from a list that
        // ends in the "add" slot.
        if(avatars!=null&&avatars.size()>=6&&avatars.get(avatars.size()-1)!=null){
            tv_up_photo.setVisibility(View.GONE);
        }else {
            requestPhotoPermission();
        }
    }

    /**
     * Only a successful return from the picker (188 and RESULT_OK) starts an upload; any other
     * result is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            // For each file the compressed path is used first, then the cropped path, then the
            // original path.
            for (LocalMedia media : localMedias) {
                if (media.isCompressed()) {
                    selectedImagePaths.add(media.getCompressPath());
                } else if(media.isCut()){
                    selectedImagePaths.add(media.getCutPath());
                } else{
                    selectedImagePaths.add(media.getRealPath());
                }
            }
            uploadPhotos();
        }

    }


    /**
     * Builds one multipart form holding the field type=1 plus one "imageFile" part per selected
     * path. All the parts, the type field included, go to the presenter in one call.
     */
    private void uploadPhotos() {
        // 将选中的图片打包成表单上传
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("type", "1");

        List<String> uploadList = new ArrayList<>();
        for (int i = 0; i < selectedImagePaths.size(); i++) {
            String path = selectedImagePaths.get(i);
            uploadList.add(path);
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imageFile", file.getName(), requestBody);
        }

        // The list from the built body is in the order the parts were added: type first, then the
        // files in pick order.
        List<MultipartBody.Part> parts = builder.build().parts();

        uploadPresenter.uploadAll(parts);
        // The dialog is shown after the request has been handed off, and closing it is left to the
        // code that handles the result.
        LoadingDialog.show(this);
    }

    private void initUploadPresenter() {
        uploadPresenter = new EditDetailPresenter(this);
    }

    /**
     * Joins the non-null URLs with commas into "userPhoto". For example, [u1, u2, u3] becomes
     * "u1,u2,u3". An empty list, or one with only nulls, submits an empty map.
     */
    private void savePhotoUrls(List<String> uploadedUrls) {
        HashMap<String, String> map = new HashMap<>();
        if(!uploadedUrls.isEmpty()) {
            StringBuilder userPhoto = new StringBuilder();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                String url = uploadedUrls.get(i);
                if (url != null) {
                    userPhoto.append(url).append(",");
                }
            }
            // The loop leaves a trailing comma, so one character is removed only when something
            // was appended.
            if (userPhoto.length() > 0) {
                // 删除最后一个逗号
                userPhoto.deleteCharAt(userPhoto.length() - 1);
                map.put("userPhoto", String.valueOf(userPhoto));
            }
        }
        uploadPresenter.submitEdit(map);

        LoadingDialog.show(this);
    }

    /**
     * Rebuilds the full photo list by taking the existing avatar URLs, skipping the null "add"
     * slot, and adding the new ones. The combined list is then submitted.
     */
    @Override
    public void onUploadSuccess(List<String> uploadUrls, List<MultipartBody.Part> uploadDatas) {
        Log.e("TAG", "imageUrls===="+uploadUrls);
        ArrayList<String> uploadedUrls = new ArrayList<>();
        if (avatars!=null) {
            for (int i = 0; i < avatars.size(); i++) {
                if (avatars.get(i) != null) {
                    uploadedUrls.add(avatars.get(i).getImageUrl());
                }
            }
        }
        uploadCount++;

        // The new URLs go after the existing ones. For example, existing [a, b] and uploaded [c]
        // give "a,b,c".
        uploadedUrls.addAll(uploadUrls);

        savePhotoUrls(uploadedUrls);



    }

    @Override
    public void onUploadError(Throwable error, List<MultipartBody.Part> uploadDatas) {

    }

    @Override
    public void initListener() {

    }

    /**
     * Short toast centred on the screen, using the stored context.
     */
    public void showCenteredToast(String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Creates a new popup on each call, sets its text and shows it at once.
     */
    private void showPermissionPopup(String content) {
        PermissionSetPopup popPermissionSet = new PermissionSetPopup(this);
        popPermissionSet.setContent(content);
        popPermissionSet.showPopupWindow();
    }

}
