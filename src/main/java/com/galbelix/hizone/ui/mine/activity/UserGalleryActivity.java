/*
 * Shows the user's photos in a three-column grid; after each load the list ends with a placeholder
 * "add" entry (url "ImageAudioType_onlyAdd") while fewer than 100 photos are held. Photos are
 * fetched through PhotoPresenter with the stored account id and rebuilt in showPhotos. New picks
 * from ChooseDialog are inserted locally and uploaded, then onUploadSuccess swaps their local
 * paths for the returned URLs before submitPhotos sends the whole ordered list as one comma-joined
 * string. Dragging reorders photoList directly and resubmits when the order changed. Upload errors
 * and showError both reload from the server, dropping local changes. initView must run before
 * initListener, which uses the button and adapter it creates.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.dialog.ChooseDialog;
import com.galbelix.hizone.model.ChooseFileInfo;
import com.galbelix.hizone.model.ImageAudioType;
import com.galbelix.hizone.model.ViewUserPhotoBean;
import com.galbelix.hizone.ui.mine.adapter.UserGalleryAdapter;
import com.galbelix.hizone.widget.CustomItemTouchHelperCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.contract2.UserPhotoContract;
import app.gallery.presenter.PhotoPresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户相册
 */
public class UserGalleryActivity extends BaseCustomActivity implements UserPhotoContract.UserPhotoCallback {

    /**
     * Backs the adapter directly, so every change here needs the matching adapter notify call.
     */
    public ArrayList<ImageAudioType> photoList = new ArrayList<>();
    public UserGalleryAdapter adapter;
    public PhotoPresenter presenter;
    public TextView uploadButton;
    /**
     * Maps local file paths to the URLs the server returned; it accumulates across uploads and is
     * looked up by path in onUploadSuccess.
     */
    public Map<String, String> uploadedUrls = new HashMap<>();

