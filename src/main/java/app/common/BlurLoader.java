/*
 * Blurs bitmaps in two ways: stackBlur is a self-contained two-pass blur in plain Java, while
 * renderScriptBlur uses the RenderScript blur intrinsic and is the path every blur and load method
 * here routes through. The load methods all funnel into loadAnimated, which hands the work to the
 * thread pool. There blurAndShow runs the blur and posts the result to the main looper, where
 * showBitmap sets it on the ImageView and can fade it in. The context travels only as a weak
 * reference and is checked before blurring and again before showing.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * BlurLoader - blurs bitmaps, either synchronously or on a background thread
 * with the result shown in an ImageView.
 */
public class BlurLoader {

    // ──────────────────────────────────────────────────────────
    //  Constants
    // ──────────────────────────────────────────────────────────

    public static final float    defaultScale  = 1.f;
    /**
     * Radius in pixels used when callers give none; the scale of 1 above means no downscaling
     * before the blur.
     */
    public static final int      defaultRadius = 20;

    /**
     * Shared loader created lazily by getInstance; volatile so a thread that reads it outside the
     * lock sees the constructed object.
     */
    public volatile static BlurLoader instance;

    // ──────────────────────────────────────────────────────────
    //  Instance Fields
    // ──────────────────────────────────────────────────────────

    public Handler         mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps 5 core threads; a SynchronousQueue holds no tasks, so each submission either goes to
     * an idle thread or starts a new one with no upper bound, and threads beyond the 5 exit after
     * 60 idle seconds.
     */
    public ExecutorService executor    = new ThreadPoolExecutor(
            5,
            Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<>()
    );

    // ──────────────────────────────────────────────────────────
    //  Singleton
    // ──────────────────────────────────────────────────────────

    public static synchronized BlurLoader getInstance() {
        if (instance == null) {
            synchronized (BlurLoader.class) {
                if (instance == null) {
                    instance = new BlurLoader();
                }
            }
        }
        return instance;
    }

    // ──────────────────────────────────────────────────────────
    //  Software Blur
    // ──────────────────────────────────────────────────────────

