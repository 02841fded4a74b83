// Stand-in for BGAPhotoPicker's (not served) image loader facade, loading through Glide.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BGAImage {
    public static void display(ImageView imageView, int loadingResId, String path, int size) {
        display(imageView, loadingResId, path, size, size);
    }

    /** Integer.MIN_VALUE for width and height keeps the image's own size. */
    public static void display(ImageView imageView, int loadingResId, String path, int width, int height) {
        RequestOptions options = new RequestOptions().placeholder(loadingResId).error(loadingResId);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        } else if (width == Integer.MIN_VALUE && height == Integer.MIN_VALUE) {
            options = options.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        }
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }
}
