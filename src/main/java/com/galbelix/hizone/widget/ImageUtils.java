package com.galbelix.hizone.widget;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers of the poster and photo screens: render a layout, write a file, save to the
 * gallery.
 */
public class ImageUtils {

    /** Lays the group out at the given size and draws it into a new bitmap. */
    public static Bitmap groupToBitmap(ViewGroup group, int width, int height) {
        // Width is forced to the given size, but height is only a ceiling, so content shorter than
        // height gives a shorter bitmap.
        group.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
        // createBitmap rejects a zero width or height, so a group that measures empty still yields
        // a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, group.getMeasuredWidth()), Math.max(1, group.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so the white fill makes transparent parts of the layout come
        // out white in the saved file.
        canvas.drawColor(Color.WHITE);
        group.draw(canvas);
        return bitmap;
    }

    /**
     * Returns false for a null bitmap, a folder that cannot be created, or any write or compress
     * failure. An existing file of the same name is overwritten, and the stream is closed in every
     * case.
     */
    public static boolean saveImage(Bitmap bitmap, String dir, String fileName, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return false;
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveJpeg(Bitmap bitmap, String path) {
        File file = new File(path);
        // A bare name such as "a.jpg" has no parent, so it is written under "." at quality 90.
        return saveImage(bitmap, file.getParent() == null ? "." : file.getParent(), file.getName(), Bitmap.CompressFormat.JPEG, 90);
    }

    /** Asks for storage permission, then puts the bitmap into the gallery (toast on result when asked). */
    public static void saveWithPermission(FragmentActivity activity, Bitmap bitmap, boolean showToast) {
        // A denied permission saves nothing and, when showToast is set, shows the failure toast.
        // Errors from the request are only printed.
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            boolean saved = granted && saveToGallery(activity, bitmap);
            if (showToast) ToastUtils.showShort(saved ? "Saved" : "Save failed");
        }, Throwable::printStackTrace);
    }

    /**
     * Each save adds a new gallery entry named poster_<current millis>.jpg. Returns false if the
     * resolver gives no uri or no stream, or if compression fails.
     */
    public static boolean saveToGallery(FragmentActivity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
