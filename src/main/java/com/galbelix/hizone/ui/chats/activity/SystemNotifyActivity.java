/*
 * Shows one of two lists, chosen by the "type" extra: "SEEME" shows recent visitors fetched from
 * the server, and any other value shows local push notifications that the header menu can filter
 * by category. A notification click either opens a web page or app route or runs a
 * visitor-permission check, and then reloads the list. Media picked under request code 188 flows
 * through setPendingPath, uploadImageFile and uploadHelper; the presenter's showUploadUrl callback
 * then ends in sendImageUrls. notifyType must be read before initTitleBar and initRecyclerView,
 * because both branch on it, and back navigation waits for PushBadgeHelper before finishing.
 */
package com.galbelix.hizone.ui.chats.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.generator.NotificationBean;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.mixpush.PushBadgeHelper;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.model.RecentVisitorBean;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.chats.adapter.SeeMeLikeAdapter;
import com.galbelix.hizone.ui.chats.adapter.SystemNotifyAdapter;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabLoader;
import com.galbelix.hizone.ui.dynamic.activity.DynamicTabNavigator;
import com.galbelix.hizone.ui.dynamic.activity.MediaInfo;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.web.WebViewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.tools.SdkVersionUtils;

import app.common.LoadingDialog;
import app.common.StringUtils;

import asset.UrlRouter;

import com.luck.picture.lib.config.PictureMimeType;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.contract2.VideoVerifyContract;

import app.gallery.presenter.VideoVerifyPresenter;

import io.reactivex.Observer;

/**
 * Acts both as the screen and as the VideoVerifyCallback given to VideoVerifyPresenter, so upload
 * results come back through the callback methods below.
 */
public class SystemNotifyActivity extends BaseCustomActivity implements AdapterView.OnItemClickListener, VideoVerifyContract.VideoVerifyCallback {

    @BindView(R.id.rlv_act_system_notify)
    RecyclerView recyclerView;

    /**
     * Placeholder shown when the current list is empty or its load failed; both list modes share
     * it.
     */
    @BindView(R.id.ctl_empty_layout_root)
    ConstraintLayout ctl_empty_layout_root;//空布局

    @BindView(R.id.iv_empty_image)
    ImageView iv_empty_image;

    /**
     * Created only outside SEEME mode, so it stays null on the visitor screen.
     */
    public SystemNotifyAdapter notifyAdapter;
    public BillingViewModel billingViewModel;
    /**
     * Created only in SEEME mode; null otherwise, which onVisitedUpdate relies on to skip
     * reloading.
     */
    public SeeMeLikeAdapter seeMeLikeAdapter;
    /**
     * Built in initTitleBar only outside SEEME mode, so getNotifyHelper returns null on the
     * visitor screen.
     */
    public NotifyTabsHolder notifyHelper;
    /**
     * Null when the intent has no extras; exactly "SEEME" selects visitor mode, and any other
     * value, including null, selects notification mode.
     */
    public String notifyType;

