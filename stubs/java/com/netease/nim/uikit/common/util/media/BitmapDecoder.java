// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapDecoder {

    /** Width at index 0, height at index 1; 0 when the file is no image. */
    public static int[] decodeBound(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static Bitmap decodeSampledForDisplay(String pathName) {
        return decodeSampledForDisplay(pathName, true);
    }

    /** Decodes at most about screen size; with the texture limit the edge stays within 4096 px. */
    public static Bitmap decodeSampledForDisplay(String pathName, boolean withTextureLimit) {
        int[] bound = decodeBound(new File(pathName));
        int max = Math.max(ScreenUtil.screenMax, 1);
        if (withTextureLimit) {
            max = Math.min(max * 2, 4096);
        }
        int sample = 1;
        while (Math.max(bound[0], bound[1]) / sample > max) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /** Saves the video's first frame as JPEG at thumbPath. */
    public static boolean extractThumbnail(String videoPath, String thumbPath) {
        if (thumbPath == null) {
            return false;
        }
        if (new File(thumbPath).exists()) {
            return true;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(thumbPath)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
