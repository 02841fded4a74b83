/*
 * Shows a full-screen pager of photos, or of video pages built by the adapter, drawn from the list
 * held by the PhotoSelector singleton. When a post is supplied it also shows the author, time,
 * text, like, comment and gift controls in a bottom panel. Callers build the launch Intent with
 * PhotoPreviewBuilder. setupViews binds the views that processLogic then fills from the extras,
 * setListeners tracks the current page, and onCreateOptionsMenu wires the toolbar buttons
 * according to the "from" extra. Replacing a photo goes permission check, ChooseDialog, upload
 * through GalleryPresenter, then onUploadSuccess rewrites the shared list and submits it as the
 * user's photo field.
 */
package com.galbelix.hizone.bingoogolapple.photopicker.activity;

import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.adapter.BGAPhotoPageAdapter;
import com.galbelix.hizone.dialog.ChooseDialog;
import com.galbelix.hizone.dialog.MessageAlertDialog;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ChooseFileInfo;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.GiftPopupNew;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galbelix.hizone.widget.popup.EditInputPop;
import com.galbelix.hizone.widget.popup.QuickRepalyBean;
import com.galbelix.hizone.widget.popup.ReportTopicPop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.common.LoadingDialog;
import app.common.PermissionUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import ui.gesture.PhotoTapListener;

import selector.PhotoSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import screenshot.ScreenshotListener;
import screenshot.ScreenshotObserver;

import asset.UrlRouter;

import app.contract2.UserEditContract;

import presenter.GalleryPresenter;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.chat2.P2pMessageBuilder;

import cn.bingoogolapple.baseadapter.BGAOnNoFastClickListener;
import cn.bingoogolapple.photopicker.activity.BGAPPToolbarActivity;

import com.galbelix.hizone.widget.DensityUtil;

import burn.BurnCipher;

/**
 * 描述:图片预览界面
 */
public class BGAPhotoPreviewActivity extends BGAPPToolbarActivity implements ScreenshotListener.Callback<Void>, PhotoTapListener, UserEditContract.EditCallback {

    /**
     * Intent extra keys written by PhotoPreviewBuilder and read in processLogic. The photo list
     * itself does not travel in the Intent: it is passed through PhotoSelector.
     */
    public static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    public static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    public static final String EXTRA_SAVE_PHOTO_DIR = "EXTRA_SAVE_PHOTO_DIR";
    public static final String EXTRA_DYNAMIC = "EXTRA_DYNAMIC";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_TITLE_COLOR = "EXTRA_TITLE_COLOR";
    public static final String EXTRA_DYNAMIC_POSITION = "EXTRA_DYNAMIC_POSITION";

    /**
     * 图片预览的ViewPager
     */
    public ViewPager2 photoPager;
    /**
     * 预览图片的索引
     */
    public int pageIndex;

    public List<String> selectedPhotos;

    /**
     * 显示预览图片进度的View
     */
    public TextView titleText;
    /**
     * Page counter or custom title text, filled by updatePageNumber. It and titleText come from
     * the menu action view, so both stay null until onCreateOptionsMenu has run.
     */
    public TextView numText;

    public TextView replaceText;

    /**
     * 预览图片的数据适配器
     */
    public BGAPhotoPageAdapter pageAdapter;

    /**
     * Pending screenshot task. Both ScreenshotListener callbacks clear it, and onDestroy cancels
     * it if it is still set.
     */
    public ScreenshotObserver pendingRequest;
    public boolean hasWriteToExternalPermission;

    public ConstraintLayout bottomLayout;
    public View burnView;
    public View burnContainer;
    public CircleImageView headImage;
    public TextView nameText;
    public TextView timeText;
    public TextView actionText;
    public ExpandableTextView descText;
    public ConstraintLayout chatLayout;
    public ImageView likeIcon;
    public TextView inputText;
    public ImageView giftIcon;
    /**
     * Post whose photos are shown, read from EXTRA_DYNAMIC. It is null when the builder's
     * withDynamic was not called, and processLogic then hides bottomLayout.
     */
    public DynamicBean dynamic;
    public TextView sendText;
    public ImageView realVerifyIcon;

    /**
     * Fluent builder for the launch Intent. withPhoto and withPhotos do not write to the Intent;
     * they replace the list held by the PhotoSelector singleton, which the activity reads back. So
     * they must be called before the activity starts, and the list is shared with any other user
     * of that singleton.
     */
    public static class PhotoPreviewBuilder {
        public Intent intent;

        public PhotoPreviewBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        /**
         * 获取带有当前配置的 Intent
         */
        public Intent getIntent() {
            return intent;
        }

        /**
         * 设置当前预览图片的索引
         *
         * @param currentPosition 当前预览图片的索引
         */
        public PhotoPreviewBuilder withPosition(int currentPosition) {
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }


