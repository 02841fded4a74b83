package downloader;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.functions.Function;

/**
 * Loads an image as a bitmap of the given size through Glide.
 */
public class FetchBitmapWithSize implements Function<String, Bitmap> {
    public final String url;
    public final int width;
    public final int height;

    public FetchBitmapWithSize(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap apply(String ignored) throws Exception {
        // get() blocks until Glide finishes, so this must run off the main thread. The incoming
        // value is ignored; url is loaded.
        return Glide.with(Utils.getApp()).asBitmap().load(url).submit(width, height).get();
    }
}
