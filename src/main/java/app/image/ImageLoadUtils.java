/*
 * Stateless static helpers that load images into ImageViews through GlideFacade, with fixed
 * placeholders, rounded corners or a fallback drawable, warm Glide's cache for lists of URLs, and
 * render a View into a bitmap. Each call builds its own independent request, so there is no shared
 * state or required call order.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoadUtils {

    public static Bitmap createViewBitmap(View v) {
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view reports the size it wants
        // rather than a size it is constrained to.
        v.measure(0, 0);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            // 测量不到尺寸时使用屏幕尺寸
            DisplayMetrics displayMetrics = v.getResources().getDisplayMetrics();
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 screen fallback allocates 1080*1920*4 =
        // 8,294,400 bytes.
        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        // The white fill goes in before drawing so transparent parts of the view come out white
        // instead of transparent.
        canvas.drawColor(Color.WHITE);
        // Layout must precede draw so the view and its children have bounds within width x height;
        // drawing an unlaid-out view renders nothing useful.
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return viewBitmap;
    }

    /**
     * @param resId     图片资源
     * @param imageView 目标控件
     */
    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        if (imageView == null) return;
        // The same resId is the source, placeholder and error drawable, so the view shows that
        // image at every stage of the load.
        GlideFacade.withContext(context)
                .load(resId)
                .centerCrop()
                .placeholder(resId).error(resId)
                .into(imageView);
    }


    public static void loadRoundedImage(Context context, String url, int round, int transparent, ImageView imageView) {
        // A null or empty URL returns before any request, so the view keeps whatever it showed
        // before.
        if (url == null || url.length() <= 0) return;
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk.
        GlideFacade.withContext(context).asBitmap().load(url)
                .placeholder(transparent).error(transparent)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The superclass first sets the plain bitmap; it is then replaced by a rounded
                // drawable whose corner radius is round pixels.
                super.setResource(resource);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedBitmapDrawable.setCornerRadius(round);
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }


    public static void loadRoundedCornersImage(Context context, String image, @DrawableRes int errorRes, ImageView imageView, int round) {
        // Nothing is loaded when the image string is empty or the context is null; imageView
        // itself is not checked here.
        if (!TextUtils.isEmpty(image) && context != null) {
            // Rounds all four corners with radius round and a margin of 0, applied as a Glide
            // transform rather than after decoding.
            RoundedCornersTransformation mTransform = new RoundedCornersTransformation(round, 0,
                    RoundedCornersTransformation.CornerType.ALL);
            GlideFacade.withContext(context)
                    .load(image)
                    .placeholder(errorRes)
                    .error(errorRes)
                    .transform(mTransform)
                    .into(imageView);
        }
    }

    public static void loadImageOrResource(Context context, String image, int resId, ImageView imageView) {
        if (imageView == null) return;
        RequestBuilder<Drawable> mGlideFacade = (image != null && image.length() > 0) ? GlideFacade.withContext(context).load(image) :
                GlideFacade.withContext(context).load(Integer.valueOf(resId));
        mGlideFacade
                .centerCrop()
                .placeholder(resId).error(resId)
                .into(imageView);
    }

    public static void loadImage(Context context, String image, ImageView imageView) {
        if (imageView == null) return;
        // Unlike loadImageOrResource, no placeholder or error drawable is set, so only the loaded
        // image itself is shown.
        GlideFacade.withContext(context).load(image)
                .centerCrop()
                .into(imageView);
    }


    public static void preloadImagesWithPlaceholder(Context context,
                                                    @DrawableRes int errorRes,
                                                    List<String> urls) {
        // Each URL gets its own request that is fetched into Glide's caches with no target view.
        if (context == null || urls == null || urls.isEmpty()) return;
        for (String url : urls) {
            RequestBuilder<Drawable> drawableRequestBuilder = GlideFacade.withContext(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
            // An errorRes of 0 means no placeholder or error drawable, which is how preloadImages
            // opts out.
            if (errorRes != 0) {
                drawableRequestBuilder = drawableRequestBuilder
                        .placeholder(errorRes).error(errorRes);
            }
            drawableRequestBuilder.preload();
        }
    }

    public static void preloadImages(Context context,
                                     List<String> urls) {
        preloadImagesWithPlaceholder(context, 0, urls);
    }

}
