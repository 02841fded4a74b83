/*
 * A one-to-one chat screen around a message fragment: it fills in a header with the partner's
 * nickname, badge, subtitle and animated avatar, and offers reporting and blocking of the partner.
 * Picked images and videos go through a two-stage upload, first through the video-verify presenter
 * and then, for videos, a second upload of a file loaded from the video, before the resulting URLs
 * are submitted for verification. Custom P2P notifications carrying gift notices are queued and
 * shown one at a time as a banner that slides across the screen. Setup order matters: initView
 * binds the views, registers the SDK observers and obtains the shared view model before initData
 * and the header binding use them, and onDestroy undoes the registration and stops the gift
 * animation.
 */
package com.galbelix.hizone.nimkit.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.audio.MessageAudioControl;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityNimP2pMessageBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GiftNotifyBodyBean;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.model.VipRetainBean;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabNavigator;
import com.galbelix.hizone.ui.dynamic.activity.MediaInfo;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabLoader;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.popup.ReportDropPop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.common.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import event.ChatListListener;
import event.EventBusHelper;

import app.contract2.VideoVerifyContract;

import app.gallery.presenter.VideoVerifyPresenter;


import api2.ServerApi;

import app.glide.GlideFacade;

import app.util.ToastUtils2;

import app.common.SpanBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.tools.SdkVersionUtils;

public class NimP2PMessageActivity extends BaseNimMessageActivity implements ChatListListener, VideoVerifyContract.VideoVerifyCallback {

    /**
     * Permissions requested below Android 13 for voice recording and media access.
     */
    public static final String[] STORAGE_AND_AUDIO_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * On Android 13 and above only the microphone permission is requested, since the storage
     * permissions are no longer granted there.
     */
    public static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Set by createMessageFragment; refreshFragment, showMarketing and showVipRetain do nothing
     * while it is null.
     */
    public NimMessageFragment chatFragment;
    public String pendingMediaPath;
    /**
     * Holds the last picked path that ended with the "woshishipin" video suffix; picking an image
     * later leaves it unchanged, and showUploadUrl reads it.
     */
    private String pendingVideoPath;
    /**
     * Marks this activity's permission request so onRequestPermissionsResult can ignore results
     * for other requests.
     */
    public final int permissionRequestCode = 888;
    public String lastImageUrls;
    public DynamicTabLoader dynamicTabLoader;
    public MediaInfo mediaInfo;
    public DynamicTabNavigator dynamicTabNavigator;
    public String userTitle;
    public VideoVerifyPresenter videoVerifyPresenter;
    public ActivityNimP2pMessageBinding binding;
    public ReportDropPop reportPop;
    public SharedViewModel sharedViewModel;
    /**
     * Created lazily by showCommandMessage, capped at 50 pending notices, and cleared and nulled
     * in onDestroy.
     */
    public LinkedList<GiftNotifyBodyBean> giftQueue;
    public Animator pendingAnimator;
    /**
     * Points at the gift banner animation only between its start and its end or cancel, so a
     * non-null running value means a banner is on screen and showNextGift must wait.
     */
    public Animator giftAnimator;
    /**
     * Full physical display width from getRealSize; the banner rests at this X offset, just off
     * the right edge, while idle.
     */
    public int screenWidth;
    public Drawable placeholderDrawable;

    /**
     * Opens the chat with the partner account, customization and weChatStatus as extras;
     * SINGLE_TOP reuses an instance already on top of the task instead of stacking another.
     */
    public static void start(Context context, String contactId, String weChatStatus, SessionCustomization customization, boolean gift_pop_immediately) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("weChatStatus", weChatStatus);
        intent.setClass(context, NimP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nim_p2p_message;
    }

    @Override
    public void initData() {
        // 初始化组件
        dynamicTabLoader = new DynamicTabLoader();
        dynamicTabNavigator = new DynamicTabNavigator(this);
        videoVerifyPresenter = new VideoVerifyPresenter(this);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(screenSize);
        // For example, on a 1080-pixel-wide display the banner is parked at X = 1080, fully
        // outside the visible area.
        screenWidth = screenSize.x;
        binding.noticeContainer.setTranslationX(screenWidth);
        // 观察在线状态是否显示
        sharedViewModel.setOnlineStateEnabled(true);
        sharedViewModel.getOnlineVisible().observe(this, this::setOnlineVisible);
    }