    public final int maxPhotos = 100;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Example: 99 photos plus the placeholder gives size 100 with the placeholder at index 99, so
     * the dialog opens; with 100 real photos there is no placeholder and the click is ignored.
     */
    private void onUploadClicked(View view) {
        if (photoList.size() >= 100 && !TextUtils.equals(photoList.get(maxPhotos - 1).getUrl(), "ImageAudioType_onlyAdd")) {
            return;
        }
        showChooseDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_gallery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(findViewById(R.id.position_view))
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initPresenter(Bundle savedInstanceState) {
        presenter = new PhotoPresenter(this);
    }

    @Override
    public void initData() {
        LoadingDialog.showWithStyle(this, false);
        loadPhotos();
    }

    @Override
    public void initListener() {
        // 返回按钮点击事件
        findViewById(R.id.tvBack).setOnClickListener(this::onBackClicked);
        // 上传按钮点击事件
        uploadButton.setOnClickListener(this::onUploadClicked);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Preview positions line up with grid positions because the placeholder sits at the end after
     * loading, so skipping it does not shift earlier indexes.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.equals(photoList.get(position).getUrl(), "ImageAudioType_onlyAdd")) {
            showChooseDialog();
        } else {
            // 查看照片
            ArrayList<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                String url = photoList.get(i).getUrl();
                if (!TextUtils.equals(url, "ImageAudioType_onlyAdd")) {
                    imgUrls.add(url);
                }
            }
            if (imgUrls.size() > 0) {
                BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(this);
                builder.withPhotos(imgUrls).withFrom("my").withPosition(position);
                // Saving from the preview is offered only when external storage write permission
                // is already granted.
                if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
                }
                startActivityForResult(builder.intent, 30);
            }
        }
    }

    /**
     * Pairs entries by index: presenter.getPhotoUrls holds the local paths recorded when the
     * upload started, urlList the server URLs in the same order. If the counts differ, no new
     * pairs are added and only earlier mappings apply.
     */
    @Override
    public void onUploadSuccess(List<String> urlList, List<MultipartBody.Part> dataList) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        List<String> photoUrls = presenter.getPhotoUrls();
        if (photoUrls != null && photoUrls.size() == urlList.size()) {
            for (int i = 0; i < photoUrls.size(); i++) {
                uploadedUrls.put(photoUrls.get(i), urlList.get(i));
            }
        }
        for (int i = 0; i < photoList.size(); i++) {
            ImageAudioType item = photoList.get(i);
            // Entries already holding an http URL came from the server and are left alone; the
            // placeholder also passes through unchanged because its marker has no mapping.
            if (item.getUrl().startsWith("http")) {
                continue;
            }
            String url = uploadedUrls.get(item.getUrl());
            if (url != null) {
                // Example: a burn photo whose path maps to U and whose local thumbnail maps to T
                // becomes "U?p=T?f=1"; without a thumbnail or burn flag it is just "U".
                StringBuilder sb = new StringBuilder(url);
                if (item.getThumbPath() != null && !item.getThumbPath().startsWith("http")) {
                    String uploadedThumbPath = uploadedUrls.get(item.getThumbPath());
                    item.setThumbPath(uploadedThumbPath);
                    sb.append("?p=");
                    sb.append(uploadedThumbPath);
                }
                if (item.isBurn()) {
                    sb.append("?f=1");
                }
                item.setUrl(sb.toString());
            }
        }
        submitPhotos();
    }

    @Override
    public void onUploadError(Throwable e, List<MultipartBody.Part> dataList) {
        loadPhotos();
    }

    /**
     * Replaces the whole list with the server result; a null list keeps what is shown. Burn state
     * is read back from the "?f=1" marker that onUploadSuccess appends.
     */
    @Override
    public void showPhotos(List<ViewUserPhotoBean.UserPhoto> list) {
        if (list == null) {
            return;
        }
        photoList.clear();
        for (ViewUserPhotoBean.UserPhoto photo : list) {
            ImageAudioType type = new ImageAudioType(photo.getImgUrl());
            boolean isBurn = photo.getImgUrl().contains("?f=1");
            type.setBurn(isBurn);
            photoList.add(type);
        }
        // 设置上传按钮可用性
        uploadButton.setEnabled(photoList.size() < 100);
        if (photoList.size() < 100) {
            photoList.add(ImageAudioType.ofAdd());
        }
        // 刷新列表
        adapter.notifyDataSetChanged();
    }

    /**
     * Skips the placeholder and drops the trailing comma, so [A, B, add] sends photo "A,B"; with
     * no real photos nothing is sent and no loading dialog appears.
     */
    public final void submitPhotos() {
        HashMap<String, String> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        for (ImageAudioType type : photoList) {
            if (TextUtils.equals(type.getUrl(), "ImageAudioType_onlyAdd")) {
                continue;
            }
            sb.append(type.getUrl());
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            params.put("photo", sb.toString());
            presenter.submitPhotos(params);
            LoadingDialog.show(this);
        }
    }

    @Override
    public void showError(int error, Throwable e) {
        loadPhotos();
    }

    @Override
    public void initView() {
        uploadButton = findViewById(R.id.tvUpload);
        RecyclerView rvList = findViewById(R.id.rvList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvList.setLayoutManager(gridLayoutManager);
        adapter = new UserGalleryAdapter(photoList);
        rvList.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.footer_user_gallery_tips, rvList, false);
        adapter.addFooterView(emptyView);
        adapter.setHeaderFooterEmpty(true, true);
        // actionState 2 is ItemTouchHelper's drag state and 0 its idle state; the list's string
        // form is snapshotted when a drag starts and compared when it ends, so a drop back in the
        // original place sends nothing.
        CustomItemTouchHelperCallBack callBack = new CustomItemTouchHelperCallBack(adapter) {
            public String lastData = "";
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == 2) {
                    lastData = adapter.getData().toString();
                } else if (actionState == 0) {
                    //结束拖拽
                    String data = adapter.getData().toString();
                    if (!lastData.equals(data)) {
                        submitPhotos();
                    }
                }
            }

            @Override
            public boolean isAddItem(int position) {
                return UserGalleryActivity.this.adapter.isAddItem(position);
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                // Index 1 holds the item that would become first if the current first item is
                // dragged away.
                ImageAudioType data = photoList.get(fromPosition);
                ImageAudioType firstData;
                if (photoList.size() > 1) {
                    firstData = photoList.get(1);
                } else {
                    firstData = null;
                }
                // The first slot may not hold a video or burn photo: the move is refused with a
                // centred toast if it would put such an item at index 0, or if the current first
                // item is moved while index 1 holds such a photo. List and adapter then stay
                // unchanged.
                if ((toPosition == 0 && (data.isVideo() || data.isBurn())) ||
                        (fromPosition == 0 && firstData != null && (firstData.isVideo() || firstData.isBurn()))) {
                    ToastUtils.getDefaultMaker()
                            .setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(getString(R.string.invalid_profile_picture_type));
                    return;
                }
                // Remove then insert keeps photoList in step with the adapter's animated move; the
                // new order is sent only when the drag ends.
                photoList.remove(fromPosition);
                photoList.add(toPosition, data);
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(rvList);
    }

    public final void loadPhotos() {
        // The account id is read from shared preferences; the presenter replies through showPhotos
        // or showError.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        presenter.loadPhotos(accountId);
    }

    public final void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog();
        chooseDialog.tag = "Done";
        chooseDialog.listener = new ChooseDialog.ChooseListener() {

            @Override
            public void onFilesSelected(int type, List<ChooseFileInfo> list) {
                List<ChooseFileInfo> addUrls = new ArrayList<>();
                for (ChooseFileInfo path : list) {
                    boolean result = addChosenFile(type, path);
                    if (result) {
                        addUrls.add(path);
                    }
                }
                if (addUrls.size() > 0) {
                    if (type == 1) {
                        ChooseFileInfo info = addUrls.get(0);
                        uploadAvatar(info.getPath(), info.getThumbnailPath());
                    } else {
                        uploadPhotos(addUrls);
                    }
                }
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        };
        chooseDialog.show(getSupportFragmentManager(), "choose");
    }

    /**
     * Expects the last element to be the placeholder when fewer than 100 entries are held. Above
     * 100 the file is rejected; at exactly 100 it overwrites index 99 and disables the button;
     * otherwise it goes before the last entry, so [A, B, add] becomes [A, B, C, add] and
     * notifyItemInserted(2) names C's new index. Only type 1 keeps the thumbnail.
     */
    public final boolean addChosenFile(int type, ChooseFileInfo info) {
        ImageAudioType item;
        String thumbnailPath = info.getThumbnailPath();
        item = new ImageAudioType(info.getPath());
        if (type == 1) {
            item.setThumbPath(thumbnailPath);
        }
        item.setBurn(info.isBurn());
        if (photoList.size() > maxPhotos) {
            return false;
        } else if (photoList.size() == maxPhotos) {
            photoList.set(maxPhotos - 1, item);
            adapter.notifyItemChanged(maxPhotos - 1);
            uploadButton.setEnabled(false);
        } else {
            // 插入到"onlyAdd"按钮之前
            photoList.add(photoList.size() - 1, item);
            adapter.notifyItemInserted(photoList.size() - 2);
        }
        return true;
    }

    /**
     * Records the photo path and then the thumbnail path, so onUploadSuccess can pair them by
     * index with the returned URLs.
     */
    public final void uploadAvatar(String photoUrl, String uploadUrl) {
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(photoUrl);
        urlList.add(uploadUrl);
        presenter.uploadFile(this, photoUrl, uploadUrl);
        presenter.setPhotoUrls(urlList);
        LoadingDialog.show(this);
    }

    public final void uploadPhotos(List<ChooseFileInfo> addUrls) {
        // One multipart form: a "type" field of "1", then one "imageFile" part per chosen file
        // sent as image/jpeg; the local paths are recorded in the same order for index pairing in
        // onUploadSuccess.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("type", "1");
        ArrayList<String> urls = new ArrayList<>();
        for (ChooseFileInfo chooseFileInfo : addUrls) {
            File file = new File(chooseFileInfo.getPath());
            String path = chooseFileInfo.getPath();
            urls.add(path);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("imageFile", file.getName(), fileBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        presenter.uploadAll(parts);
        presenter.setPhotoUrls(urls);
        LoadingDialog.show(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30 is the request code used when opening the photo preview; coming back from it reloads
        // the gallery.
        if (requestCode == 30) {
            loadPhotos();
        }
    }
}
