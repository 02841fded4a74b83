// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.picker.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The camera: the system camera's picture, saved into the cache as the one result. */
public class ImageTakeActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap, so this stub
        // saves a low-resolution photo.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            ArrayList<GLImage> images = new ArrayList<>();
            images.add(new GLImage(file.getPath(), "image/jpeg"));
            setResult(RESULT_OK, new Intent().putExtra(GLImage.EXTRA_RESULT_ITEMS, images));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
