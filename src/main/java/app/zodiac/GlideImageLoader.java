/*
 * Implements the app's image loading interface on top of Glide, using one lazily created shared
 * instance. Each method builds a Glide request from the given context and URL. The methods differ
 * in sizing, cropping and target: thumbnails get rounded corners, grid cells get a fixed crop, and
 * GIFs and folder covers load without resizing. The two full-image methods first decode a bitmap
 * and then use its width and height to choose a view. Tall images go to a
 * SubsamplingScaleImageView and all others go to the plain ImageView. One of these methods also
 * reports when loading starts and ends through a callback.
 */
package app.zodiac;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.imageload.ImageLoader;

/**
 * 图片加载类
 * 使用Glide加载图片
 */


public class GlideImageLoader implements ImageLoader {
    /**
     * Set by getInstance on its first call. It is public and not final, so other code can also
     * read it or assign it directly.
     */
    public static GlideImageLoader instance;

    /**
     * Double-checked creation. The outer check skips locking once the instance exists. The inner
     * check stops two threads that both saw null from each creating a loader.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Requests a 180x180 center-cropped bitmap. sizeMultiplier 0.5 then halves that target, so
        // roughly 90x90 pixels are decoded. The picture placeholder is shown while loading.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(com.galbelix.hizone.R.drawable.picture_image_placeholder))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    // Overridden so the bitmap is wrapped in a drawable with 8-pixel rounded
                    // corners instead of being set on the view directly.
                    @Override
                    public void setResource(Bitmap bitmap) {
                        // 创建RoundedBitmapDrawable对象
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        // 设置圆角半径
                        roundedBitmapDrawable.setCornerRadius(8f);
                        // 将RoundedBitmapDrawable设置到ImageView上
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No asBitmap, size or transform is applied, so Glide picks the drawable type itself,
        // which lets animated GIFs play.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use a 200x200 center crop and the same placeholder as thumbnails, but without
        // rounded corners.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(com.galbelix.hizone.R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap decodes a single still frame, so an animated source appears as a static image
        // here.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    /**
     * Shows a full-size image and chooses the view by its proportions. The loading callback may be
     * null; when present, it is told when loading starts, fails or finishes. longImageView must be
     * non-null, because setResource changes its visibility for every decoded bitmap.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback longImageOptions) {
        // 加载源文件
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The superclass call keeps the target's own placeholder handling before
                        // the loading indicator is shown.
                        super.onLoadStarted(placeholder);
                        if (longImageOptions != null) {
                            longImageOptions.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        // The indicator is also hidden on failure, so it does not stay visible
                        // after an error.
                        super.onLoadFailed(placeholder);
                        if (longImageOptions != null) {
                            longImageOptions.onHideLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden before the null check, so a null bitmap still
                        // ends the loading state.
                        if (longImageOptions != null) {
                            longImageOptions.onHideLoading();
                        }
                        if (resource != null) {
                            // Width and height decide which view is used, and exactly one of the
                            // two views is left visible.
                            boolean isLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
                            if (isLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Passes the decoded bitmap itself rather than the URL, so the
                                // long-image view shows exactly what Glide loaded.
                                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // Because setResource is overridden, this is the only place where
                                // the plain view receives the bitmap.
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Makes the same proportion-based choice as the callback variant, but sends no loading
     * notifications and keeps the default handling for start and failure.
     */
    @Override
    public void loadLongImageLegacy(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // 加载源文件
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // A null bitmap leaves the visibility of both views unchanged.
                        if (resource != null) {
                            boolean isLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
                            if (isLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}
