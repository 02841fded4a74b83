// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.netease.nim.uikit.common.media.picker.ImagePicker;
import com.netease.nim.uikit.common.media.picker.model.GLImage;
import com.netease.nim.uikit.common.media.picker.option.ImagePickerOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** The album: the system's document picker for the option's media, results copied into the cache. */
public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Only pick type, multi mode and selectMax are read here; showCamera and crop are ignored,
        // while the UIKit grid offers a camera cell and cropping.
        ImagePickerOption option = ImagePicker.getInstance().getOption();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (option.getPickType() == ImagePickerOption.PickType.All) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType(option.getPickType() == ImagePickerOption.PickType.Video ? "video/*" : "image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode() && option.getSelectMax() > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = Math.max(ImagePicker.getInstance().getOption().getSelectMax(), 1);
        ArrayList<GLImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            if (images.size() >= max) {
                break;
            }
            GLImage image = copyToCache(this, uri);
            if (image != null) {
                images.add(image);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(GLImage.EXTRA_RESULT_ITEMS, images));
        finish();
    }

    static GLImage copyToCache(Activity activity, Uri uri) {
        String mime = activity.getContentResolver().getType(uri);
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(activity.getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new GLImage(file.getPath(), mime);
        } catch (Exception e) {
            return null;
        }
    }
}
