package com.galbelix.hizone.ui.dynamic.activity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Prepares a picked video for upload: its first frame is saved as a JPEG in the media store
 * (deleted again by the callers after the upload) and returned with the video's duration.
 */
public class DynamicTabLoader {

    /**
     * Never returns null. On any failure it returns info with whatever was set before the failure,
     * so the uri is set only after the cover was written.
     */
    public MediaInfo load(Context context, Uri videoUri) {
        MediaInfo info = new MediaInfo();
        info.setType(3);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds; a missing value becomes 0. A non-numeric value
            // throws and is caught below.
            info.setDuration(duration == null ? 0 : Long.parseLong(duration));
            // Time 0, in microseconds: the frame at or nearest the start.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) return info;
            ContentValues values = new ContentValues();
            // The timestamp keeps the cover names distinct.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "video_cover_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return info;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out != null) frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            info.setUri(uri);
            info.setPath(new DynamicTabNavigator(context).getPath(uri));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in every case. An exception from release is ignored so it cannot
                // replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }
}
