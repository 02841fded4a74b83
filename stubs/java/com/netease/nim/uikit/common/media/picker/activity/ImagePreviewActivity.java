// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.netease.nim.uikit.common.media.picker.model.GLImage;

import java.util.ArrayList;

/** Shows the chosen picture full screen; a tap confirms the items and returns them. */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        ArrayList<GLImage> items = (ArrayList<GLImage>) getIntent().getSerializableExtra("extra_image_items");
        int position = getIntent().getIntExtra("selected_image_position", 0);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (items != null && position < items.size()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(items.get(position).getPath()));
        }
        imageView.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(GLImage.EXTRA_RESULT_ITEMS, items));
            finish();
        });
        setContentView(imageView);
    }
}
