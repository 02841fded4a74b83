package downloader;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed bitmap download gives the default bitmap, or fails the batch when there is none.
 */
public class FallbackBitmap implements Function<Throwable, ObservableSource<Bitmap>> {
    public final Bitmap defaultBitmap;

    public FallbackBitmap(Bitmap defaultBitmap) {
        this.defaultBitmap = defaultBitmap;
    }

    @Override
    public ObservableSource<Bitmap> apply(Throwable throwable) {
        // With no default bitmap the error passes on, so one failed image fails the whole batch
        // rather than leaving a gap.
        return defaultBitmap != null ? Observable.just(defaultBitmap) : Observable.error(throwable);
    }
}
