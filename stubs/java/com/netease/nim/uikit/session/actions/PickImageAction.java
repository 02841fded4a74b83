// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.netease.nim.uikit.common.media.picker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.picker.model.GLImage;
import com.netease.nim.uikit.common.media.picker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.picker.option.ImagePickerOption;

import java.io.File;
import java.util.ArrayList;

/** An action that picks photos or videos and hands each picked file to {@link #onPicked}. */
public abstract class PickImageAction extends BaseAction {
    public static final int PICK_IMAGE_COUNT = 9;
    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /** file: the picked file; isVideo: it is a video; isSnapChat: sent to burn after reading. */
    protected abstract void onPicked(File file, boolean isVideo, boolean isSnapChat);

    @Override
    public void onClick() {
        showSelector(getTitleId(), makeRequestCode(4), multiSelect);
    }

    /** Offers album or camera; with withVideo the album lists videos too. */
    protected void showSelector(int titleId, int requestCode, boolean withVideo) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setPickType(withVideo ? ImagePickerOption.PickType.All : ImagePickerOption.PickType.Image)
                .setMultiMode(multiSelect).setSelectMax(multiSelect ? PICK_IMAGE_COUNT : 1).setShowCamera(true).setCrop(false);
        ImagePickerLauncher.selectImage(getActivity(), requestCode, option, titleId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 4 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra(GLImage.EXTRA_RESULT_ITEMS);
        boolean snapChat = data.getBooleanExtra(GLImage.EXTRA_SNAP_CHAT, false);
        if (images == null) {
            return;
        }
        for (GLImage image : images) {
            if (image.getPath() != null) {
                onPicked(new File(image.getPath()), image.isVideo(), snapChat);
            }
        }
    }

    /** A player prepared on the file, for its duration and size; null when it cannot be read. */
    protected MediaPlayer getVideoMediaPlayer(File file) {
        try {
            return MediaPlayer.create(getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            return null;
        }
    }
}
