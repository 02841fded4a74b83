package downloader;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.functions.Function;

/**
 * Downloads an image into Glide's cache at the given size and gives the cached file's path.
 */
public class FetchWithSize implements Function<String, String> {
    public final String url;
    public final int width;
    public final int height;

    public FetchWithSize(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public String apply(String ignored) throws Exception {
        // get() blocks until the file is cached, so this must run off the main thread. The
        // incoming value is ignored; url is loaded.
        return Glide.with(Utils.getApp()).asFile().load(url).submit(width, height).get().getAbsolutePath();
    }
}