    /**
     * Stack blur on a mutable copy of the bitmap. Returns null when the radius is below 1.
     * Alpha is kept, only the colour channels are blurred.
     */
    public static Bitmap stackBlur(Bitmap source, int radius) {
        // All writes go to this mutable copy, so the source bitmap is left as it was.
        Bitmap bitmap = source.copy(source.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // Window length: radius pixels on each side plus the centre, e.g. 5 for radius 2.
        int div = radius + radius + 1;
        int[] red = new int[pixelCount];
        int[] green = new int[pixelCount];
        int[] blue = new int[pixelCount];
        int[] minIndex = new int[Math.max(width, height)];
        // Sum of the triangular weights radius+1-|k| across the window, which equals (radius+1)²;
        // addition binds before the shift, so radius 2 gives (5+1)>>1 = 3, squared to 9, matching
        // weights 1,2,3,2,1.
        int divSum = div + 1 >> 1;
        divSum *= divSum;
        // lookup table dividing a weighted channel sum by the total weight
        int tableSize = divSum * 256;
        // A weighted sum is at most 255 × divSum, which stays below tableSize; for radius 2 the
        // largest index is 2295 of 2304 entries, each holding n/9.
        int[] divTable = new int[tableSize];
        for (int n = 0; n < tableSize; n++) {
            divTable[n] = n / divSum;
        }
        // Ring buffer with the RGB of the div pixels now in the window; stackPointer marks its
        // centre.
        int[][] stack = new int[div][3];
        int radiusPlusOne = radius + 1;
        int index = 0;
        int rowStart = 0;

        // horizontal pass into the channel arrays
        for (int y = 0; y < height; y++) {
            // sum is the weighted window total, outSum holds the centre and left half and inSum
            // the right half, so each one-pixel step updates every weight without walking the
            // window again.
            int rSum = 0, gSum = 0, bSum = 0;
            int rOutSum = 0, gOutSum = 0, bOutSum = 0;
            int rInSum = 0, gInSum = 0, bInSum = 0;
            for (int k = -radius; k <= radius; k++) {
                // index is still the row start here, so k is clamped to 0..widthMax and the edge
                // pixels repeat to fill the window past either border.
                int pixel = pixels[Math.min(widthMax, Math.max(k, 0)) + index];
                int[] entry = stack[k + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(k);
                rSum += entry[0] * weight;
                gSum += entry[1] * weight;
                bSum += entry[2] * weight;
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                red[index] = divTable[rSum];
                green[index] = divTable[gSum];
                blue[index] = divTable[bSum];
                // Sliding right: subtracting outSum lowers every left-half weight by one, the
                // leftmost entry (pointer − radius) then leaves outSum, and its ring slot is
                // reused for the incoming pixel.
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                // The incoming column, x+radius+1 clamped to the last column, is the same for
                // every row, so it is computed on the first row only.
                if (y == 0) {
                    minIndex[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowStart + minIndex[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                // Adding inSum, which now includes the new pixel, raises every right-half weight
                // by one.
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                // The next pixel becomes the centre, so its values move from the incoming total to
                // the outgoing one.
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                index++;
            }
            rowStart += width;
        }

        // vertical pass back into the pixels
        for (int x = 0; x < width; x++) {
            int rSum = 0, gSum = 0, bSum = 0;
            int rOutSum = 0, gOutSum = 0, bOutSum = 0;
            int rInSum = 0, gInSum = 0, bInSum = 0;
            // Starts radius rows above the top; Math.max clamps those reads to row 0, and offset
            // stops advancing once k reaches heightMax, so reads past the bottom repeat the last
            // row.
            int offset = -radius * width;
            for (int k = -radius; k <= radius; k++) {
                int at = Math.max(0, offset) + x;
                int[] entry = stack[k + radius];
                entry[0] = red[at];
                entry[1] = green[at];
                entry[2] = blue[at];
                int weight = radiusPlusOne - Math.abs(k);
                rSum += red[at] * weight;
                gSum += green[at] * weight;
                bSum += blue[at] * weight;
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
                if (k < heightMax) {
                    offset += width;
                }
            }
            int stackPointer = radius;
            int target = x;
            for (int y = 0; y < height; y++) {
                // Masking with ~0xffffff keeps the top byte, and the three table lookups are
                // shifted into the red, green and blue positions.
                pixels[target] = pixels[target] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                // minIndex now holds row offsets (row × width) of the incoming row, filled on the
                // first column only.
                if (x == 0) {
                    minIndex[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int at = minIndex[y] + x;
                entry[0] = red[at];
                entry[1] = green[at];
                entry[2] = blue[at];
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                target += width;
            }
        }
        // Writes the result of both passes into the copy, which is returned.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // ──────────────────────────────────────────────────────────
    //  Public API
    // ──────────────────────────────────────────────────────────

    public void loadDefault(Context context, ImageView view, Bitmap bitmap) {
        loadScaledRadius(context, view, bitmap, defaultScale, defaultRadius);
    }

    public void loadScaled(Context context, ImageView view, Bitmap bitmap, float scale) {
        loadScaledRadius(context, view, bitmap, scale, defaultRadius);
    }

    public void loadRadius(Context context, ImageView view, Bitmap bitmap, int radius) {
        loadScaledRadius(context, view, bitmap, defaultScale, radius);
    }

    public void loadScaledRadius(Context context, ImageView view, Bitmap bitmap, float scale, int radius) {
        // Every convenience loader ends here with animation on.
        loadAnimated(context, view, bitmap, scale, radius, true);
    }

    /**
     * Blurs a bitmap on a background thread, then shows it on the view,
     * fading it in when animate is set.
     */
    public void loadAnimated(Context context, ImageView view, Bitmap bitmap,
                              float scale, int radius, boolean animate) {
        // A null bitmap or context drops the request silently; a null view is checked only later,
        // in showBitmap, after the blur has run.
        if (bitmap == null || context == null) return;

        // Only a weak reference is captured, so a queued or running blur does not keep the context
        // from being collected.
        WeakReference<Context> contextRef = new WeakReference<>(context);

        // Exceptions thrown by the blur, such as an invalid radius, are caught on the pool thread,
        // and nothing is posted to the view.
        executor.execute(() -> {
            try {
                blurAndShow(contextRef, bitmap, scale, radius, view, animate);
            } catch (RuntimeException e) {
                // the view keeps what it shows
            }
        });
    }

    // ──────────────────────────────────────────────────────────
    //  Internal Async Work
    // ──────────────────────────────────────────────────────────

    /**
     * Performs the blur on a background thread and posts the result to the main thread.
     */
    private void blurAndShow(WeakReference<Context> contextRef,
                              Bitmap bitmap,
                              float scale,
                              int radius,
                              ImageView view,
                              boolean animate) {
        // If the context was collected while the task waited, no blur runs and nothing is posted.
        Context context = contextRef.get();
        if (context == null) return;

        // Runs on the pool thread; with a scale below 1 the result has the smaller, scaled size.
        Bitmap result = renderScriptBlur(context, bitmap, scale, radius);

        // Android views may only be touched on the main thread, so the bitmap is handed over
        // through the main-looper handler.
        mainHandler.post(() -> showBitmap(view, contextRef, result, animate));
    }

    /**
     * Sets the blurred bitmap on the view while the context is still alive.
     */
    public static void showBitmap(ImageView view, WeakReference<Context> contextRef, Bitmap bitmap, boolean animate) {
        // Rechecks the context, since it may have been collected between the blur finishing and
        // this post running.
        if (view != null && contextRef.get() != null) {
            view.setImageBitmap(bitmap);
            if (animate) {
                // Fades from transparent to opaque over 300 ms, slowing toward the end.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(300L);
                animation.setInterpolator(new DecelerateInterpolator());
                view.startAnimation(animation);
            }
        }
    }

    public final Bitmap blurDefault(Context context, Bitmap bitmap) {
        return renderScriptBlur(context, bitmap, defaultScale, defaultRadius);
    }

    public final Bitmap blurScaled(Context context, Bitmap bitmap, float scale) {
        return renderScriptBlur(context, bitmap, scale, defaultRadius);
    }

    /**
     * Blurs with RenderScript; a scale below 1 shrinks the bitmap first.
     */
    public final Bitmap renderScriptBlur(Context context, Bitmap bitmap, float scale, int radius) {
        // Scales only downward: a scale of 1 or more leaves the bitmap as given, while 0.25 turns
        // 1080 × 720 into 270 × 180, so the same pixel radius covers more of the picture.
        if (scale < 1.0F) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), false);
        }
        // The blur writes into this mutable copy; the input bitmap, scaled or not, is only read.
        Bitmap output = bitmap.copy(bitmap.getConfig(), true);
        // A new RenderScript context is made on each call and destroyed once the output is copied
        // back.
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
        blur.setRadius(radius);
        blur.setInput(inputAllocation);
        // Blurs the input into the output allocation, and copyTo then moves the pixels into the
        // output bitmap.
        blur.forEach(outputAllocation);
        outputAllocation.copyTo(output);
        renderScript.destroy();
        return output;
    }

    public final Bitmap blurRadius(Context context, Bitmap bitmap, int radius) {
        return renderScriptBlur(context, bitmap, defaultScale, radius);
    }

}