    public VideoVerifyPresenter uploadHelper;
    /**
     * Set in showUploadUrl before the second upload starts, and read again in that upload's onNext
     * to find and delete the local file.
     */
    public MediaInfo pendingInfo;
    public DynamicTabLoader uriHelper;
    public DynamicTabNavigator pathResolver;
    /**
     * Keeps the marker suffix added in onActivityResult, so showUploadUrl can tell a video
     * selection from an image.
     */
    public String pendingFilePath;
    public String lastImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notify;
    }

    @Override
    public void initView() {
        // Reading the extras first matters: the title bar and recycler setup below both test
        // notifyType.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            notifyType = bundle.getString("type");
        }
        initTitleBar();
        initRecyclerView();

        uriHelper = new DynamicTabLoader();
        pathResolver = new DynamicTabNavigator(this);
        uploadHelper = new VideoVerifyPresenter(this);

        // The view model comes from the application-wide billing holder; observing with this
        // activity as the lifecycle owner stops updates once the screen is destroyed.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        billingViewModel.getPayResult().observe(this, this::onVisitedUpdate);
    }

    /**
     * 接收到 查看 更新
     */
    private void onVisitedUpdate(HashMap map) {
        // A map without "productType" yields null, which TextUtils.equals treats as not matching,
        // so nothing reloads.
        CharSequence productType = (CharSequence) map.get("productType");
        // Only a "VISITED" purchase in SEEME mode refreshes the visitors, so newly unlocked rows
        // show their state.
        if (TextUtils.equals(productType, "VISITED") && seeMeLikeAdapter != null) {
            loadRecentVisitors();
        }
    }

    @Override
    public void initData() {
        loadNotifications();
    }

    @Override
    public void initListener() {

    }

    public final void initTitleBar() {
        // The title-bar arrow goes through onBackClick, the same wait-then-finish path as the
        // system back button.
        setLeftIcon(R.mipmap.ic_back_left_black, view -> onBackClick(view));
        if (!TextUtils.isEmpty(notifyType) && notifyType.equals("SEEME")) {//最近访客
            setCenterText(R.string.recent_visitor);
        } else {
            findViewById(R.id.tv_headerview_center_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is created a few lines below in the same call, so by the time a
                    // user can tap the header it already exists.
                    getNotifyHelper(SystemNotifyActivity.this).toggleNotifyList(null);
                }
            });
            setCenterText(R.string.system_notify);

            // Anchored to the rl_system view; only notification mode gets the category selector.
            notifyHelper = new NotifyTabsHolder(this, findViewById(R.id.rl_system));
        }
    }

    public final void initRecyclerView() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Both branches assign adapter, so the setOnItemClickListener call below always runs on a non-null adapter.
        BaseQuickAdapter adapter = null;
        BaseQuickAdapter.OnItemClickListener listener = null;
        if (!TextUtils.isEmpty(notifyType) && notifyType.equals("SEEME")) {//最近访客
            seeMeLikeAdapter = new SeeMeLikeAdapter(this, null);
            recyclerView.setAdapter(seeMeLikeAdapter);

            // Visitor rows get a top gap of 15 times the dp_1 dimension and no bottom gap; if dp_1
            // resolves to 3 px, each row is offset 45 px from the one above.
            final int dividerPx = getResources().getDimensionPixelOffset(R.dimen.dp_1);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = dividerPx * 15;
                    outRect.bottom = 0;
                }
            });

            adapter = seeMeLikeAdapter;
            listener = (ad, view, position) -> onSeeMeItemClick(ad, view, position);
        } else {
            notifyAdapter = new SystemNotifyAdapter(this, null);
            recyclerView.setAdapter(notifyAdapter);

            // Notification rows get dp_1 above and 7 times dp_1 below; with dp_1 at 3 px that is 3
            // px on top and 21 px underneath.
            final int dividerPx = getResources().getDimensionPixelOffset(R.dimen.dp_1);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = dividerPx;
                    outRect.bottom = dividerPx * 7;
                }
            });

            adapter = notifyAdapter;
            listener = (ad, view, position) -> onNotifyItemClick(ad, view, position);
        }
        adapter.setOnItemClickListener(listener);
    }

    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> parts) {

    }

    @Override
    public void onUploadSuccess(List<String> upload, List<MultipartBody.Part> parts) {
    }

    /**
     * 保存选中的路径并上传
     *
     * @param path 文件路径，视频路径以 "woshishipin" 结尾
     */
    public final void setPendingPath(String path) {
        pendingFilePath = path;
        uploadImageFile(path);
    }

    public final void loadNotifications() {
        // Requests "VISITED" entries in SEEME mode and "ALL" otherwise; results arrive in onNext,
        // which sets the placeholder visibility before filling the list.
        PushBadgeHelper.loadNotificationsByTypeAsync(new DefaultObserver<List<NotificationBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed local load shows the empty placeholder instead of leaving a stale list.
                ctl_empty_layout_root.setVisibility(View.VISIBLE);
                iv_empty_image.setImageResource(R.mipmap.ic_data_nothing);
            }

            @Override
            public void onNext(List<NotificationBean> pushInfoBeanList) {
                if (pushInfoBeanList != null && pushInfoBeanList.size() != 0) {
                    ctl_empty_layout_root.setVisibility(View.GONE);
                } else {
                    ctl_empty_layout_root.setVisibility(View.VISIBLE);
                    iv_empty_image.setImageResource(R.mipmap.ic_data_nothing);
                }

                // In SEEME mode the rows, and whether the list is empty, come from the server
                // through loadRecentVisitors.
                if (!TextUtils.isEmpty(getNotifyType(SystemNotifyActivity.this)) && notifyType.equals("SEEME")) {//最近访客
                    loadRecentVisitors();
                } else {
                    // The list is replaced wholesale; a null or empty result simply leaves the
                    // adapter empty behind the placeholder.
                    notifyAdapter.setNewData(pushInfoBeanList);
                }
            }
        }, true, (!TextUtils.isEmpty(notifyType) && notifyType.equals("SEEME")) ? "VISITED" : "ALL");
    }

    /**
     * Posts the stored account and session ids as a form; each key is sent only when its stored
     * value is non-empty. The loading dialog shown here is dismissed in onNext or onError.
     */
    public final void loadRecentVisitors() {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            mapParams.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            mapParams.put("sessionId", sessionId);
        }

        RequestBody formBody = ServerApi.toFormBody(mapParams);
        LoadingDialog.show(this);
        ServerApi.getInstance().getRecentVisitors(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<List<RecentVisitorBean>>>() {
                    @Override
                    public void onNext(ResultResponse<List<RecentVisitorBean>> response) {
                        LoadingDialog.dismiss();
                        // Code 100 means success; any other code goes to
                        // ExceptionUtils.serviceException with the server message, and the list
                        // keeps its old rows.
                        if (response.code == 100) {
                            // The placeholder tracks the server data: visible when data is null or
                            // empty, hidden otherwise.
                            ctl_empty_layout_root.setVisibility(response.data == null || response.data.isEmpty() ? View.VISIBLE : View.GONE);
                            getSeeMeLikeAdapter(SystemNotifyActivity.this).setNewData(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code.intValue(), response.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * 最近访客点击
     */
    private void onSeeMeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is null-checked before use, so a click that yields no bean does nothing.
        RecentVisitorBean recentVisitorBean = seeMeLikeAdapter.getItem(position);
        if (recentVisitorBean != null) {
            // A visitor already unlocked opens straight to that user's home; otherwise a
            // BuyVisitPGPopup is built with entry 10 of the VisitForm array.
            if (recentVisitorBean.isCheckVisited()) {//已经查看过
                UrlRouter.openUserHome(SystemNotifyActivity.this, recentVisitorBean.getAccountId(), -1);
            } else {
                String[] strings = getResources().getStringArray(R.array.VisitForm);
                BuyVisitPGPopup popup = new BuyVisitPGPopup(SystemNotifyActivity.this, strings[10], "");
            }
        }
    }

    private void onNotifyItemClick(BaseQuickAdapter adapter, View view, int position) {//普通通知点击
        NotificationBean notificationBean = notifyAdapter.getItem(position);//通知信息
        if (notificationBean != null) {
            PushContentBean pushContentBean = notificationBean.getPushContentBean();//内容
            if (pushContentBean != null) {
                String gotoUrl = pushContentBean.getGotoUrl();
                String buttonUrl = pushContentBean.getButtonUrl();
                String type = pushContentBean.getType();//通知类型
                String[] types = getResources().getStringArray(R.array.SystemNotifyTypeEnum);//通知集合
                // Indexes 1, 2 and 30 require SystemNotifyTypeEnum to have at least 31 entries, or
                // this line throws.
                boolean isHandleType = (TextUtils.equals(types[1], type) || TextUtils.equals(types[2], type) || TextUtils.equals(types[30], type)) ? true : false;

                if (isHandleType) {
                    handleVisitRequest(pushContentBean.getFromAccountId(), pushContentBean.getCheckVisited(), type);
                } else if (!TextUtils.isEmpty(buttonUrl)) {
                    if (buttonUrl.startsWith("http")) {
                        WebViewActivity.start(SystemNotifyActivity.this, buttonUrl);
                    } else {
                        boolean success = UrlRouter.openUrl(SystemNotifyActivity.this, buttonUrl, false);
                        if (!success) {
                            handleVisitRequest(pushContentBean.getFromAccountId(), pushContentBean.getCheckVisited(), type);
                        }
                    }
                } else if (!TextUtils.isEmpty(gotoUrl)) {
                    if (gotoUrl.startsWith("http")) {
                        WebViewActivity.start(SystemNotifyActivity.this, gotoUrl);
                    } else {
                        boolean success = UrlRouter.openUrl(SystemNotifyActivity.this, gotoUrl, false);
                        if (!success) {
                            handleVisitRequest(pushContentBean.getFromAccountId(), pushContentBean.getCheckVisited(), type);
                        }
                    }
                } else {
                    handleVisitRequest(pushContentBean.getFromAccountId(), pushContentBean.getCheckVisited(), type);
                }

                // Runs after every routed click, whatever branch was taken; its onNext reloads
                // through loadNotifications, which queries "ALL" (or "VISITED") and not any
                // category picked in onItemClick.
                PushBadgeHelper.loadNotificationsAtIndexAsync(new DefaultObserver<List<NotificationBean>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<NotificationBean> pushInfoBeanList) {
                        reloadNotifications(SystemNotifyActivity.this);
                    }
                }, position);
            }
        }
    }

    /**
     * 判断访问权限通知
     */
    public final void handleVisitRequest(String fromAccountId, String checkVisited, String type) {
        String[] types = getResources().getStringArray(R.array.SystemNotifyTypeEnum);//通知集合
        boolean isHasPermission = false;//是否拥有查看权限

        boolean isCanGoto = (TextUtils.equals(types[1], type) || TextUtils.equals(types[2], type) || TextUtils.equals(types[30], type)) ? true : false;//判断类型
        if (isCanGoto) {//1,2,30 这三种类型为可跳转的类型
            // Permission comes from either the account-wide flag stored under
            // "key_login_visit_other_right" or this notification's checkVisited string parsed as a
            // boolean, with false as the default. For example, checkVisited "true" with the flag
            // unset still grants access.
            boolean isCanLook = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
            boolean hasPersonalCanLook = StringUtils.parseBooleanWithDefault(checkVisited, false);
            if (isCanLook || hasPersonalCanLook) {
                isHasPermission = true;
            } else {
                isHasPermission = false;
            }

            if (!isHasPermission) {//没有相应权限
                // In online-audit mode the user home opens even without permission; otherwise a
                // BuyVisitPGPopup is built with entry 10 of VisitForm.
                if (MyApplication.isOnlineAudit()) {
                    UrlRouter.openUserHome(SystemNotifyActivity.this, fromAccountId, -1);
                } else {
                    String[] strings = getResources().getStringArray(R.array.VisitForm);
                    BuyVisitPGPopup popup = new BuyVisitPGPopup(SystemNotifyActivity.this, strings[10], "");
                }
            } else {//拥有权限
                UrlRouter.openUserHome(SystemNotifyActivity.this, fromAccountId, -1);
            }
        }
    }

    /**
     * Builds a multipart form whose "type" field is "8" for a path ending in the "woshishipin"
     * marker and "3" for any other path, followed by the file itself. An empty or null path sends
     * nothing and shows no dialog.
     */
    public final void uploadImageFile(String path) {
        boolean isVerify = false;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (!TextUtils.isEmpty(path)) {
            File file = null;
            if (path.endsWith("woshishipin")) {//视频
                // String.split takes a regex, but the marker has no special characters, so this
                // cuts it literally; for "/a/b.mp4woshishipin", split[0] is "/a/b.mp4".
                String[] split = path.split("woshishipin");
                String realPath = split[0];
                builder.addFormDataPart("type", "8");
                file = new File(realPath);
            } else {//图片
                file = new File(path);
                builder.addFormDataPart("type", "3");
            }

            // Uses the okhttp3 create(MediaType, File) overload, so the file body is read from
            // disk when the request is written.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            builder.addFormDataPart("imageFile", file.getName(), requestFile);

            isVerify = true;
        }

        if (isVerify) {
            // parts.get(0) is the "type" field, since it was added before the file part.
            List<MultipartBody.Part> parts = builder.build().parts();
            LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
            // The loading dialog is shown right after the presenter is handed the parts.
            uploadHelper.uploadVideo(parts);//上传

            LoadingDialog.show(SystemNotifyActivity.this);
        }
    }

    @Override
    public void showError(Throwable e) {
    }

    /**
     * A URL containing ".mp4" starts a second upload built from pendingFilePath; any other URL is
     * submitted directly through sendImageUrls.
     */
    @Override
    public void showUploadUrl(String imageUrls) {
        lastImageUrl = imageUrls;
        Log.e("insert", "imageUrls" + imageUrls);
        if (imageUrls.contains(".mp4")) {
            boolean isVerify = false;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if (!TextUtils.isEmpty(lastImageUrl)) {
                // Only a marked path adds parts: the marker is stripped, the file is wrapped in a
                // FileProvider content URI, and DynamicTabLoader and DynamicTabNavigator turn that
                // URI back into the file path that gets uploaded.
                if (pendingFilePath.endsWith("woshishipin")) {//视频
                    String[] split = pendingFilePath.split("woshishipin");
                    String realPath = split[0];

                    // The content URI is built from the FileProvider authority, which is AppUtils.getAppPackageName()
                    // followed by ".fileprovider".
                    Uri sharedUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", new File(realPath));
                    pendingInfo = uriHelper.load(this, sharedUri);

                    Uri uri = pendingInfo.getUri();
                    String path = pathResolver.getPath(uri);

                    // This upload is sent with type "3", and the part's file name is the full
                    // resolved path rather than just the file name used in uploadImageFile.
                    builder.addFormDataPart("type", "3");
                    builder.addFormDataPart("imageFile", path, RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)));
                }

                isVerify = true;
            }

            if (isVerify) {
                List<MultipartBody.Part> parts = builder.build().parts();
                LoadingDialog.show(SystemNotifyActivity.this);
                ServerApi.getInstance().uploadFile(parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultResponse<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResultResponse<String> response) {
                                // Unboxes the Integer code; the dialog is dismissed before the
                                // code is checked, so it closes on success and failure alike.
                                int code = response.code;//状态码
                                LoadingDialog.dismiss();//隐藏弹窗
                                if (code == 100) {//请求成功
                                    File file = new File(getPathResolver(SystemNotifyActivity.this).getPath(pendingInfo.getUri()));//URI转成文件

                                    // Removes the MediaStore image row whose DATA column equals
                                    // the resolved path, and the next line deletes the file
                                    // itself.
                                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{pathResolver.getPath(pendingInfo.getUri())});//删除媒体库中的记录
                                    file.delete();
                                    // The second upload's result is appended as a query parameter:
                                    // imageUrls "v.mp4" with data "abc" submits "v.mp4?p=abc".
                                    String submitUrl = imageUrls + "?p=" + response.data;
                                    sendImageUrls(submitUrl);//调用接口传入地址
                                } else {
                                    ExceptionUtils.serviceException(response.code.intValue(), response.msg);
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
            sendImageUrls(imageUrls);//调用接口传入地址
        }
    }

    @Override
    public void showVerifyStatus(UserVideoVerifyBean uploadBean) {

    }

    @Override
    public void showVerifyError(int code, String message) {

    }

    /**
     * Submits the uploaded URLs as type "5" together with the stored credentials, each credential
     * sent only when non-empty. No loading dialog is involved here.
     */
    public final void sendImageUrls(String urls) {
        HashMap<String, String> send = new HashMap<>();
        send.put("imgUrls", urls);
        send.put("type", "5");
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            send.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            send.put("sessionId", sessionId);
        }

        RequestBody formBody = ServerApi.toFormBody(send);
        ServerApi.getInstance().submitUserAuth(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultResponse res) {
                        int code = res.code.intValue();
                        // Code 100 shows the submitted toast; every other code shows the review
                        // toast instead of an error, and transport failures go to
                        // ExceptionUtils.handleException.
                        if (code == 100) {
                            Toast.makeText(SystemNotifyActivity.this, R.string.submitted_successfully, Toast.LENGTH_SHORT).show();//提交成功
                        } else {
                            Toast.makeText(SystemNotifyActivity.this, R.string.review_submitted, Toast.LENGTH_SHORT).show();//提交审核
                        }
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
     * Maps the category position to a push type: 0 is ALL, 1 PRODUCT, 2 ACTIVITY and 3
     * INTERACTION. Any other position returns without loading, so the list keeps its rows;
     * position 2, for example, loads only ACTIVITY entries.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DefaultObserver callback = new DefaultObserver<List<NotificationBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                ctl_empty_layout_root.setVisibility(View.VISIBLE);
                iv_empty_image.setImageResource(R.mipmap.ic_data_nothing);
            }

            @Override
            public void onNext(List<NotificationBean> pushInfoBeanList) {
                if (pushInfoBeanList != null && pushInfoBeanList.size() != 0) {
                    ctl_empty_layout_root.setVisibility(View.GONE);
                } else {
                    ctl_empty_layout_root.setVisibility(View.VISIBLE);
                    iv_empty_image.setImageResource(R.mipmap.ic_data_nothing);
                }
                // Writes to the notification adapter, which exists only outside SEEME mode.
                getNotifyAdapter(SystemNotifyActivity.this).setNewData(pushInfoBeanList);
            }
        };

        String pushTypeEnum = "ALL";
        switch (position) {
            case 0://全部
                pushTypeEnum = "ALL";
                break;
            case 1://商品
                pushTypeEnum = "PRODUCT";
                break;
            case 2://活动
                pushTypeEnum = "ACTIVITY";
                break;
            case 3://互动
                pushTypeEnum = "INTERACTION";
                break;
            default:
                return;
        }
        PushBadgeHelper.loadNotificationsByTypeAsync(callback, true, pushTypeEnum);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity finishes only from onNext, so onError or
        // an onComplete with no items leaves it open.
        PushBadgeHelper.loadNonVisitedAsync(new DefaultObserver<List<NotificationBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<NotificationBean> pushInfoBeanList) {
                finish();
            }
        });
    }

    private void onBackClick(View v) {
        PushBadgeHelper.loadNonVisitedAsync(new DefaultObserver<List<NotificationBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<NotificationBean> pushInfoBeanList) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the request code matched for media-picker results; anything other than RESULT_OK
        // is ignored.
        if (requestCode == 188) {//选择媒体的返回结果
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    String path = null;
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    // On Android Q and later the picker's getAndroidQToPath is used, and on
                    // earlier versions getPath.
                    boolean androidQ = SdkVersionUtils.isQ();

                    // Mime code 2 gets the "woshishipin" marker appended after its path, which
                    // uploadImageFile and showUploadUrl look for; other codes pass the path
                    // unchanged.
                    if (mimeType == 2) {
                        if (androidQ){
                            path = media.getAndroidQToPath();
                        } else{
                            Log.e("insert", "media==" + media + "  path==" + media.getPath());
                            path = media.getPath();
                        }
                        path += "woshishipin";//视频路径标记
                    } else {
                        if (androidQ)
                            path = media.getAndroidQToPath();
                        else
                            path = media.getPath();
                    }

                    // Each selected item starts its own upload, so with several selections
                    // pendingFilePath ends up holding the last one.
                    setPendingPath(path);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //region 外部调用方法
    public static NotifyTabsHolder getNotifyHelper(SystemNotifyActivity activity) {
        return activity.notifyHelper;
    }

    public static String getNotifyType(SystemNotifyActivity activity) {
        return activity.notifyType;
    }

    public static MediaInfo getPendingInfo(SystemNotifyActivity activity) {
        return activity.pendingInfo;
    }

    public static DynamicTabNavigator getPathResolver(SystemNotifyActivity activity) {
        return activity.pathResolver;
    }

    /**
     * Null outside SEEME mode; the notification adapter returned by getNotifyAdapter is null
     * inside it.
     */
    public static SeeMeLikeAdapter getSeeMeLikeAdapter(SystemNotifyActivity activity) {
        return activity.seeMeLikeAdapter;
    }

    public static SystemNotifyAdapter getNotifyAdapter(SystemNotifyActivity activity) {
        return activity.notifyAdapter;
    }

    public static void submitUrls(SystemNotifyActivity activity, String urls) {
        activity.sendImageUrls(urls);
    }

    /**
     * Reruns loadNotifications, which clears any category filter chosen in onItemClick.
     */
    public static void reloadNotifications(SystemNotifyActivity activity) {
        activity.loadNotifications();
    }

    public static void reloadRecentVisitors(SystemNotifyActivity activity) {
        activity.loadRecentVisitors();
    }
    //endregion
}
