/*
 * Offers a bottom sheet with "photos", "videos" and "cancel" actions, backed by the ImagePicker
 * library with a RedBookPresenter. Picked photos are compressed with Luban one by one on an io
 * thread. A single picked video gets a JPEG thumbnail written to the external cache. The processed
 * list is then delivered on the main thread to ChooseListener with type 0 for photos or 1 for
 * video, and the dialog dismisses itself. A shared LoadingDialog is shown while this runs. The
 * static isPicking flag is raised when processing starts and cleared by both dismiss methods. The
 * onlyPhoto and canBurn options travel as arguments from newInstance and are read in
 * onViewCreated. maxCount must be set with setMaxCount before a pick button is tapped.
 */
package com.galbelix.hizone.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.hizone.R;
import com.galbelix.hizone.imagepicker.RedBookPresenter;
import com.galbelix.hizone.model.ChooseFileInfo;
import com.galbelix.hizone.widget.ImageUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.ToastUtils2;

import io.reactivex.rxjava3.core.Observable;

import app.common.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChooseDialog extends DialogFragment {
    public ChooseListener listener;

    /**
     * The selection limit is passed to the picker for both photos and videos; the default is 9.
     */
    public int maxCount = 9;

    public String tag;

    public boolean onlyPhoto = false;

    public boolean canBurn = true;

    /**
     * Static, so it is shared by every instance. It is volatile because it is written on the main
     * thread and may be read elsewhere.
     */
    public static volatile boolean isPicking;

    /**
     * The default instance shows the video option and allows burn.
     */
    public static ChooseDialog newDefaultInstance(){
        return newInstance(false, true);
    }
    public static ChooseDialog newInstance(boolean onlyPhoto, boolean canBurn){
        ChooseDialog chooseDialog = new ChooseDialog();
        Bundle arg = new Bundle();
        arg.putBoolean("onlyPhoto", onlyPhoto);
        arg.putBoolean("canBurn", canBurn);
        chooseDialog.setArguments(arg);
        return chooseDialog;
    }

    /**
     * Runs synchronously on the io thread from the map step. ignoreBy(700) tells Luban to leave
     * files at or below 700 KB uncompressed. When the result list is empty, or compression throws,
     * the exception is printed and info is returned with its original path, so this method does
     * not propagate failures.
     */
    private ChooseFileInfo compressFile(ChooseFileInfo info){
        try {
            Context context = ChooseDialog.this.getContext();
            top.zibin.luban.Luban.Builder lubanBuilder = top.zibin.luban.Luban.with(context);
            lubanBuilder.ignoreBy(700);
            List<File> files = lubanBuilder.load(info.getPath()).get();
            if (files.size() > 0) {
                info.setPath(files.get(0).getAbsolutePath());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns an Observable so that flatMap can turn a failure into an onError signal. A null path
     * or a detached fragment gives "invalid video path!", and a null thumbnail bitmap gives
     * "create video thumb error!".
     */
    private Observable<ChooseFileInfo> createVideoThumb(ChooseFileInfo info){
        String path = info.getPath();
        if (path != null && getContext() != null) {
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumb != null) {
                // The thumbnail file is named after the path's hashCode, so picking the same video
                // path again overwrites the same cache file.
                String thumbPath = getContext().getExternalCacheDir().getPath() + "/" + info.getPath().hashCode() + "_thumb.jpg";
                ImageUtils.saveJpeg(thumb, thumbPath);
                info.setThumbnailPath(thumbPath);
                return Observable.just(info);
            }
            return Observable.error(new Throwable("create video thumb error!"));
        }
        return Observable.error(new Throwable("invalid video path!"));
    }

    @Override
    public void dismiss() {
        // Clears the shared flag before dismissing so that it does not stay raised after the
        // dialog closes.
        isPicking = false;
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        isPicking = false;
        // Only the dismissAllowingStateLoss path checks isAdded; dismiss above calls super
        // unconditionally.
        if (isAdded()){
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_default_style);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read here rather than in onCreate, so onlyPhoto and canBurn keep their
        // field defaults until the view exists.
        if (getArguments() != null) {
            onlyPhoto = getArguments().getBoolean("onlyPhoto", false);
            canBurn = getArguments().getBoolean("canBurn", true);
        }
        adjustWindow();
        view.findViewById(R.id.tvPhotos).setOnClickListener(this::onPhotoClick);
        View videoView = view.findViewById(R.id.tvVideos);
        // Hides the video option when the dialog is limited to photos.
        videoView.setVisibility(onlyPhoto ? View.GONE : View.VISIBLE);
        videoView.setOnClickListener(this::onVideoClick);
        view.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_pic_video, container, false);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Failures when showing, for example after the host's state is saved, are printed and
        // swallowed, and the dialog does not appear.
        try {
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the tag in this class's own field; the tag passed to show is handed to the
     * FragmentManager separately.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    private void onPhotoClick(View view) {
        pickPhotos();
    }

    private void onVideoClick(View view) {
        pickVideos();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    public final void adjustWindow() {
        if (getDialog() != null && getDialog().getWindow() != null){
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Photo picking allows four image types, shows the camera tile in a 4-column grid, starts with
     * no prior selection, turns preview off and crops at a 3:4 ratio. A null result or a picker
     * failure goes to cancel, which notifies the listener and dismisses.
     */
    public final void pickPhotos(){
        HashSet<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        ImagePicker.withMulti(new RedBookPresenter(canBurn))
                        .setMaxCount(maxCount)
                        .showCamera(true)
                        .setColumnCount(4)
                        .mimeTypes(mimeTypes)
                        .setOriginal(false)
                        .setLastImageList(null)
                        .setPreview(false)
                        .setCropRatio(3, 4)
                        .pick(getActivity(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                if (items != null){
                                    handleSelectedImages(items);
                                }else {
                                    cancel();
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                                cancel();
                            }
                        });
    }

    /**
     * A non-empty crop URL takes precedence over the original path, so a cropped image is what
     * gets compressed. The width, height and burn flag are copied from the picker item.
     */
    public final void handleSelectedImages(List<ImageItem> imageItems) {
        // 处理选择的图片
        isPicking = true;
        final ArrayList<ChooseFileInfo> res = new ArrayList<>();
        for (ImageItem item : imageItems) {
            String path = item.getPath();
            if (!TextUtils.isEmpty(item.getCropUrl())) {
                path = item.getCropUrl();
            }
            ChooseFileInfo fileInfo = new ChooseFileInfo(path, item.width, item.height);
            fileInfo.setBurn(item.isBurn);
            res.add(fileInfo);
        }
        LoadingDialog.show(getContext());
        // toList gathers every compressed file into a single list, so onNext fires once with all
        // the files, in the order of the source list.
        Observable.fromIterable(res)
                .subscribeOn(Schedulers.io())
                .map(ChooseDialog.this::compressFile)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<ChooseFileInfo>>() {
                    @Override
                    public void onNext(@NonNull List<ChooseFileInfo> chooseFileInfos) {
                        LoadingDialog.dismiss();
                        if (listener != null) {
                            listener.onFilesSelected(0, chooseFileInfos);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoadingDialog.dismiss();
                        if (listener != null) {
                            listener.onFilesSelected(0, res);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Also serves as the failure path for both pickers.
     */
    public final void cancel(){
        if (listener != null){
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Video picking allows four container types with no camera tile and single selection, crops at
     * 1:1, and passes 2000L and 30999L as the minimum and maximum durations.
     */
    public final void pickVideos(){
        HashSet<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.MPEG);
        mimeTypes.add(MimeType.MP4);
        mimeTypes.add(MimeType.AVI);
        mimeTypes.add(MimeType.MKV);
        ImagePicker.withMulti(new RedBookPresenter(canBurn))
                        .setMaxCount(maxCount)
                        .showCamera(false)
                        .setColumnCount(4)
                        .mimeTypes(mimeTypes)
                        .setOriginal(false)
                        .setLastImageList(null)
                        .setVideoSinglePick(true)
                        .setPreview(false)
                        .setCropRatio(1, 1)
                        .setMaxVideoDuration(30999L)
                        .setMinVideoDuration(2000L)
                        .pick(getActivity(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // No null check is made here; handleSelectedVideos handles a null
                                // or empty list.
                                handleSelectedVideos(items);
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                                cancel();
                            }
                        });
    }

    public void handleSelectedVideos(List<ImageItem> items){
        // 处理选择的视频
        if (items == null || items.isEmpty()) {
            return;
        }
        isPicking = true;
        // Only the first item is used, matching the single-pick setting above.
        ImageItem item = items.get(0);
        final ArrayList<ChooseFileInfo> res = new ArrayList<>();
        ChooseFileInfo fileInfo = new ChooseFileInfo(item.getPath(), item.width, item.height);
        fileInfo.setBurn(item.isBurn);
        res.add(fileInfo);
        LoadingDialog.show(getContext());
        Observable.fromIterable(res)
                .subscribeOn(Schedulers.io())
                .flatMap(ChooseDialog.this::createVideoThumb)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<ChooseFileInfo>>() {
                    @Override
                    public void onNext(@NonNull List<ChooseFileInfo> chooseFileInfos) {
                        LoadingDialog.dismiss();
                        if (listener != null) {
                            listener.onFilesSelected(1, chooseFileInfos);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils2.showToast(getContext(), e.getMessage());
                        LoadingDialog.dismiss();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * type is 0 for photos and 1 for a video. onCancel fires only from the cancel method, not from
     * the cancel button.
     */
    public interface ChooseListener{
        void onFilesSelected(int type, List<ChooseFileInfo> items);
        void onCancel();
    }
}
