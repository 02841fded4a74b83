/*
 * Implements ImageLoader by using Glide to load a local file path into an ImageView, tied to the
 * given activity.
 */
package com.galbelix.hizone.library.base.glide;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.glide.GlideFacade;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    /**
     * Left empty; this loader does not clear any cache.
     */
    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Treats path as a file system path and wraps it in a file Uri. The width and height
        // arguments are not applied, and DiskCacheStrategy.ALL caches both the original and the
        // transformed image.
        GlideFacade.withActivity(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