        /**
         * Wraps the single url in a new ArrayList, so the later set, remove and add calls in
         * onBurnClick and onUploadSuccess work on a mutable list.
         */
        public PhotoPreviewBuilder withPhoto(String url) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(url);
            PhotoSelector.getInstance().setPhotos(urls);
            return this;
        }


        /**
         * Later page edits call set, remove and add on the list PhotoSelector returns, so the list
         * given here has to be mutable.
         */
        public PhotoPreviewBuilder withPhotos(ArrayList<String> previewPhotos) {
            PhotoSelector.getInstance().setPhotos(previewPhotos);
            return this;
        }

        /**
         * 设置保存图片的路径
         */
        public PhotoPreviewBuilder withSaveDir(@Nullable File saveDir) {
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_SAVE_PHOTO_DIR, saveDir);
            return this;
        }

        /**
         * 设置来自于哪里
         */
        public PhotoPreviewBuilder withFrom(String from) {
            // The "from" value decides which toolbar buttons show, when the burn switch is
            // visible, and whether tapping it does anything. "preview" and "topic" are the values
            // compared by name.
            intent.putExtra("from", from);
            return this;
        }

        /**
         * 设置Dynamic
         */
        public PhotoPreviewBuilder withDynamic(DynamicBean dynamic, int position) {
            // DynamicBean goes in as a Serializable extra because processLogic reads it back with
            // getSerializableExtra. The position ends up in dynamicPosition.
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_DYNAMIC, dynamic);
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_DYNAMIC_POSITION, position);
            return this;
        }

        /**
         * 设置标题
         */
        public PhotoPreviewBuilder withTitle(String title, String titleColor) {
            // When a title is set, updatePageNumber passes titleColor to Color.parseColor. It must
            // therefore be a colour string that method accepts, for example "#FFFFFF".
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_TITLE, title);
            intent.putExtra(BGAPhotoPreviewActivity.EXTRA_TITLE_COLOR, titleColor);
            return this;
        }

    }


    /**
     * The UserEditContract.EditCallback methods below are empty. Errors, toasts, user info and
     * edit results reported through them cause no change on this screen.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void showEditFailure(int errCode, String msg) {

    }

    @Override
    public void showEditDetail(EditDetailBean editDetailBean) {

    }

    /**
     * First file picked in openChooser, or null when the selection came back empty.
     * onUploadSuccess reads its paths and burn flag to build the replacement url, and returns
     * early while it is null.
     */
    public ChooseFileInfo chosenFile;
    /**
     * Runs the uploads and the profile edit. It also keeps the local paths of the last upload
     * (setUploadPaths), which onUploadSuccess matches by index against the returned urls.
     */
    public GalleryPresenter photoPresenter;
    public SharedViewModel sharedViewModel;

    /**
     * Binds views and window styling. processLogic uses photoPager, bottomLayout and the other
     * views found here, so this must run first. The EventBus registration made here is balanced by
     * the unregister in onDestroy.
     */
    @Override
    public void setupViews(Bundle savedInstanceState) {

        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);

        setContentLayout(R.layout.bga_pp_activity_photo_preview);
        photoPager = (ViewPager2) findViewById(R.id.hvp_photo_preview_content);
        bottomLayout = (ConstraintLayout) findViewById(R.id.ct_photo_preview_bottom);
        burnView = findViewById(R.id.tvBurn);
        burnContainer = findViewById(R.id.ll_burn_container);
        headImage = findViewById(R.id.iv_photo_preview_head);
        nameText = findViewById(R.id.tv_photo_preview_name);
        timeText = findViewById(R.id.tv_photo_preview_time);
        actionText = findViewById(R.id.tv_photo_preview_btn);
        descText = findViewById(R.id.expand_home_header_pin_friends);
        chatLayout = findViewById(R.id.ct_photo_preview_chat);
        likeIcon = findViewById(R.id.iv_pnoto_preview_zan);
        inputText = findViewById(R.id.et_photo_preview);
        giftIcon = findViewById(R.id.iv_photo_preview_gift);
        realVerifyIcon = findViewById(R.id.iv_photo_preview_real);
        sendText = findViewById(R.id.tv_photo_preview_send);
        // Created during setup so that checkPermissionAndPick can request the gallery permission
        // later through it.
        permissions = new RxPermissions(this);

        selectedPhotos = new ArrayList<>();
        photoPresenter = new GalleryPresenter(this);
        EventBus.getDefault().register(this);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Black status and navigation bars. HIDE_NAVIGATION layout lets the content draw behind
        // the navigation bar.
        window.setNavigationBarColor(Color.BLACK);
        window.setStatusBarColor(Color.BLACK);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // 加载快速回复
        loadQuickReplies();

    }

    /**
     * Reads every extra, then builds the adapter and fills the bottom panel when a post is
     * present. currentPosition and the other fields set here are used by onCreateOptionsMenu and
     * the click handlers later.
     */
    @Override
    public void processLogic(Bundle savedInstanceState) {
        List<String> photos = PhotoSelector.getInstance().getPhotos();
        currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        fromSource = getIntent().getStringExtra("from");
        dynamic = (DynamicBean) getIntent().getSerializableExtra(EXTRA_DYNAMIC);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        titleColor = getIntent().getStringExtra(EXTRA_TITLE_COLOR);
        dynamicPosition = getIntent().getIntExtra(EXTRA_DYNAMIC_POSITION, 0);

        // singlePhoto is true for a null list, an empty list or exactly one photo; for example
        // three photos give false. In the single case the requested position is discarded, so
        // withPosition(2) on a one-photo list still opens page 0.
        singlePhoto = photos == null || photos.isEmpty();
        singlePhoto = singlePhoto ? true : (photos.size() == 1);
        if (singlePhoto) {
            currentPosition = 0;
        }
        // With a post, the adapter also gets the author's account id.
        if (dynamic != null) {
            pageAdapter = new BGAPhotoPageAdapter(this, photos, dynamic.getAccountId());
        } else {
            pageAdapter = new BGAPhotoPageAdapter(this, photos);
        }

        photoPager.setAdapter(pageAdapter);
        photoPager.setCurrentItem(currentPosition, false);
        // Post mode: the bottom panel is shown and the burn switch is hidden. Avatar, real-person
        // badge and like icon are loaded through Glide.
        if (dynamic != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            burnContainer.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this).load(dynamic.getAvatarGif()).into(headImage);
            nameText.setText(dynamic.getNickName());

            // Time text is the formatted creation time. When the post has a position, a separator
            // literal and the position are appended after it.
            StringBuilder positionBuilder = new StringBuilder();
            long createTime = dynamic.getCreateTimeMillis();
            String createTimeText = TimeUtil.getTimeFormatText(new Date(createTime), createTime);
            positionBuilder.append(createTimeText);
            if (!TextUtils.isEmpty(dynamic.getPosition())) {
                positionBuilder.append("");
                positionBuilder.append(dynamic.getPosition());
            }
            timeText.setText(positionBuilder.toString());
            // The real-person badge shows only when the auth status is exactly "PASS"; any other
            // value, including null, hides it.
            if ("PASS".equals(dynamic.getRealPersonAuthStatus())) {
                realVerifyIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_real_verify_small).into(realVerifyIcon);
            } else {
                realVerifyIcon.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(dynamic.getContent())) {
                descText.setVisibility(View.GONE);
            } else {
                descText.setVisibility(View.VISIBLE);
                descText.setText(dynamic.getContent());
            }

            descText.setOnExpandStateChangeListener((textView, isExpanded) -> onExpandStateChanged(textView, isExpanded));

            // An already liked post gets the filled icon and an unclickable like button, so
            // onLikeClick cannot fire a second like.
            if (dynamic.isUserLiked()) {
                likeIcon.setClickable(false);
                com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_zan).into(likeIcon);
            } else {
                likeIcon.setClickable(true);
                com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_unzan_white).into(likeIcon);
            }
            giftIcon.setOnClickListener(this::onGiftClick);
        } else {
            // Without a post the bottom panel is hidden. One from value shows the burn switch, any
            // value other than "preview" hides it, and "preview" leaves it as the layout set it so
            // onPageSelected can decide per page.
            bottomLayout.setVisibility(View.GONE);
            if (("").equals(fromSource)) {
                burnContainer.setVisibility(View.VISIBLE);
            } else if (!("preview").equals(fromSource)) {
                burnContainer.setVisibility(View.GONE);
            }
        }

        // Listeners are attached in both branches. The like, comment, follow, gift-send and
        // profile handlers read fields of dynamic.
        burnView.setOnClickListener(this::onBurnClick);
        likeIcon.setOnClickListener(this::onLikeClick);
        inputText.setOnClickListener(this::onCommentClick);
        bottomLayout.setOnClickListener(this::openProfile);
        actionText.setOnClickListener(this::onFollowClick);
        sendText.setOnClickListener(this::onSendGiftClick);
    }

    /**
     * Opens the gift popup aimed at the post's author, passing the post itself along.
     */
    private void onGiftClick(View view) {
        new GiftPopupNew(this, dynamic.getAccountId(), true, dynamic).showPopupWindow();
    }

    /**
     * Toggles the burn marker on the current page's url. If the url already contains the marker it
     * is removed, otherwise appended; replaceAll treats the marker as a regular expression. Does
     * nothing when the screen came from "preview".
     */
    private void onBurnClick(View view) {
        if (fromSource.equals("preview")) {
            return;
        }
        List<String> photos = PhotoSelector.getInstance().getPhotos();
        int position = photoPager.getCurrentItem();
        // The current item is checked against the list bounds, so a stale or out-of-range pager
        // position leaves everything unchanged.
        if (photos != null && position >= 0 && position < photos.size()) {
            String oldUrl = photos.get(position);
            String newUrl = "";
            if (oldUrl.contains("")) {
                newUrl = oldUrl.replaceAll("", "");
            } else {
                newUrl = oldUrl.concat("");
            }

            // The new url is written back into the PhotoSelector list in place. The whole list is
            // then submitted as the user's photo field and pushed to the adapter. The switch's
            // selected state mirrors whether the new url carries the marker.
            photos.set(position, newUrl);
            // 保存设置
            savePhotoList(photos);
            pageAdapter.setNewData(photos);
            burnView.setSelected(newUrl.contains(""));
        }
    }

    /**
     * The guard reads the post's liked flag from launch time. likeTopic does not update that flag;
     * after a successful like it is the icon's clickability that prevents repeats.
     */
    private void onLikeClick(View view) {
        if (!dynamic.isUserLiked()) {
            likeTopic();
        }
    }

    /**
     * The input popup opens only once quickReplies has arrived from loadQuickReplies. Before that,
     * or after a failed request, the tap does nothing.
     */
    private void onCommentClick(View view) {
        if (quickReplies != null) {
            new EditInputPop(this, quickReplies, dynamic.getAccountId(), dynamic).showPopupWindow();
        }
    }

    /**
     * Opens a person-to-person chat with the post's author through P2pMessageBuilder, without a
     * request code.
     */
    private void onFollowClick(View view) {
        new P2pMessageBuilder(this, dynamic.getAccountId()).withFrom("").queryTopInfoNoRequestCode();
    }

    /**
     * Same chat path, but it carries the current input text and the post, tagged
     * "TopicSendGiftBag".
     */
    private void onSendGiftClick(View view) {
        new P2pMessageBuilder(this, dynamic.getAccountId()).withTopicContent(inputText.getText().toString(), dynamic).withFrom("TopicSendGiftBag").queryTopInfoNoRequestCode();
    }

    /**
     * 点赞
     */
    public final void likeTopic() {
        // Builds a form body with the logged-in account and session ids from SPUtils, each added
        // only when non-empty, plus the topic id. The request runs on the io scheduler and its
        // result is handled on the main thread.
        HashMap params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("topicId", dynamic.getTopicId() + "");
        RequestBody requestBody = ServerApi.toFormBody(params);

        ServerApi.getInstance()
                .likeTopic(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> value) {
                        // Code 100 counts as success: the icon becomes unclickable in every such
                        // case, and the filled image loads only when data is true. Any other code
                        // goes to ExceptionUtils.serviceException with the server message.
                        if (value.code == 100) {
                            likeIcon.setClickable(false);
                            if (value.data) {
                                com.bumptech.glide.Glide.with(BGAPhotoPreviewActivity.this).load(R.mipmap.icon_zan).into(likeIcon);
                            }
                        } else {
                            ExceptionUtils.serviceException(value.code, value.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens the author's home page. The pager callback makes the same call when the user swipes
     * again on the last page.
     */
    private void openProfile(View view) {
        UrlRouter.openUserHome(this, dynamic.getAccountId(), -1);
    }


    /**
     * photos is read once, when the listeners are set. onBurnClick and onUploadSuccess change this
     * same list in place, so the callback sees their edits.
     */
    @Override
    public void setListeners() {
        List<String> photos = PhotoSelector.getInstance().getPhotos();
        photoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // 已停在最后一页时再次滑动则打开用户主页
            public boolean reachedLastPage = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A visible left page before the last disarms the flag. With three photos, swiping
                // back from index 2 reports position 1, which clears it.
                if (position < photos.size() - 1) {
                    reachedLastPage = false;
                }
            }

            // With three photos, once the pager settles on index 2 the IDLE state arms the flag. A
            // further drag on that page ends in another IDLE, which disarms it and opens the
            // author's home if there is a post; the flag is then re-armed for the next swipe.
            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("photo", "state==" + state);
                if (reachedLastPage && state == ViewPager2.SCROLL_STATE_IDLE) {
                    reachedLastPage = false;
                    if (dynamic != null) {
                        UrlRouter.openUserHome(BGAPhotoPreviewActivity.this, dynamic.getAccountId(), -1);
                    }
                }
                if (photos != null && photos.size() > 0 && getPageIndex(BGAPhotoPreviewActivity.this) == photos.size() - 1) {
                    reachedLastPage = true;
                }
            }

            // Refreshes the counter and stores pageIndex, which replacements and the last-page
            // check rely on. currentPosition is left as it was at launch.
            @Override
            public void onPageSelected(int position) {
                Log.e("photo", "position==" + position);
                setPagePosition(BGAPhotoPreviewActivity.this, position);
                pageIndex = position;
                if (photos != null && position < photos.size() && position >= 0) {
                    String urlStr = photos.get(position);
                    burnView.setSelected(urlStr.contains(""));
                    // From "preview", the burn switch appears only on pages whose url carries the
                    // marker. For the from value that also shows the replace button, it is hidden
                    // on page 0 and shown on every other page.
                    if (!TextUtils.isEmpty(fromSource) && fromSource.equals("preview")) {
                        if (!burnView.isSelected()) {
                            burnContainer.setVisibility(View.GONE);
                        } else {
                            burnContainer.setVisibility(View.VISIBLE);
                        }
                    } else if (!TextUtils.isEmpty(fromSource) && fromSource.equals("")) {
                        if (position == 0) {
                            burnContainer.setVisibility(View.GONE);
                        } else {
                            burnContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Leaving the last page disarms the open-profile flag, in case it was armed there.
                if (photos != null && pageIndex < photos.size() - 1) {
                    reachedLastPage = false;
                }
            }
        });
    }

    @Override
    public boolean useDefaultStatusBar() {
        return false;
    }

    /**
     * First child of the activity's content frame, used as the anchor when ReportTopicPop is
     * shown.
     */
    @Override
    public View getRootContentView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bga_pp_activity_photo_preview;
    }

    public String fromSource;
    public boolean singlePhoto;
    public int dynamicPosition;

    /**
     * The title, counter and both buttons live in the menu's action view, so they exist only after
     * this runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bga_pp_menu_photo_preview, menu);
        View actionView = menu.findItem(R.id.item_photo_preview_title).getActionView();
        titleText = (TextView) actionView.findViewById(R.id.tv_photo_preview_title);
        numText = (TextView) actionView.findViewById(R.id.tv_photo_preview_num);


        downloadIcon = (ImageView) actionView.findViewById(R.id.iv_photo_preview_download);
        replaceText = (TextView) actionView.findViewById(R.id.tv_photo_preview_replace);

        // One from value shows replace and hides download. "preview" and "topic" hide both but
        // keep their space (INVISIBLE). Every other value shows download and removes replace
        // (GONE).
        if (("").equals(fromSource)) {
            downloadIcon.setVisibility(View.INVISIBLE);
            replaceText.setVisibility(View.VISIBLE);
        } else if ("preview".equals(fromSource) || "topic".equals(fromSource)) {
            downloadIcon.setVisibility(View.INVISIBLE);
            replaceText.setVisibility(View.INVISIBLE);
        } else {
            replaceText.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.VISIBLE);
        }

        replaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionAndPick();
            }
        });

        // The download icon opens the report popup. BGAOnNoFastClickListener drops rapid repeat
        // taps, and the post's author and topic ids are filled in only when a post exists.
        downloadIcon.setOnClickListener(new BGAOnNoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                ReportTopicPop pop = new ReportTopicPop(BGAPhotoPreviewActivity.this);
                if (dynamic != null) {
                    pop.setAuthorId(dynamic.getAccountId());
                    pop.topicId = dynamic.getTopicId() + "";
                }
                pop.listener = new ReportTopicPop.OnTopicActionListener() {

                    @Override
                    public void onDelete(String authorId, String topicId) {
                    }

                    // Blocking posts the String event "pingbi" on the default EventBus and closes
                    // this screen. onDelete does nothing.
                    @Override
                    public void onBlock(String authorId, String topicId) {
                        EventBus.getDefault().post("pingbi");
                        BGAPhotoPreviewActivity.this.finish();
                    }
                };
                pop.showAtLocation(getRootContentView(), Gravity.BOTTOM, 0, 0);
            }
        });
        // updatePageNumber returns early while titleText is null, so calls from processLogic or
        // onPageSelected made before the menu existed are missed. This call catches the counter up
        // to the launch position.
        updatePageNumber(currentPosition);
        return true;
    }

    public ImageView downloadIcon;

    /**
     * API 33 and above need READ_MEDIA_IMAGES; older levels need READ_EXTERNAL_STORAGE, so on API
     * 34 the first is checked. When the permission is already held the chooser opens at once;
     * otherwise the RxPermissions result goes to onPermissionResult.
     */
    @SuppressLint("CheckResult")
    public final void checkPermissionAndPick() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;

        if (PermissionUtils.hasPermissions(this, permission)) {
            openChooser();
        } else {
            permissions.request(permission)
                    .subscribe(this::onPermissionResult);
        }
    }

    /**
     * On denial, the dialog text is assembled from string resources: a description template filled
     * with the gallery and storage permission names.
     */
    private void onPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            // 同意了：启动选择器
            openChooser();
        } else {
            // 拒绝了
            showPermissionDialog(
                    getString(
                            R.string.permission_show_desc,
                            getString(R.string.gallery),
                            getString(R.string.sd_permission)
                    )
            );
        }
    }

    public RxPermissions permissions;

    /**
     * Shows the permission explanation through MessageAlertDialog's launcher, using the support
     * fragment manager.
     */
    public final void showPermissionDialog(String msg) {
        MessageAlertDialog.Launcher.showPermissionRequest(getSupportFragmentManager(), msg);
    }

    /**
     * Slides the toolbar and the bottom panel back to translationY 0 with a decelerating curve.
     * toolbarHidden turns false only in an animation-end callback, so a tap during the animation
     * still sees the old state.
     */
    public final void showToolbar() {
        if (toolbar != null){
            ViewCompat.animate(toolbar)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, false);
                        }
                    }).start();
        }
        if (bottomLayout != null) {
            ViewCompat.animate(bottomLayout)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, false);
                        }
                    }).start();
        }
        if (toolbar != null){
            ViewCompat.animate(toolbar)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, false);
                        }
                    }).start();
        }
    }

    /**
     * Moves the toolbar up by its own height and the bottom panel down by its height plus
     * dpToPx(20). If dpToPx(20) gives 60 px, a 160 px panel moves 220 px. The flag turns true when
     * an animation ends.
     */
    public final void hideToolbar() {
        if (toolbar != null){
            ViewCompat.animate(toolbar)
                    .translationY(-toolbar.getHeight())
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, true);
                        }
                    }).start();
        }
        if (bottomLayout != null) {
            // The extra 20 dp pushes the panel fully below the screen edge, beyond its own height.
            ViewCompat.animate(bottomLayout)
                    .translationY(bottomLayout.getHeight() + DensityUtil.dpToPx(this, 20))
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, true);
                        }
                    }).start();
        }
        if (toolbar != null){
            ViewCompat.animate(toolbar)
                    .translationY(-toolbar.getHeight())
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setListener(new ViewPropertyAnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(View view) {
                            setToolbarHidden(BGAPhotoPreviewActivity.this, true);
                        }
                    }).start();
        }
    }

    /**
     * Read by onPhotoTap to choose between showing and hiding the bars. It is written only through
     * setToolbarHidden from the animation callbacks.
     */
    public boolean toolbarHidden = false;

    public String title;
    public String titleColor;


    /**
     * Returns early until both the menu views and the adapter exist, and when the shared list is
     * null or empty. Without a title and with one photo, the text is left untouched.
     */
    public final void updatePageNumber(int currentPosition) {
        if (titleText == null || pageAdapter == null) {
            return;
        }

        List<String> photos = PhotoSelector.getInstance().getPhotos();
        if (photos == null || photos.isEmpty()) {
            return;
        }

        // `currentPosition + 1 + "/"` adds the integers before concatenating: position 2 of 5
        // gives "3/5". With title "Album" it gives "Album 3/5", and a single photo shows just
        // "Album". A set title also hides the download icon.
        if (TextUtils.isEmpty(title)) {
            if (photos.size() > 1) {
                numText.setText(currentPosition + 1 + "/" + photos.size());
            }
        } else {
            downloadIcon.setVisibility(View.INVISIBLE);
            if (photos.size() > 1) {
                numText.setText(title + " " + (currentPosition + 1) + "/" + photos.size());
            } else {
                numText.setText(title);
            }
            numText.setTextColor(Color.parseColor(titleColor));
        }
    }

    /**
     * Joins the non-null urls with commas into the "userPhoto" field and submits the edit, then
     * shows the loading dialog. For example ["a", null, "b"] gives "a,b".
     */
    public final void savePhotoList(List<String> photos) {
        HashMap<String, String> params = new HashMap<>();
        // An empty or all-null list still submits, but with an empty parameter map.
        if (!photos.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < photos.size(); i++) {
                String url = photos.get(i);
                if (url == null) {
                    continue;
                }
                sb.append(url).append(",");
            }
            // Drops the trailing comma that the loop always leaves after the last url.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                params.put("userPhoto", String.valueOf(sb));
            }
        }
        photoPresenter.submitEdit(params);
        LoadingDialog.show(this);
    }

    /**
     * Opens a single-pick file chooser whose two flags depend on whether the current page is the
     * first. The pick is then uploaded for the page that replacement targets.
     */
    public final void openChooser() {
        int currentItem = photoPager.getCurrentItem();
        // Page 0 yields newInstance(true, false); every other page yields newInstance(false,
        // true).
        ChooseDialog dialog = ChooseDialog.newInstance(currentItem == 0, currentItem != 0);
        dialog.setTag("Done");
        dialog.setMaxCount(1);
        // The first picked file is kept in chosenFile. A size of 1 uploads its path and thumbnail
        // path as a pair; any other size uploads every picked file through the multipart path. An
        // empty or null list clears chosenFile.
        dialog.setListener(new ChooseDialog.ChooseListener() {
            @Override
            public void onFilesSelected(int size, List<ChooseFileInfo> infos) {
                if (infos != null && !infos.isEmpty()) {
                    chosenFile = infos.get(0);
                    if (size == 1) {
                        ChooseFileInfo chooseFileInfo = infos.get(0);
                        savePhotoAndThumbnail(chooseFileInfo.getPath(), chooseFileInfo.getThumbnailPath());
                    } else {
                        uploadChosenFiles(infos);
                    }

                } else {
                    chosenFile = null;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "choose");
    }


    // 上传当前文件
    public final void uploadChosenFiles(List<ChooseFileInfo> files) {
        // Multipart form with type "1" and one "imageFile" part per file, each labelled
        // image/jpeg. Paths are recorded in the same order as the parts, so returned url i belongs
        // to path i.
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("type", "1");
        ArrayList<String> paths = new ArrayList<>();
        for (ChooseFileInfo fileInfo : files) {
            File file = new File(fileInfo.getPath());
            paths.add(fileInfo.getPath());
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("imageFile", file.getName(), fileBody);
        }
        List<okhttp3.MultipartBody.Part> parts = builder.build().parts();
        photoPresenter.uploadAll(parts);
        photoPresenter.setUploadPaths(paths);
        LoadingDialog.show(this);
    }

    /**
     * Builds one replacement url for page pageIndex. The returned urls must be in the same order
     * as the paths given to setUploadPaths.
     */
    @Override
    public void onUploadSuccess(List<String> imageUrls, List<okhttp3.MultipartBody.Part> parts) {
        List<String> photos = PhotoSelector.getInstance().getPhotos();
        Log.e("TAG", "imageUrls====" + imageUrls);
        // A refused upload arrives here with no urls (the presenter has shown the server's message).
        if (imageUrls == null || chosenFile == null) return;
        if (photos != null && photos.size() >= pageIndex && photos.get(pageIndex) != null) {
            String imageUrl = "";
            // Without a thumbnail the first returned url is used as is.
            if (TextUtils.isEmpty(chosenFile.getThumbnailPath())) {
                imageUrl = imageUrls.get(0);
            } else {
                String preImage = "";
                String burnImage = "";
                // Matches returned urls to local paths by index. With paths [p, t] and urls [u0,
                // u1], u0 is the preview and u1 the burn image, joined with the separator literal.
                // If the thumbnail path is not found, imageUrl stays empty.
                List<String> imageList = photoPresenter.getUploadPaths();
                for (int i = 0; i < imageList.size(); i++) {
                    if (TextUtils.equals(chosenFile.getPath(), imageList.get(i))) {
                        preImage = imageUrls.get(i);
                    }
                    if (TextUtils.equals(chosenFile.getThumbnailPath(), imageList.get(i))) {
                        burnImage = imageUrls.get(i);
                    }
                }
                if (!TextUtils.isEmpty(burnImage)) {
                    imageUrl = preImage + "" + burnImage;
                }
            }
            // Burn picks are run through BurnCipher.apply before being stored.
            if (chosenFile.isBurn()) {
                imageUrl = BurnCipher.apply(imageUrl, "");
            }
            // Replaces the entry at pageIndex in the shared list, keeping its length. The list is
            // then submitted as the user's photo field and pushed to the adapter.
            photos.remove(pageIndex);
            photos.add(pageIndex, imageUrl);
            savePhotoList(photos);
            pageAdapter.setNewData(photos);
        }
    }

    public void onReplaceSuccess() {
    }

    public void onDeleteSuccess() {
    }

    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> parts) {
        // uploadAll (parts set) has shown the error already; uploadFile (parts null) shows nothing.
        if (parts == null) {
            ExceptionUtils.handleException(e);
        }
    }

    /**
     * Uploads the preview and burn files together. Recording [preview, burn] as the upload paths
     * lets onUploadSuccess map url 0 to the preview and url 1 to the burn image.
     */
    public final void savePhotoAndThumbnail(String previewPath, String burnPath) {

        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(previewPath);
        imageList.add(burnPath);
        photoPresenter.uploadFile(this, previewPath, burnPath);
        photoPresenter.setUploadPaths(imageList);
        LoadingDialog.show(this);
    }

    /**
     * Static accessors that read or write this activity's fields or call its methods.
     * setToolbarHidden returns the assigned value and is what the animation callbacks use.
     */
    public static boolean setToolbarHidden(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, boolean isHidden) {
        return bgaPhotoPreviewActivity.toolbarHidden = isHidden;
    }

    public static View getBurnView(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.burnView;
    }

    public static String getFromSource(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.fromSource;
    }

    public static View getBurnContainer(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.burnContainer;
    }

    public static DynamicBean getDynamic(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.dynamic;
    }

    public static ImageView getLikeIcon(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.likeIcon;
    }

    public static void triggerReplace(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        bgaPhotoPreviewActivity.checkPermissionAndPick();
    }

    public static ChooseFileInfo setChosenFile(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, ChooseFileInfo infoFile) {
        return bgaPhotoPreviewActivity.chosenFile = infoFile;
    }

    public static void savePhotoFromActivity(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, String previewPath, String burnPath) {
        bgaPhotoPreviewActivity.savePhotoAndThumbnail(previewPath, burnPath);
    }

    public static void uploadPhotos(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, List fileInfos) {
        bgaPhotoPreviewActivity.uploadChosenFiles(fileInfos);
    }

    public static int setPageIndex(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, int pageIndex) {
        return bgaPhotoPreviewActivity.pageIndex = pageIndex;
    }

    public static int getPageIndex(BGAPhotoPreviewActivity bgaPhotoPreviewActivity) {
        return bgaPhotoPreviewActivity.pageIndex;
    }

    public static void setPagePosition(BGAPhotoPreviewActivity bgaPhotoPreviewActivity, int position) {
        bgaPhotoPreviewActivity.updatePageNumber(position);
    }

    public static void onExpandStateChanged(TextView textView, boolean isExpanded) {
        new SparseBooleanArray().put(0, isExpanded);
    }

    /**
     * Null until loadQuickReplies succeeds, which keeps onCommentClick from opening its popup.
     */
    public List<QuickRepalyBean> quickReplies;

    /**
     * The loading dialog shown before the request is dismissed in both onNext and onError. Account
     * and session ids are added only when non-empty.
     */
    public final void loadQuickReplies() {
        // 请求网络
        LoadingDialog.show(this);
        HashMap<String, String> param = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            param.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody formBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getQuickRepaly(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<List<QuickRepalyBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ResultResponse<List<QuickRepalyBean>> response) {
                        // Code 100 stores the reply list. Other codes go to serviceException with
                        // its extra flag set to true.
                        LoadingDialog.dismiss();
                        if (response.code == 100) {
                            quickReplies = response.data;
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }
                });

    }

    /**
     * Launch page from the extra, forced to 0 when singlePhoto. It seeds the counter in
     * onCreateOptionsMenu; page changes are stored in pageIndex, not here.
     */
    public int currentPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Send shows only when the text is non-blank after removeBlanks and the field has focus. "  "
     * with focus hides it, and "hi" without focus also hides it.
     */
    public final void updateSendButton(EditText editText) {
        String filter = StringUtil.removeBlanks(editText.getText().toString());
        if (!(TextUtils.isEmpty(filter) || !editText.hasFocus())) {
            sendText.setVisibility(View.VISIBLE);
        } else {
            sendText.setVisibility(View.GONE);
        }
    }

    /**
     * Receives every String posted to the default EventBus, including the "pingbi" event sent when
     * blocking, on the main thread, and only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        Log.e("TAG", "");
    }

    public final String writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final int permissionRequestCode = 11;

    /**
     * Pauses the shared video player only when its current tag is the adapter's video page tag and
     * it is playing. A video started under another tag is left alone.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (TextUtils.equals(com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag(), BGAPhotoPageAdapter.VideoPageProvider.playTag) &&
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
    }

    /**
     * Resumes playback only for the adapter's tag, without checking whether it was playing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.equals(com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag(), BGAPhotoPageAdapter.VideoPageProvider.playTag)) {
            // 恢复播放视频
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
        }
    }

    /**
     * Cancels any pending screenshot task and unregisters from EventBus, matching setupViews. All
     * player videos are released before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        EventBus.getDefault().unregister(this);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * When the player is showing a full-window video, backFromWindowFull leaves that mode and
     * consumes the back press.
     */
    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    public void initView() {

    }

    /**
     * Clearing the handle on completion or cancellation keeps onDestroy from cancelling a task
     * that is no longer running.
     */
    @Override
    public void onTaskCompleted(Void path) {
        this.pendingRequest = null;
    }

    @Override
    public void onTaskCancelled() {
        this.pendingRequest = null;
    }

    /**
     * A tap on a photo toggles both bars based on the last completed animation's state.
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (toolbarHidden) {
            showToolbar();
        } else {
            hideToolbar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
