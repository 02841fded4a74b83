/*
 * Backs a screen for writing a post made of a length-limited text, up to six pictures or one video
 * shown as slots in a horizontal list, and topic tags drawn from the medals passed in the
 * launching intent. Media goes through a permission request, the picker, onActivityResult and
 * insertMedia, which fills a slot and hands the file to the presenter. The presenter answers
 * through onMediaSelected or onUploadFailed, and returned server URLs collect in imageUrls.
 * showMedals builds the tag views and the selectedTags list, which three tag views keep in step
 * under a limit of five; selectedTags stays null until showMedals has run with medals. The right
 * title button checks the input and sends tags, image URLs and text through the presenter;
 * onPostSuccess returns a result and finishes.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LabBean;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.ui.dynamic.adapter.AddMedalAdapter;
import com.galbelix.hizone.ui.dynamic.adapter.ImageDynamicAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import app.moving.StringTagAdapter;
import app.presenter2.MedalPresenter;
import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.util.ToastUtils2;
import app.config2.AppKeys;
import app.zodiac.GlideImageLoader;
import api2.ServerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import contract.MedalContract;
import com.hjq.bar.OnTitleBarListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DynamicIssueActivity extends BaseCustomActivity<MedalPresenter> implements MedalContract.View, OnTitleBarListener {
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    /**
     * Serves as the intent extra key, the saved-state key for dynamicId, the log tag of the panel
     * listener and the key of the result extra set in onPostSuccess.
     */
    public static final String EXTRA_ID = DynamicIssueActivity.class.getName();
    @BindView(R.id.et_dynamic_issue_input)
    EditText etInput;
    @BindView(R.id.tv_dynamic_issue_words)
    TextView tvWords;
    @BindView(R.id.rlv_moment_add_photos)
    RecyclerView rlvPhotoContainer;
    @BindView(R.id.tv_dynamic_issue_pics)
    TextView tvPics;
    @BindView(R.id.rl_dynamic_issue_counts)
    RelativeLayout rlDynamicIssueCounts;
    @BindView(R.id.rl_dynamic_issue_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.iv_dynamic_issue_close)
    ImageView ivClose;
    @BindView(R.id.rv_dynamic_issue_expand)
    RecyclerView rvExpand;
    @BindView(R.id.rl_dynamic_issue_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tb_fg_home_top)
    TitleBar titleBar;
    @BindView(R.id.rl_moment_label)
    CustomTagFlowLayout rlMomentLabel;
    @BindView(R.id.rl_moment_label_seleted)
    CustomTagFlowLayout rlLabelSeleted;

    /**
     * Drives the flat tag list rlMomentLabel, which holds every tag of every medal; it is created
     * in showMedals.
     */
    public StringTagAdapter labelAdapter;
    /**
     * Shows the currently chosen tags as chips in rlLabelSeleted; it is rebuilt from selectedTags
     * on each change.
     */
    public StringTagAdapter labelSelectedAdapter;

    /**
     * Lets onTagSelected pass over one over-limit event while exactly five tags are chosen; each
     * unselect from any tag view sets it back to true.
     */
    public boolean labelAutoToggle = true;

    /**
     * Feeds both the input LengthFilter and the "count/max" word counter.
     */
    public int maxWords = 100;
    /**
     * Sets the fixed number of photo slots, the denominator of the picture counter and the base of
     * the picker's selection limit.
     */
    public int maxPics = 6;

    public ImageDynamicAdapter photoAdapter;
    public RxPermissions rxPermissions;

    /**
     * Read from the intent or the saved state in initData(Bundle) and written back in
     * onSaveInstanceState.
     */
    public String dynamicId;
    /**
     * Collects the server URLs that uploads return; submitPost turns them into the images
     * parameter, so for a video its URL must come before the image URL added after it.
     */
    public List<String> imageUrls;
    /**
     * Created in showMedals; onRightClick and submitPost read it, so they depend on showMedals
     * having run with a non-empty medal list.
     */
    public List<String> selectedTags;

    public Uri cameraUri;

    /**
     * Used only in the video branch of onMediaSelected, together with pathResolver, to turn a
     * FileProvider URI into a MediaInfo and then into a file path.
     */
    public DynamicTabLoader mediaUriResolver;
    /**
     * Holds the media item loaded in onMediaSelected, so the upload observer can later find its
     * file and delete it.
     */
    public MediaInfo mediaItem;
    public DynamicTabNavigator pathResolver;

    /**
     * Created in the constructor; takes upload and post requests, calls back through the
     * MedalContract.View methods and is released in onDestroy.
     */
    public MedalContract.Presenter presenter;
    /**
     * Comes from the "medals" intent extra, or from saved state after recreation; it is the only
     * source of tag groups and tags.
     */
    public List<MedalBean> medals;
    /**
     * When non-empty, onPostSuccess posts "medalFresh" on the default EventBus before finishing.
     */
    public String freshTag;

    /**
     * Lists the tag groups in the sliding panel; with expandLayoutManager it lets the flat list
     * find a group row and mirror a check state into it.
     */
    public AddMedalAdapter medalAdapter;

    public LinearLayoutManager expandLayoutManager;

    /**
     * The presenter is made at construction, before any view exists, so it is ready when the
     * lifecycle callbacks call into it.
     */
    public DynamicIssueActivity() {
        presenter = new MedalPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    /**
     * On first launch the id and medals come from the intent; after recreation they come from the
     * bundle written in onSaveInstanceState under the same keys.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            dynamicId = getIntent().getStringExtra(EXTRA_ID);
            medals = (List<MedalBean>) getIntent().getSerializableExtra("medals");
        } else {
            dynamicId = savedInstanceState.getString(EXTRA_ID);
            medals = (List<MedalBean>) savedInstanceState.getSerializable("medals");
        }
        // freshTag is always read from the intent, which is kept across recreation, so it is not
        // saved in the bundle.
        freshTag = getIntent().getStringExtra("fresh");
    }

    /**
     * Builds the tag UI from medals; a null or empty medal list makes showMedals finish the
     * activity at once.
     */
    @Override
    public void initData() {
        showMedals(medals);
    }

    /**
     * imageUrls and both resolvers are created before the photo list exists, so upload callbacks
     * always find them non-null.
     */
    @Override
    public void initView() {
        mediaUriResolver = new DynamicTabLoader();

        imageUrls = new ArrayList<>();

        pathResolver = new DynamicTabNavigator(this);

        initInputLimit();
        // Shows zero filled slots before any media is picked.
        showPicCount(0);
        setupPhotoList();
        // Matched by the unregister in onDestroy; while registered, onStringEvent receives every
        // String posted on the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {

        titleBar.setOnTitleBarListener(this);

        // Only EXPANDED and COLLAPSED change visibility: expanded shows the group list and the
        // close bar and hides the flat list and add button, collapsed does the reverse, and other
        // panel states leave the views as they are.
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(EXTRA_ID, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(EXTRA_ID, "onPanelStateChanged " + newState);
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    rlExpand.setVisibility(View.VISIBLE);
                    rlAdd.setVisibility(View.GONE);
                    rvExpand.setVisibility(View.VISIBLE);
                    rlMomentLabel.setVisibility(View.GONE);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    rlExpand.setVisibility(View.GONE);
                    rlAdd.setVisibility(View.VISIBLE);
                    rvExpand.setVisibility(View.GONE);
                    rlMomentLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the faded area over the content collapses the panel, which through the listener
        // above brings back the flat tag list.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });


        // The add bar opens the panel, swapping the flat tag list for the grouped list.
        rlAdd.setOnClickListener(v -> expandPanel(v));
    }

    private void expandPanel(final View v) {
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * The list starts with maxPics placeholder entries (ImageDynamicAdapter.TAG); insertMedia
     * overwrites placeholders instead of adding items, so the slot count stays at maxPics until
     * the adapter itself removes one.
     */
    public final void setupPhotoList() {
        rxPermissions = new RxPermissions(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlvPhotoContainer.setLayoutManager(layoutManager);
        List<String> defVideos = new ArrayList<>();
        for (int i = 0; i < maxPics; i++) {
            defVideos.add(ImageDynamicAdapter.TAG);
        }
        photoAdapter = new ImageDynamicAdapter(defVideos);
        rlvPhotoContainer.setAdapter(photoAdapter);
        rlvPhotoContainer.setNestedScrollingEnabled(false);
        // After any removal the counter is rebuilt by counting entries that are not placeholders;
        // for example slots [a, b, TAG, TAG, TAG] give a count of 2.
        photoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                int mCount = 0;
                for (String photoPath : photoAdapter.getData()) {
                    if (!TextUtils.equals(photoPath, ImageDynamicAdapter.TAG)) mCount++;
                }
                showPicCount(mCount);
            }
        });
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
        // Keeps imageUrls in step when a slot is removed from inside the adapter.
        photoAdapter.setListener(new ImageDynamicAdapter.ImageListener() {
            @Override
            public void onItemPreview(String path) {
            }


            @Override
            public void onItemRemoved(String definition) {
                if (null!= getImageUrls(DynamicIssueActivity.this) && getImageUrls(DynamicIssueActivity.this).size() != 0) {
                    // A removed video clears every URL, since the list then holds only the video
                    // URL and its cover image URL; a removed picture drops just the entry equal to
                    // definition.
                    if (definition.endsWith("woshishipin")) {
                        imageUrls.clear();
                    } else {
                        imageUrls.remove(definition);
                    }
                }
            }
        });
    }

    /**
     * Tapping a placeholder opens the picker unless slot 0 holds a video, since a video and
     * pictures are never posted together; tapping a filled slot builds a list of all filled paths
     * with the video marker removed.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        String path = photoAdapter.getItem(position);
        if (TextUtils.equals(path, ImageDynamicAdapter.TAG)) {
            if (photoAdapter.getItem(0).endsWith("woshishipin")) {
                ToastUtils2.showToast(this, getString(R.string.only_one_video_can_be_uploaded));
            } else {
                // Passes slot 0's content on, because openPicker decides from it whether videos
                // may still be offered.
                requestMediaPermission(photoAdapter.getItem(0));
            }
        } else {
            ArrayList<String> previewList = new ArrayList<>();
            for (int i = 0; i < photoAdapter.getData().size(); i++){
                String item = photoAdapter.getData().get(i);
                if (!TextUtils.equals(item, ImageDynamicAdapter.TAG)) {
                    if (item.endsWith("woshishipin")) {
                        item = path.split("woshishipin")[0];
                    }
                    previewList.add(item);
                }
            }
        }
    }

    /**
     * On Android 13 and above the granular image and video permissions are asked for, below that
     * the storage read permission; RxPermissions emits one boolean for the whole set and errors
     * are only printed.
     */
    @SuppressLint("CheckResult")
    public final void requestMediaPermission(final String path) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        rxPermissions.request(permissions.toArray(new String[]{}))
                .subscribe(granted -> onPermissionResult(path, granted), Throwable::printStackTrace);
    }

    /**
     * A refusal shows a popup built from the gallery and storage strings in place of opening the
     * picker.
     */
    private void onPermissionResult(String path, Boolean granted) throws Exception {
        if (granted) {
            openPicker(path);
        } else {
            showPermissionPopup(getString(R.string.permission_show_desc,
                    getString(R.string.gallery),
                    getString(R.string.sd_permission)));
        }
    }

    /**
     * The picker limit is the number of free slots; for example with two filled slots maxSelectNum
     * is 6 - 2 = 4, and a video is capped at one.
     */
    public final void openPicker(String path) {
        int mCount = 0;//视频图片总数
        for (String photoPath : photoAdapter.getData()) {
            if (!TextUtils.equals(photoPath, ImageDynamicAdapter.TAG)) mCount++;
        }

        boolean isHasVideo = false;
        // True while slot 0 is a placeholder or a video; once slot 0 holds a picture the flag is
        // false and the other mime type is used.
        if (path.endsWith("woshishipin") || path.equals(ImageDynamicAdapter.TAG)) {
            isHasVideo = true;
        }
        //打开相册，选择类型由 isHasVideo 决定
        com.luck.picture.lib.PictureSelector selector = com.luck.picture.lib.PictureSelector.create(this);
        // Mime type 0 is used while slot 0 is empty, which per the insertMedia note is the only
        // time videos are offered; 1 is used once a picture fills slot 0.
        int mimeType = isHasVideo ? 0 : 1;
        // Request code 188 must match the check in onActivityResult, or the picked media would be
        // dropped.
        new com.luck.picture.lib.PictureSelectionModel(selector, mimeType)
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                // a post is pictures or one video with its cover (submitPost), so not both at once
                .isWithVideoImage(false)
                .maxSelectNum(maxPics - mCount)
                .maxVideoSelectNum(1)
                .queryMaxFileSize(10f)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewVideo(true)
                .isCamera(true)
                .isEnableCrop(false)
                .compressQuality(50)
                .isCompress(true)
                .minimumCompressSize(700)
                .rotateEnabled(false)
                .withAspectRatio(3, 5)
                .showCropFrame(false)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked item is turned into a path. Videos get the marker suffix.
        // SdkVersionUtils.isQ() decides which LocalMedia getter provides the path.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // Each picked item is inserted and uploaded on its own, so picking three pictures
            // starts three separate uploads.
            for (LocalMedia media : com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)) {
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                boolean scopedStorage = SdkVersionUtils.isQ();
                String path;
                if (mediaType == 2) {
                    //视频路径末尾加上标记
                    String mediaPath;
                    // On Android Q and later the picker's copied path is used, on older versions
                    // the original media path.
                    if (scopedStorage) {
                        mediaPath = media.getAndroidQToPath();
                    } else {
                        Log.e("insert", "media==" + media + "  path==" + media.getPath());
                        mediaPath = media.getPath();
                    }
                    path = mediaPath + "woshishipin";
                } else {
                    path = scopedStorage ? media.getAndroidQToPath() : media.getPath();
                }
                insertMedia(path);
            }
        } else if ((requestCode != 109 || resultCode != RESULT_OK) && requestCode == 48) {
            // Since 48 differs from 109, this branch runs for every result of request 48; the
            // boolean from hasPermissions is not used here.
            PermissionUtils.hasPermissions(this, AppKeys.REQUIRED_PERMISSIONS);
        }
    }

    /**
     * An empty path is ignored. A video always goes to slot 0, which is empty then: the picker
     * offers videos only while slot 0 is empty and never with pictures. An image takes the first
     * TAG slot. If no slot is free the list is left unchanged, but the upload still starts.
     */
    public final void insertMedia(String path) {
        if (!TextUtils.isEmpty(path)) {
            Log.e("insert", "  path==" + path);
            List<String> oDatas = photoAdapter.getData();
            if (path.endsWith("woshishipin")) {
                //视频固定放在第一个位置
                oDatas.set(0, path);
                photoAdapter.notifyItemChanged(0);
            } else {
                // The first placeholder receives the picture; for example [a, b, TAG, TAG, TAG,
                // TAG] puts the new path at index 2.
                int index = oDatas.indexOf(ImageDynamicAdapter.TAG);
                if (index != -1 && index < oDatas.size()) {
                    oDatas.set(index, path);
                    photoAdapter.notifyItemChanged(index);
                }
            }
            uploadImage(path);
        }
    }

    /**
     * Presenter callback after an upload: firstUrl is the returned server URL and position must
     * equal the current content of the slot to be updated.
     */
    @Override
    public void onMediaSelected(String firstUrl, String position) {
        // The list grows only while it holds fewer than maxPics URLs; later entries are dropped
        // here.
        if (imageUrls.size() < maxPics) {
            imageUrls.add(firstUrl);
        }
        Log.e("insert", "imageUrls" + firstUrl);

        // A returned .mp4 URL starts a second upload, sending a file as type "2" and adding its
        // URL to imageUrls after the video URL.
        if (firstUrl.contains(".mp4")) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            boolean isHasGif = false;
            for (String path : photoAdapter.getData()) {
                if (!TextUtils.equals(path, ImageDynamicAdapter.TAG) && !TextUtils.isEmpty(path)) {
                    //开始遍历，如果找到带有提示字符串位置的就进行操作
                    if (path.endsWith("woshishipin")) {
                        // The slot keeps the local video path plus the marker; splitting on the
                        // marker gives back the plain path that the FileProvider needs.
                        String videoPath = path.split("woshishipin")[0];
                        File file = new File(videoPath);//转File文件

                        Uri videoUri = FileProvider.getUriForFile(this,
                                AppUtils.getAppPackageName() + ".fileprovider",
                                file);
                        getRealPath(videoUri);
                        // The loaded item is stored in the field, so the success handler below can
                        // delete the same media after the upload.
                        mediaItem = mediaUriResolver.load(this, videoUri);
                        Uri mediaUri = mediaItem.getUri();
                        Log.e("TAG", "videoUrl==" + path + "准备上传图片" + "videoUri" + videoUri.toString());
                        String filePath = pathResolver.getPath(mediaUri);
                        builder.addFormDataPart("type", "2");
                        builder.addFormDataPart("imageFile", filePath, RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)));
                    }
                    // Any filled slot sets the flag, so the request is sent only when at least one
                    // slot holds media.
                    isHasGif = true;
                }
            }
            if (isHasGif) {
                List<MultipartBody.Part> parts2 = builder.build().parts();
                //开始请求
                LoadingDialog.show(this);
                ServerApi
                        .getInstance()
                        .uploadFile(parts2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultResponse<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ResultResponse<String> objectResultResponse) {

                                // Code 100 is handled as success: the MediaStore row and the file
                                // behind mediaItem are deleted, and the returned URL is added
                                // without the maxPics check above.
                                if (objectResultResponse.code == 100) {
                                    Log.e("TAG", "上传图片成功");
                                    LoadingDialog.dismiss();

                                    File imgFile = new File(getPathResolver(DynamicIssueActivity.this).getPath(mediaItem.getUri()));
                                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[] {pathResolver.getPath(mediaItem.getUri())});
                                    imgFile.delete();
                                    imageUrls.add(objectResultResponse.data);

                                } else {
                                    // Any other code puts the placeholder back into slot 0, so the
                                    // slot can be picked again.
                                    getPhotoAdapter(DynamicIssueActivity.this).getData().set(0, ImageDynamicAdapter.TAG);
                                    photoAdapter.notifyItemChanged(0);
                                    LoadingDialog.dismiss();
                                    ExceptionUtils.serviceException(objectResultResponse.code, objectResultResponse.msg);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                LoadingDialog.dismiss();
                                // A network or parsing error also resets slot 0, in the same way
                                // as a failed response code.
                                getPhotoAdapter(DynamicIssueActivity.this).getData().set(0, ImageDynamicAdapter.TAG);
                                photoAdapter.notifyItemChanged(0);
                                ExceptionUtils.handleException(e, true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            // For a picture, the slot still holding the local path given as position is switched
            // to the server URL; only the first match is changed.
            List<String> oDatas = photoAdapter.getData();
            for (int i = 0; i < oDatas.size(); i++) {
                String curPath = oDatas.get(i);
                if (TextUtils.equals(curPath, position)) {
                    Log.e("insert", "  add==" + i);
                    oDatas.set(i, firstUrl);
                    photoAdapter.notifyItemChanged(i);
                    showPicCount(1);
                    break;
                }
            }
        }
    }

    /**
     * Returns the DATA column of the first row the resolver gives for the URI; when there is no
     * cursor or no such column, the URI's own path is returned.
     */
    public String getRealPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // 游标从首行开始
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
        }
        int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (idx == -1) {
            return uri.getPath();
        }
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }


    /**
     * Passes the count and maxPics into a string resource; the resource decides how they are
     * shown.
     */
    public final void showPicCount(int count) {
        tvPics.setText(getString(R.string.str_dynamic_pic_counts, count, maxPics));
    }

    public final void showPermissionPopup(String permissionDesc) {
        PermissionSetPopup popup = new PermissionSetPopup(this);
        popup.setContent(permissionDesc);
        popup.showPopupWindow();
    }

    /**
     * LengthFilter cuts any typed or pasted text beyond maxWords characters, so the counter can
     * never pass the limit.
     */
    public final void initInputLimit() {
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWords)});
        tvWords.setText("0/" + maxWords);
    }

    @OnTextChanged(value = R.id.et_dynamic_issue_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onInputChanged(Editable editable) {
        // The count uses the trimmed text, so "  hi " shows 2 and text that is only whitespace
        // shows 0.
        String inputText = editable.toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            tvWords.setText("0/100");
        } else {
            int curWords = inputText.length();
            tvWords.setText(curWords + "/" + maxWords);
        }
    }

    @OnClick(R.id.iv_dynamic_issue_close)
    public void jumpToAreaList() {
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    /**
     * The topic check runs before the text check, so with neither set only the topic toast is
     * shown.
     */
    @Override
    public void onRightClick(View v) {
        if (selectedTags.isEmpty()) {
            //选择标签 话题
            ToastUtils2.showToast(this, getString(R.string.please_select_at_least_one_topic));
            return;
        }
        // This checks the raw text, so whitespace alone passes here, while submitPost sends the
        // trimmed text.
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils2.showToastResource(this, R.string.please_edit_your_mood_at_the_moment);
            return;
        }
        submitPost(imageUrls);

    }

    /**
     * post 动态
     */
    public final void submitPost(List<String> pictureUrls) {
        // Repeats the topic check, so it returns early even when called from somewhere other than
        // onRightClick.
        HashMap<String, String> hashMap = new HashMap<>();
        //标签，相册请求参数

        if (selectedTags.isEmpty()) {
            //选择标签 话题
            ToastUtils2.showToast(this, getString(R.string.please_select_at_least_one_topic));
            return;
        } else {
            // Tags are joined with commas and the trailing comma is removed; for example ["a",
            // "b"] becomes "a,b".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectedTags.size(); i++) {
                stringBuilder.append(selectedTags.get(i));
                stringBuilder.append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            hashMap.put("tags", String.valueOf(stringBuilder));
            String thumb = "";
            // With a null or empty list the images parameter is sent as an empty string.
            if (null != pictureUrls && pictureUrls.size() > 0) {
                StringBuilder imageBuilder = new StringBuilder();
                // For a video the first URL and the second entry of imageUrls are joined as
                // video?p=image, for example "v.mp4?p=c.jpg"; further URLs are not sent.
                if (pictureUrls.get(0).contains("mp4") && pictureUrls.size() > 1) {//如果是视频就取暗号后面的图片做拼接
                    imageBuilder.append(pictureUrls.get(0));
                    imageBuilder.append("?p=");
                    imageBuilder.append(imageUrls.get(1));
                } else {
                    // Pictures are joined with commas in slot order, with the trailing comma
                    // removed.
                    for (int i = 0; i < pictureUrls.size(); i++) {
                        imageBuilder.append(pictureUrls.get(i));
                        imageBuilder.append(",");
                    }
                    imageBuilder.deleteCharAt(imageBuilder.length() - 1);
                }
                thumb = String.valueOf(imageBuilder);
            }
            hashMap.put("images", thumb);
            hashMap.put("content", etInput.getText().toString().trim());
            // The loading dialog is shown before the request is handed to the presenter.
            LoadingDialog.show(this);
            presenter.submitProfile(hashMap);
        }
    }

    /**
     * Static accessors that hand out the activity's fields, used by the anonymous listeners in
     * this class.
     */
    public static ImageDynamicAdapter getPhotoAdapter(DynamicIssueActivity dynamicIssueActivity) {
        return dynamicIssueActivity.photoAdapter;
    }

    public static void refreshPicCount(DynamicIssueActivity dynamicIssueActivity, int size) {
        dynamicIssueActivity.showPicCount(size);
    }

    public static List getImageUrls(DynamicIssueActivity dynamicIssueActivity) {

        return dynamicIssueActivity.imageUrls;
    }

    /**
     * Only a failed video resets slot 0 to a placeholder; a failed picture keeps its local path in
     * its slot.
     */
    @Override
    public void onUploadFailed(String firstUrl) {
        List<String> oDatas = photoAdapter.getData();
        if (firstUrl.endsWith("woshishipin")) {
            oDatas.set(0, ImageDynamicAdapter.TAG);
            photoAdapter.notifyItemChanged(0);
        }
    }


    /**
     * 上传图片或视频
     *
     * @param firstUrl
     */
    public final void uploadImage(final String firstUrl) {
        // Builds one multipart form with a type field and an imageFile part; placeholders and
        // empty paths send nothing.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean isHasGif = false;
        if (!TextUtils.equals(firstUrl, ImageDynamicAdapter.TAG) && !TextUtils.isEmpty(firstUrl)) {
            if (firstUrl.endsWith("woshishipin")) {
                String videoPath = firstUrl.split("woshishipin")[0];
                builder.addFormDataPart("type", "8");
                File file1 = new File(videoPath);
                RequestBody voiceBody = RequestBody.create(MediaType.parse("video/*"), file1);
                builder.addFormDataPart("imageFile", file1.getName(), voiceBody);
                Log.e("TAG", "videoUrl==" + firstUrl + "准备上传视频file" + file1.getName());
            } else {
                builder.addFormDataPart("type", "2");
                File file = new File(firstUrl);
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("imageFile", file.getName(), imageBody);
            }
            isHasGif = true;
        }
        if (isHasGif) {
            List<MultipartBody.Part> parts = builder.build().parts();
            LogUtils.e("upload===" + parts.get(0).toString() + "size===" + parts.size());
            // The local path goes along with the parts, so the presenter can hand it back in its
            // success or failure callback.
            presenter.uploadImages(parts, firstUrl);
            LoadingDialog.show(this);
        }
    }

    /**
     * The result reuses the launching intent, with EXTRA_ID set to the text of rlMomentLabel's
     * tag, which is "null" when no tag was set.
     */
    @Override
    public void onPostSuccess() {
        ToastUtils2.showToast(this, getString(R.string.post_the_news_successfully));
        Intent intent = getIntent();
        intent.putExtra(EXTRA_ID, String.valueOf(rlMomentLabel.getTag()));
        setResult(RESULT_OK, intent);
        // The activity is still registered at this point, so its own onStringEvent also receives
        // this event.
        if (!TextUtils.isEmpty(freshTag)) EventBus.getDefault().post("medalFresh");
        finish();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // dynamicId and medals are written to the saved state.
        outState.putString(EXTRA_ID, dynamicId);
        outState.putSerializable("medals", (Serializable) medals);
    }

    /**
     * The presenter is released and the EventBus registration from initView is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every String posted on the default bus and only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event){
        Log.e("TAG","efw");
    }

    public static MediaInfo getMediaItem(DynamicIssueActivity dynamicIssueActivity) {

        return dynamicIssueActivity.mediaItem;
    }

    public static DynamicTabNavigator getPathResolver(DynamicIssueActivity dynamicIssueActivity) {

        return dynamicIssueActivity.pathResolver;
    }

    public static AddMedalAdapter getMedalAdapter(DynamicIssueActivity dynamicIssueActivity) {
        return dynamicIssueActivity.medalAdapter;
    }

    /**
     * A null or empty list finishes the activity, because a post cannot be sent without at least
     * one topic.
     */
    @Override
    public void showMedals(List<MedalBean> medals) {
        if (null != medals && medals.size() != 0) {
            // Starts with no tags; onSelected and the group listener fill it from selectedTags.
            labelSelectedAdapter = new StringTagAdapter(this, null, 3);
            rlLabelSeleted.setAdapter(labelSelectedAdapter);

            medalAdapter = new AddMedalAdapter(null);
            expandLayoutManager = new LinearLayoutManager(this);
            rvExpand.setLayoutManager(expandLayoutManager);
            medalAdapter.bindToRecyclerView(rvExpand);
            rvExpand.setAdapter(medalAdapter);

            // The LinkedHashSet removes duplicate groups and keeps their first order; medal types
            // [A, B, A] give groups "# A" and "# B".
            List tags = new ArrayList();
            AbstractCollection<String> tagTypes = new LinkedHashSet<>(medals.size());
            for (int i = 0; i < medals.size(); i++) {
                tagTypes.add("# " + medals.get(i).getTagType());
            }
            tags.addAll(tagTypes);
            List<LabBean> labBeans = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                LabBean labBean = new LabBean();
                List params = new ArrayList<>();
                labBean.setGroupName((String) tags.get(i));
                // Each group collects the tags of every medal whose type matches it, so group "#
                // A" holds the tags of both A medals.
                for (int j = 0; j < medals.size(); j++) {
                    if (((String) tags.get(i)).equals("# " + medals.get(j).getTagType())) {
                        params.addAll(medals.get(j).getTags());
                    }
                }
                labBean.setLabels(params);
                labBeans.add(labBean);
            }

            medalAdapter.setNewData(labBeans);
            //先展开面板，稍后再收起
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // The panel is opened and then closed 10 ms later with a loading dialog in between;
            // the panel listener runs for both states, so the views end in the collapsed layout.
            LoadingDialog.show(this);
            mLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismiss();
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            },10);
            // The flat list joins the tags of all medals in medal order, so a tag found in two
            // medals shows up twice.
            List tagList = new ArrayList();
            for (MedalBean medal : medals) {
                tagList.addAll(medal.getTags());
            }

            selectedTags = new ArrayList<>();
            // Choices in the flat list are copied into selectedTags, the chip list and the check
            // state of the matching chip in the group list.
            labelAdapter = new StringTagAdapter(this, tagList, 2) {

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // A tag already chosen is not added a second time, so selectedTags holds no
                    // duplicates.
                    if (!selectedTags.contains(tagList.get(position))) {
                        selectedTags.add((String) tagList.get(position));
                        labelSelectedAdapter.setTags(selectedTags);
                    }
                    List<LabBean> datas = medalAdapter.getData();
                    int mGroup = 0;
                    int mPosition = 0;
                    // Finds the group and index of the tag in the group data; if the tag appears
                    // in several places the last one wins.
                    for (int i1 = 0; i1 < datas.size(); i1++) {
                        LabBean labBean = datas.get(i1);
                        for (int j = 0; j < labBean.getLabels().size(); j++) {
                            if (labBean.getLabels().get(j).equals(tagList.get(position))) {
                                mGroup = i1;
                                mPosition = j;
                            }
                        }
                    }
                    // findViewByPosition returns only rows that are laid out, so a group that is
                    // not shown keeps its old check state.
                    View groupView = expandLayoutManager.findViewByPosition(mGroup);
                    if (null != groupView) {
                        CustomTagFlowLayout flowLayout = groupView.findViewById(R.id.flow_item_label);
                        flowLayout.setChecked(mPosition, true);
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // Unselecting removes the tag, refreshes the chips, unchecks it in the group
                    // list and sets labelAutoToggle back to true.
                    if (selectedTags.contains(tagList.get(position))) {
                        selectedTags.remove(tagList.get(position));
                        labelSelectedAdapter.setTags(selectedTags);
                    }
                    List<LabBean> datas = medalAdapter.getData();
                    int mGroup = 0;
                    int mPosition = 0;
                    for (int i1 = 0; i1 < datas.size(); i1++) {
                        LabBean labBean = datas.get(i1);
                        for (int j = 0; j < labBean.getLabels().size(); j++) {
                            if (labBean.getLabels().get(j).equals(tagList.get(position))) {
                                mGroup = i1;
                                mPosition = j;
                            }
                        }
                    }
                    View groupView = expandLayoutManager.findViewByPosition(mGroup);
                    if (null != groupView) {
                        CustomTagFlowLayout flowLayout = groupView.findViewById(R.id.flow_item_label);
                        flowLayout.setChecked(mPosition, false);
                        labelAutoToggle = true;
                    }
                }
            };
            rlMomentLabel.setAdapter(labelAdapter);
            // Limits the flat list to the same five topics that the group listener enforces.
            rlMomentLabel.setMaxSelectCount(5);
            // Choices made in the grouped panel are copied into selectedTags, the chip list and
            // the flat list.
            medalAdapter.setListener(new AddMedalAdapter.TagSelectListener() {

                @Override
                public void onTagSelected(List<String> tags, int position, String adjName, int groupPosition) {

                    // Below five the tag is added if it is new, and the first flat-list entry
                    // equal to it is checked.
                    if (selectedTags.size() < 5) {

                        if (!selectedTags.contains(tags.get(position))) {
                            selectedTags.add(tags.get(position));
                            labelSelectedAdapter.setTags(selectedTags);
                            for (int i1 = 0; i1 < tagList.size(); i1++) {
                                if (tagList.get(i1).equals(tags.get(position))) {
                                    rlMomentLabel.setChecked(i1, true);
                                    break;
                                }
                            }
                        }

                    } else {
                        // With exactly five chosen, the first over-limit event only clears the
                        // flag; later ones uncheck the group chip and show the toast.
                        if (selectedTags.size() == 5 && labelAutoToggle) {
                            labelAutoToggle = false;
                            return;
                        }
                        View eachView = expandLayoutManager.findViewByPosition(groupPosition);
                        if (null != eachView) {
                            CustomTagFlowLayout tagFlowLayout = eachView.findViewById(R.id.flow_item_label);
                            tagFlowLayout.setChecked(position, false);
                        }
                        ToastUtils2.showToast(DynamicIssueActivity.this, "You can choose 5 topics at most!");
                    }

                }

                @Override
                public void onTagUnselected(List<String> tags, int position, int groupPosition) {
                    // A tag unselected in a group is removed and the first matching flat-list
                    // entry is unchecked.
                    if (selectedTags.contains(tags.get(position))) {
                        selectedTags.remove(tags.get(position));
                        labelSelectedAdapter.setTags(selectedTags);
                        for (int i1 = 0; i1 < tagList.size(); i1++) {
                            if (tagList.get(i1).equals(tags.get(position))) {
                                rlMomentLabel.setChecked(i1, false);
                                labelAutoToggle = true;
                                break;
                            }
                        }
                    }
                }
            });

            // Tapping a chosen chip unchecks the first matching entry in the flat list and sets
            // labelAutoToggle back to true; returning true marks the tap as handled.
            rlLabelSeleted.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    List<String> tags = labelSelectedAdapter.getTags();

                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).equals(tags.get(position))) {
                            rlMomentLabel.setChecked(i, false);
                            labelAutoToggle = true;
                            break;
                        }
                    }
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        } else {
            finish();
        }
    }

}
