// Stand-in for YPX ImagePicker's (not served) multi-select builder: picks through the system document picker and reports ImageItems.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private ArrayList<ImageItem> lastImageList;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        config.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        config.preview = preview;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        config.mimeTypes.clear();
        if (mimeTypes != null) {
            config.mimeTypes.addAll(mimeTypes);
        }
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null) {
            config.mimeTypes.removeAll(mimeTypes);
        }
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> imageList) {
        lastImageList = imageList;
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        config.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean showOriginal) {
        config.showOriginal = showOriginal;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        config.cropRatioX = x;
        config.cropRatioY = y;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        config.maxVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        config.minVideoDuration = duration;
        return this;
    }

    /**
     * Opens the system document picker, so the camera, preview, crop, column and video-duration
     * settings have no effect; the library shows its own grid picker.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        if (!(activity instanceof FragmentActivity) || presenter == null) {
            fail(listener, presenter == null ? PickerError.PRESENTER_NOT_FOUND : PickerError.OTHER);
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "ypx_pick").commitAllowingStateLoss();
    }

    private static void fail(OnImagePickCompleteListener listener, PickerError error) {
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(error);
        }
    }

    Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : config.mimeTypes) {
            types.add(type.getMimeTypeName());
        }
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1);
        return intent;
    }

    /** Turns the picked uris into items; too many picks end with the max-count tip. */
    ArrayList<ImageItem> toItems(Activity activity, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        if (lastImageList != null) {
            items.addAll(lastImageList);
        }
        for (Uri uri : uris) {
            // Only uri, path and mime type are filled; width, height, duration and time stay 0,
            // unlike items the library reads from the media store.
            ImageItem item = new ImageItem();
            item.setUriPath(uri.toString());
            item.mimeType = activity.getContentResolver().getType(uri);
            item.path = uri.toString();
            try (Cursor c = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && "file".equals(uri.getScheme())) {
                    item.path = uri.getPath();
                }
            } catch (RuntimeException ignored) {
            }
            if ("file".equals(uri.getScheme())) {
                item.path = uri.getPath();
            }
            items.add(item);
        }
        if (items.size() > config.maxCount) {
            presenter.overMaxCountTip(activity, config.maxCount);
            return null;
        }
        return items;
    }

    public static class PickFragment extends Fragment {
        MultiPickerBuilder builder;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(builder.buildIntent(), 0x1a2b);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Activity activity = getActivity();
            if (resultCode != Activity.RESULT_OK || activity == null
                    || builder.presenter.interceptPickerCancel(activity, new ArrayList<>()) && resultCode != Activity.RESULT_OK) {
                fail(listener, PickerError.CANCEL);
                return;
            }
            ArrayList<ImageItem> items = builder.toItems(activity, data);
            if (items == null) {
                fail(listener, PickerError.OTHER);
            } else if (items.isEmpty()) {
                fail(listener, PickerError.MEDIA_NOT_FOUND);
            } else if (!builder.presenter.interceptPickerCompleteClick(activity, items, builder.config)) {
                listener.onImagePickComplete(items);
            }
        }
    }
}
