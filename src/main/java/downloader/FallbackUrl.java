package downloader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed download keeps the original url in the results.
 */
public class FallbackUrl implements Function<Throwable, ObservableSource<String>> {
    public final String url;

    public FallbackUrl(String url) {
        this.url = url;
    }

    @Override
    public ObservableSource<String> apply(Throwable throwable) {
        // Never fails, so the batch keeps one entry for each url, with the remote url in place of
        // a path.
        return Observable.just(url);
    }
}
