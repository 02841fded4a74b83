package app.imageload;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;

/**
 * Abstract interface for getting image
 */

public interface ImageLoader extends ImageEngine {
    /**
     * load image
     *
     * @param context  Context
     * @param url      resource url
     * @param imageView imageview
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Load GIF images based on url
     *
     * @param context Context
     * @param url     Resource address
     * @param imageView ImageView
     */
    void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Load a low-resolution image based on the resource address
     *
     * @param context Context
     * @param url     Resource address
     * @param imageView ImageView
     */
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Load rounded image
     *
     * @param context Context
     * @param url     Resource address
     * @param imageView ImageView
     */
    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);


    /**
     * Load long image
     *
     * @param context Context
     * @param url     Resource address
     * @param thumbnailIv thumbnailIv
     * @param longImageView Long image widget
     * @param options long image option configuration
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnailIv, SubsamplingScaleImageView longImageView, OnImageCompleteCallback options);

    /**
     * Load long image, legacy method
     *
     * @param context Context
     * @param url     Resource address
     * @param thumbnailIv thumbnailIv
     * @param longImageView Long image widget
     */
    @Deprecated
    void loadLongImageLegacy(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnailIv, SubsamplingScaleImageView longImageView);
}
