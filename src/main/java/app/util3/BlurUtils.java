package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 模糊算法的工具类
 */

public class BlurUtils {
    /**
     * 使用RenderScript,高斯模糊图片
     *
     * @param context 上下文对象
     * @param bitmap  需要模糊的图片
     * @param radius  模糊半径
     */
    public static void blurRenderScript(Context context, Bitmap bitmap, int radius) {
        // Declared outside the try so that finally can release whatever was created before a
        // failure.
        RenderScript renderScript = null;
        Allocation blurInput = null;
        Allocation blurOutput = null;
        ScriptIntrinsicBlur blur = null;
        try {
            // Create a RenderScript context.
            renderScript = RenderScript.create(context.getApplicationContext());
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            // Create the input Allocation.
            blurInput = Allocation.createFromBitmap(renderScript, bitmap);

            // Create the output Allocation, with the same dimension and type of blurInput.
            blurOutput = Allocation.createTyped(renderScript, blurInput.getType());

            // Create an Intrinsic Blur Script using the Renderscript.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            // Perform the Renderscript with input blurInput,
            // and provide the output to blurOutput.
            blur.setInput(blurInput);

            // Set the blur radius.
            blur.setRadius(radius);

            // Blurs into a separate allocation; reading and writing the same allocation is not
            // supported.
            blur.forEach(blurOutput);

            // Copy the results in blurOutput to the output bitmap.
            blurOutput.copyTo(bitmap);

        } finally {
            if (renderScript != null) {
                // Only this context is destroyed; releaseAllContexts would tear down every
                // RenderScript context in the process, not just this one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    renderScript.destroy();
                } else {
                    renderScript.destroy();
                }
            }
            if (blurInput != null) blurInput.destroy();
            if (blurOutput != null) blurOutput.destroy();
            if (blur != null) blur.destroy();
        }
    }

    /**
     * 代码创建一个color图片
     *
     * @param colorRes 颜色资源
     * @param w        图片的宽
     * @param h        图片的高
     */
    public static Bitmap createColorBitmap(Context context, @ColorRes int colorRes, int w, int h) {

        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(context,colorRes));
        Bitmap bitmap = null;
        // Any failure, such as a size of 0 or less or running out of memory, gives null instead of
        // throwing.
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            colorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            colorDrawable.draw(canvas);
        } catch (Exception any) {
            any.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 代码创建一个指定宽高的图片
     */
    public static Bitmap createViewBitmap(View v, int w, int h) {
        // The view is drawn at its current layout, and any part outside w by h is clipped.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 将原图使用高斯模糊
     *
     * @param context 这个是用于获取RenderScript的上下文对象
     * @param bitmap  需要模糊的图片
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // A factor of 1 blurs at full size.
        return blurBitmapDownsampled(context, bitmap, radius, 1);
    }

    /**
     * 按 downsampleFactor 缩小原图后再模糊
     */
    public static Bitmap blurBitmapDownsampled(Context context, Bitmap bitmap, int radius, int downsampleFactor) {

        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        // Integer division comes first, so the 1.0f has no effect. For example, 1080 / 4 gives
        // 270, and a factor larger than the size gives 0.
        int width = (int) (originWidth / downsampleFactor * 1.0f);
        int height = (int) (originHeight / downsampleFactor * 1.0f);

        Bitmap overlay = com.bumptech.glide.Glide.get(context).getBitmapPool().get(width,height,
                Bitmap.Config.ARGB_8888);
        overlay.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(overlay);
        // The scale shrinks the full image to fit into the smaller bitmap.
        canvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
        Paint paint = new Paint();
        // Filtering smooths the downscaled pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        try {
            overlay = jp.wasabeef.glide.transformations.internal.RSBlur.blur(context,overlay,radius);
        } catch (RSRuntimeException any) {
            any.printStackTrace();
            // If RenderScript fails, this other blur routine is used instead.
            overlay = jp.wasabeef.glide.transformations.internal.FastBlur.blur(overlay,radius,true);
        }

        return overlay;
    }
}