    @Override
    public void initListener() {
        EventBusHelper.register(this);
    }

    @Override
    public boolean useDefaultTitleBar() {
        return false;
    }

    public void refreshFragment() {
        if (chatFragment != null) {
            chatFragment.refreshMessages();
        }
    }

    @Override
    public NimMessageFragment createMessageFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Without extras a fresh bundle is used, so the fragment still receives the session
            // type.
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        // These two lines put back the values already in the bundle, so a missing flag becomes
        // false and a missing "from" becomes null.
        extras.putBoolean("gift_pop_immediately", extras.getBoolean("gift_pop_immediately"));
        extras.putString("from", extras.getString("from"));
        chatFragment = new NimMessageFragment();
        chatFragment.setArguments(extras);
        replaceFragment(R.id.message_fragment_container, chatFragment);
        return chatFragment;
    }

    @Override
    public void initView() {
        // The binding must exist before initHeader and bindUserTop touch binding fields.
        binding = ActivityNimP2pMessageBinding.bind(findViewById(R.id.cl_root));
        // Sets an initial title from the UIKit user cache; bindUserTop overwrites it when the
        // header bean has a nickname.
        requestBuddyInfo();
        initHeader();
        registerObservers(true);
        initStatusBar();
        // Assigned before onUserTopInfo because bindUserTop may write the online-hidden flag into
        // this view model.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // the partner's header info the pre-check (TopInfoObserver) put into the intent
        onUserTopInfo((MsgUserTopBean) getIntent().getSerializableExtra("msgUserTopInfo"));
    }

    /**
     * Submits uploaded media URLs with type "5", adding account and session ids from preferences
     * only when they are stored and non-empty.
     */
    public final void submitImageUrls(String imageUrls) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgUrls", imageUrls);
        params.put("type", "5");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);
        RequestBody requestBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().submitUserAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse resultResponse) {
                        // A response code of 100 shows one message and every other code shows a
                        // second one; failures in transport go to the shared exception handler
                        // instead.
                        Toast.makeText(NimP2PMessageActivity.this, resultResponse.code == 100 ? getString(R.string.submitted_successfully) : getString(R.string.review_submitted), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化标题栏按钮及举报弹窗
     */
    public final void initHeader() {
        // The popup is created once per screen; the right header button fills in the target
        // account each time before showing it below the button.
        reportPop = new ReportDropPop(this);
        binding.nickText.setSingleLine(false);
        findViewById(R.id.iv_headerview_left_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_headerview_right_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = getIntent().getStringExtra("account");
                reportPop.setTargetId(account);
                reportPop.showAsDropDown(v);
            }
        });
        // The popup reports the chosen account back here, which starts the blocking request.
        reportPop.setListener(accountId -> blockUser(accountId));
    }

    /**
     * Uses findViewById instead of the binding because it is observed from initData.
     */
    private void setOnlineVisible(Boolean visible) {
        View onlineView = findViewById(R.id.view_online);
        onlineView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 拉黑用户，成功后通知监听者并关闭页面
     */
    private void blockUser(String accountId) {
        if (!TextUtils.isEmpty(accountId)) {
            LoadingDialog.show(this);
            HashMap<String, String> params = new HashMap<>();
            String loginAccountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(loginAccountId)) params.put("accountId", loginAccountId);
            if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);
            // The blocked user goes in loatheAccountId while accountId and sessionId identify the
            // logged-in user.
            params.put("loatheAccountId", accountId);
            RequestBody requestBody = ServerApi.toFormBody(params);
            ServerApi.getInstance().loatheUser(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<String>>() {
                        @Override
                        public void onNext(ResultResponse<String> resultResponse) {
                            LoadingDialog.dismiss();
                            // Only code 100 counts as success; any other code goes to
                            // serviceException with the server message and the screen stays open.
                            if (resultResponse.code == 100) {
                                // Returns RESULT_OK with the blocked account id so the caller can
                                // drop that conversation.
                                if (!NimP2PMessageActivity.this.isDestroyed()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("loatheAccountId", accountId);
                                    NimP2PMessageActivity.this.setResult(RESULT_OK, intent);
                                    NimP2PMessageActivity.this.finish();
                                }
                                // Every registered listener is told, including this activity. Its
                                // onAccountRemoved also calls finish for the matching account.
                                for (ChatListListener listener : EventBusHelper.getChatListListeners()) {
                                    listener.onAccountRemoved(accountId);
                                }
                                ToastUtils2.showToast(NimP2PMessageActivity.this, NimP2PMessageActivity.this.getString(R.string.blocked));
                            } else {
                                ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
     * Null beans are ignored so a missing pre-check result leaves the header as set by
     * requestBuddyInfo.
     */
    public void onUserTopInfo(MsgUserTopBean bean) {
        if (bean != null) {
            bindUserTop(bean);
        }
    }

    public final void bindUserTop(MsgUserTopBean bean) {
        // 昵称和相关头图标
        SpanBuilder spanBuilder = new SpanBuilder();
        // The whole header, including subtitle and avatar, is updated only when the partner has a
        // non-empty nickname; otherwise the existing views stay untouched.
        if (!TextUtils.isEmpty(bean.getOtherInfo().getNickName())) {
            userTitle = bean.getOtherInfo().getNickName();
            // An activeType of 3 turns the online indicator off through the shared view model.
            if (bean.getOtherInfo().getActiveType() == 3) {
                sharedViewModel.setOnlineHidden(true);
            }
            // 追加昵称
            spanBuilder.appendSpan(userTitle, Color.parseColor("#202020"), 1.0f, Typeface.NORMAL);
            Drawable vipDrawable = null;
            int vipWidth = getResources().getDimensionPixelSize(R.dimen.dp_16);
            int vipHeight = getResources().getDimensionPixelSize(R.dimen.dp_16);
            boolean isVip = bean.getOtherInfo().isCheckVip();
            // At most one badge follows the name; for female partners a passed real-person check
            // wins over VIP, for everyone else VIP wins over the real-person check.
            if (TextUtils.equals(bean.getOtherInfo().getSex(), "FEMALE")) {
                if (!TextUtils.isEmpty(bean.getOtherInfo().getRealPersonAuthStatus()) && bean.getOtherInfo().getRealPersonAuthStatus().equals("PASS")) {
                    vipDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_real_verify_small);
                    // The badge is drawn at its own intrinsic size when it has one, and falls back
                    // to 16 dp square otherwise.
                    if (vipDrawable != null && vipDrawable.getIntrinsicWidth() > 0 && vipDrawable.getIntrinsicHeight() > 0) {
                        vipWidth = vipDrawable.getIntrinsicWidth();
                        vipHeight = vipDrawable.getIntrinsicHeight();
                    }
                    spanBuilder.appendPlain(" ");
                    spanBuilder.appendDrawableFull(vipDrawable, 2, vipWidth, vipHeight);
                } else if (isVip) {
                    vipDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_vip);
                    if (vipDrawable != null && vipDrawable.getIntrinsicWidth() > 0 && vipDrawable.getIntrinsicHeight() > 0) {
                        vipWidth = vipDrawable.getIntrinsicWidth();
                        vipHeight = vipDrawable.getIntrinsicHeight();
                    }
                    spanBuilder.appendPlain(" ");
                    spanBuilder.appendDrawableFull(vipDrawable, 2, vipWidth, vipHeight);
                }
            } else {
                if (isVip) {
                    vipDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_vip);
                    if (vipDrawable != null && vipDrawable.getIntrinsicWidth() > 0 && vipDrawable.getIntrinsicHeight() > 0) {
                        vipWidth = vipDrawable.getIntrinsicWidth();
                        vipHeight = vipDrawable.getIntrinsicHeight();
                    }
                    spanBuilder.appendPlain(" ");
                    spanBuilder.appendDrawableFull(vipDrawable, 2, vipWidth, vipHeight);
                } else if (!TextUtils.isEmpty(bean.getOtherInfo().getRealPersonAuthStatus()) && bean.getOtherInfo().getRealPersonAuthStatus().equals("PASS")) {
                    vipDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_real_verify_small);
                    if (vipDrawable != null && vipDrawable.getIntrinsicWidth() > 0 && vipDrawable.getIntrinsicHeight() > 0) {
                        vipWidth = vipDrawable.getIntrinsicWidth();
                        vipHeight = vipDrawable.getIntrinsicHeight();
                    }
                    spanBuilder.appendPlain(" ");
                    spanBuilder.appendDrawableFull(vipDrawable, 2, vipWidth, vipHeight);
                }
            }
            // 设置昵称到文本框
            binding.nickText.setText(spanBuilder.build());

            // The subtitle row is shown only when the header text is non-empty and hidden
            // otherwise, so a stale subtitle never lingers.
            if (!TextUtils.isEmpty(bean.getOtherInfo().getTopHeaderText())) {
                // 副标题
                SpanBuilder subContentBuilder = new SpanBuilder();
                if (!TextUtils.isEmpty(bean.getOtherInfo().getTopHeaderText())) {
                    subContentBuilder.appendPlain(bean.getOtherInfo().getTopHeaderText());
                }
                binding.subContentText.setText(subContentBuilder.build());
                binding.subContentText.setVisibility(View.VISIBLE);
            } else {
                binding.subContentText.setVisibility(View.GONE);
            }

            // The avatar row appears only when an animated avatar URL is present and is hidden
            // otherwise.
            if (bean.getOtherInfo() != null && !TextUtils.isEmpty(bean.getOtherInfo().getAvatarGif())) {
                binding.headLayout.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(bean.getOtherInfo().getAvatarGif())
                        .into(binding.titleAvatar);
            } else {
                binding.headLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 注册/注销同云信服务器交互的多个observer
     */
    public final void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
        // The online-state observer is only attached when the UIKit has online state enabled.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
        }
    }

    /**
     * Rationale for any permission sends the user to the settings dialog; otherwise the system
     * prompt is shown with permissionRequestCode.
     */
    public final void requestAudioPermissions() {
        String[] targetPermissions = STORAGE_AND_AUDIO_PERMISSIONS;
        // 对于Android 13及以上版本，只请求录音权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            targetPermissions = AUDIO_PERMISSIONS;
        }
        if (shouldShowRequestPermissionRationale(targetPermissions)) {
            showPermissionSetDialog();
        } else {
            ActivityCompat.requestPermissions(this, targetPermissions, permissionRequestCode);
        }
    }

    /**
     * Every picked path is uploaded immediately, one upload per call.
     */
    public final void setPendingMedia(String path) {
        pendingMediaPath = path;
        if (path != null && path.endsWith("woshishipin")) {
            pendingVideoPath = path;
        }
        uploadMedia(pendingMediaPath);
    }

    /**
     * 上传选中的图片或视频文件
     */
    public final void uploadMedia(String mPath) {
        boolean imgState = false;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (!TextUtils.isEmpty(mPath)) {
            if (mPath.endsWith("woshishipin")) {
                // For example "/cache/v.mp4woshishipin" splits into "/cache/v.mp4".
                String[] split = mPath.split("woshishipin");
                String videoPath = split[0];
                builder.addFormDataPart("type", "8");
                File file = new File(videoPath);
                RequestBody imageBody = RequestBody.create(MediaType.parse("video/*"), file);
                builder.addFormDataPart("imageFile", file.getName(), imageBody);
                Log.e("TAG", "videoUrl==" + mPath + "准备上传视频file" + file.getName());
            } else {
                builder.addFormDataPart("type", "3");
                File file = new File(mPath);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("imageFile", file.getName(), imageBody);
            }
            imgState = true;
        }
        // An empty or null path builds nothing, so no upload starts and no loading dialog appears.
        if (imgState) {
            List<MultipartBody.Part> parts = builder.build().parts();
            LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
            // The presenter was built with this activity as its VideoVerifyCallback, so its
            // results come back through this class's callback methods.
            videoVerifyPresenter.uploadVideo(parts);
            LoadingDialog.show(this);
        }
    }

    @Override
    public void showUploadUrl(String imageUrls) {
        lastImageUrls = imageUrls;
        Log.e("insert", "imageUrls" + lastImageUrls);

        if (imageUrls.contains(".mp4")) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            boolean imgState = false;
            if (!TextUtils.isEmpty(lastImageUrls)) {
                // Relies on pendingVideoPath holding the video path passed to uploadMedia. If
                // several videos were picked, the last one chosen in onActivityResult is the one
                // used here.
                if (pendingVideoPath != null && pendingVideoPath.endsWith("woshishipin")) {
                    String[] split = pendingVideoPath.split("woshishipin");
                    String videoPath = split[0];
                    File imageFile = new File(videoPath);
                    Uri videoUri = FileProvider.getUriForFile(this, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", imageFile);
                    // The video is loaded through the FileProvider uri, and its resulting media
                    // uri is turned back into a file path for the second upload.
                    mediaInfo = dynamicTabLoader.load(this, videoUri);
                    Uri uri = mediaInfo.getUri();
                    Log.e("TAG", "videoUrl==" + lastImageUrls + "准备上传图片videoUri" + videoUri.toString());
                    String filePath = dynamicTabNavigator.getPath(uri);
                    builder.addFormDataPart("type", "3");
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
                    builder.addFormDataPart("imageFile", filePath, imageBody);
                }
                imgState = true;
            }
            if (imgState) {
                List<MultipartBody.Part> parts = builder.build().parts();
                LoadingDialog.show(this);
                ServerApi.getInstance().uploadFile(parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<ResultResponse<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultResponse<String> resultResponse) {
                                if (resultResponse.code == 100) {
                                    Log.e("TAG", "上传图片成功");
                                    LoadingDialog.dismiss();
                                    // 删除生成的图片文件
                                    File compressedFile = new File(dynamicTabNavigator.getPath(mediaInfo.getUri()));
                                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{dynamicTabNavigator.getPath(mediaInfo.getUri())});
                                    compressedFile.delete();

                                    // The second upload's returned value is appended as a "p"
                                    // query parameter, so "x.mp4" with data "y.jpg" is submitted
                                    // as "x.mp4?p=y.jpg".
                                    submitImageUrls(imageUrls + "?p=" + resultResponse.data);
                                } else {
                                    LoadingDialog.dismiss();
                                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialog.dismiss();
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            submitImageUrls(imageUrls);
        }

    }

    @Override
    public void showVerifyStatus(UserVideoVerifyBean bean) {
    }

    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void showVerifyError(int code, String errorBody) {

    }

    public void showMarketing(String marketingImageUrl, String marketingGotoUrl) {
        if (chatFragment != null) {
            chatFragment.showMarketing(marketingImageUrl, marketingGotoUrl);
        }
    }

    /**
     * Routes the VIP retention offer's image and link through the same marketing banner as
     * showMarketing.
     */
    public void showVipRetain(VipRetainBean vipRetainBean) {
        if (chatFragment != null) {
            chatFragment.showMarketing(vipRetainBean.getMarketingImageUrl(), vipRetainBean.getMarketingGotoUrl());
        }
    }

    /**
     * ************************ 观察者 *********************
     */

    public OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // Online-state changes for other accounts are ignored; only this chat's partner
            // triggers a refresh.
            if (!accounts.contains(account)) {
                return;
            }
            displayOnlineState();
        }
    };

    public ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };

    public UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (!accounts.contains(account)) {
                return;
            }
        }
    };

    // 收到自定义通知

    public Observer<CustomNotification> customNotificationObserver = notification -> onCustomNotification(notification);

    private void onCustomNotification(CustomNotification notification) {
        // Only notifications from one-to-one sessions reach the command handler.
        if (notification.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        showCommandMessage(notification);
    }

    /**
     * ***********************通知展示********************
     */
    public final void displayOnlineState() {
        // Does nothing when the UIKit has online state turned off.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(account);
    }

    // 权限检查相关
    public final boolean hasPermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any one permission in the array needs a rationale.
     */
    public final boolean shouldShowRequestPermissionRationale(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionRequestCode) {
            return;
        }
        // A single denied permission shows the explanation dialog, whose confirm button asks
        // again; an empty result array shows nothing.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops SDK callbacks from reaching a destroyed activity.
        registerObservers(false);
        EventBusHelper.unregister(this);
        MessageAudioControl.getInstance(this).changeAudioControlListener(null);
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
            pendingAnimator = null;
        }
        if (giftQueue != null) {
            giftQueue.clear();
            giftQueue = null;
        }
        if (giftAnimator != null) {
            // Listeners are removed before cancelling so the end callback cannot call showNextGift
            // on a destroyed screen.
            giftAnimator.removeAllListeners();
            giftAnimator.cancel();
            giftAnimator = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回图片选择
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> medias = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : medias) {

                String path = "";
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                // From Android Q on, the picker's copied path is used instead of the original
                // path.
                boolean isAtLeastQ = SdkVersionUtils.isQ();
                // A mime category of 2 is treated as video and gets the "woshishipin" suffix so
                // uploadMedia and showUploadUrl can tell it apart.
                if (mimeType == 2) {
                    //视频
                    if (isAtLeastQ) {
                        path = media.getAndroidQToPath() + "woshishipin";
                    } else {
                        Log.e("insert", "media==" + media + "  path==" + media.getPath());
                        path = media.getPath() + "woshishipin";
                    }
                } else {
                    path = isAtLeastQ ? media.getAndroidQToPath() : media.getPath();
                }
                setPendingMedia(path);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes a banner paused by onStop so it finishes its slide when the screen is visible
        // again.
        if (giftAnimator != null && giftAnimator.isPaused()) {
            giftAnimator.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (giftAnimator != null && giftAnimator.isRunning()) {
            giftAnimator.pause();
        }
    }

    public final void requestBuddyInfo() {
        userTitle = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
    }

    public final void showPermissionSetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.permission_sd_and_audio_desc);
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            // Opens this app's system details page so the user can grant permissions there.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public final void showPermissionDialog() {
        // 提示权限请求对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.permission_sd_and_audio);
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            requestAudioPermissions();
            dialog.dismiss();
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onAccountRemoved(String targetId) {
        // Closes the chat only when the removed account is this chat's partner.
        if (!TextUtils.isEmpty(targetId) && TextUtils.equals(account, targetId)) {
            finish();
        }
    }

    /**
     * 接收到实时消息指令
     */
    public void showCommandMessage(CustomNotification notification) {
        // Notifications arriving while the activity is not alive are dropped.
        if (!isActivityAlive()) {
            return;
        }
        String content = notification.getContent();
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            Integer id = jsonObject.getInteger("id");
            // A missing id or an id of 2 is handled as a possible gift notice; the type comparison
            // ignores case.
            if (id == null || id == 2) {
                String type = jsonObject.getString("type");
                if ("GIVE_GIFT_NOTICE".equalsIgnoreCase(type)) {
                    String messageBody = jsonObject.getString("messageBody");
                    String imgUrl = jsonObject.getString("imgUrl");
                    // Notices without both a body and an image URL are dropped.
                    if (messageBody == null || imgUrl == null) {
                        return;
                    }
                    if (giftQueue == null) {
                        giftQueue = new LinkedList<>();
                    }
                    // 队列最多保留50条
                    if (giftQueue.size() >= 50) {
                        return;
                    }
                    GiftNotifyBodyBean bean = new GiftNotifyBodyBean();
                    bean.setImgUrl(imgUrl);
                    bean.setMessageBody(messageBody);
                    giftQueue.add(bean);
                    showNextGift();
                }
            } else if (id == 1) {
                TextUtils.equals(account, notification.getSessionId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the oldest queued gift, and nothing at all if the screen is closing, a banner is
     * running, the banner is not at its resting X or the queue is empty.
     */
    public final void showNextGift() {
        // 检查窗口状态和动画状态
        if (isDestroyed() || isFinishing()) return;
        if (giftAnimator != null && giftAnimator.isRunning()) return;
        // The banner must be parked at screenWidth, which initData and onAnimationEnd set, before
        // a new slide starts.
        if (binding.noticeContainer.getTranslationX() != screenWidth) return;
        if (giftQueue.isEmpty()) return;

        GiftNotifyBodyBean bean = giftQueue.removeFirst();
        GlideFacade.withFragmentActivity(this)
                .load(bean.getImgUrl())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.avatarImage);
        CharSequence styledText = null;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFEF00"));
        styledText = MyApplication.buildStyledText(bean.getMessageBody(), colorSpan);
        binding.noticeBodyText.setText(styledText);
        // 创建左滑动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                binding.noticeContainer,
                View.TRANSLATION_X,
                screenWidth, -screenWidth
        );
        animator.setDuration(3500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                giftAnimator = animation;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field and resetting the position must happen before showNextGift,
                // whose guards would otherwise reject the next notice.
                giftAnimator = null;
                // 重置到起始位置（屏幕右侧外）
                binding.noticeContainer.setTranslationX(screenWidth);
                showNextGift();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                giftAnimator = null;
            }
        });
        // 开始动画
        animator.start();
    }

    @Override
    public void onUploadSuccess(List<String> list, List<MultipartBody.Part> parts) {

    }

    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> parts) {

    }

    /**
     * Applies the immersive status bar with dark status and navigation icons, offsets the title
     * layout and keeps input fields above the keyboard.
     */
    public final void initStatusBar() {
        ImmersionBar.
                with(this)
                .titleBar(findViewById(R.id.rl_title_layout))
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }
}
