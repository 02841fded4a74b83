/*
 * Defines a serializable contract for showing an image from a path in an ImageView and for
 * clearing a memory cache.
 */
package com.galbelix.hizone.library.base.glide;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void clearMemoryCache();

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
