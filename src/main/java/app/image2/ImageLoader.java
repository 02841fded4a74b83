/*
 * Loads images from a URL or Uri into an ImageView with Glide. Each load method builds its own
 * RequestOptions preset, then runs the same with, load, apply, into chain. Presets differ in
 * placeholder drawable, circle or rounded-corner transform and encode quality, and all of them
 * cache both source data and transformed results on disk. The one shared instance from getInstance
 * holds no state, so the calls need no order.
 */
package app.image2;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galbelix.hizone.R;

import com.bumptech.glide.signature.ObjectKey;

public final class ImageLoader {
    public static volatile ImageLoader instance;

    /**
     * Double-checked locking: the null test inside the lock stops two racing threads from both
     * creating an instance, and volatile publishes the finished reference.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The same mipmap resource is passed to placeholder, error and fallback.
     */
    public void loadWideThumbnail(Context context, String url, ImageView target) {
        // Placeholder shows during loading, error after a failed load, fallback when url is null;
        // encodeQuality 90 sets the compression used when transformed bitmaps are written to the
        // disk cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .encodeQuality(90);

        // The application context binds the request to the app lifecycle, so it is not paused or
        // cleared when the calling screen stops.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(target);
    }

    public void loadLauncherIcon(Context context, String url, ImageView target) {
        // circleCrop center-crops the image and clips it to a circle before it is cached and
        // shown.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(R.mipmap.ic_launcher)
                .circleCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .encodeQuality(90);

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * With no placeholder, error or fallback set, the view shows nothing while loading or after a
     * failure; cached transformed output uses the top encode quality.
     */
    public void loadHighQuality(Context context, String url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .encodeQuality(100);

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(target);
    }

    public void loadRoundedCorners(Context context, String url, ImageView target) {
        // Radius 20 is in bitmap pixels, not dp.
        RoundedCorners roundedTransform = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        final RequestOptions requestOptions = options.transform(roundedTransform);
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(target);
    }

    public void loadRoundedCornersSized(Context context, String url, ImageView target, int cornerRadius, int defaultImage) {
        RoundedCorners roundedTransform = new RoundedCorners(cornerRadius);
        new RequestOptions();
        RequestOptions options = RequestOptions.bitmapTransform(roundedTransform)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .encodeQuality(90);
        // A positive defaultImage overrides placeholder and error, the error as a bounded
        // Drawable; fallback for a null url stays ic_default_wide. Example: 0 keeps all three wide
        // defaults.
        if (defaultImage > 0) {
            options = options.placeholder(defaultImage)
                    .error(ViewUtils.getDrawableWithBounds(context, defaultImage));
        }

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Builds the same request as loadRoundedCorners.
     */
    public void loadRoundedThumbnail(Context context, String url, ImageView target) {
        RoundedCorners roundedTransform = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        final RequestOptions requestOptions = options.transform(roundedTransform);
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(target);
    }

    /**
     * A time-based signature gives each call a new cache key, so no earlier memory or disk entry
     * matches and the Uri is decoded again, though the result is still cached.
     */
    public void loadUriUncached(Context context, Uri uri, ImageView target) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .circleCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .encodeQuality(90)
                .signature(new ObjectKey(System.currentTimeMillis()));
        // Unlike the other methods, this request follows the passed context's lifecycle.
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(target);
    }
}
