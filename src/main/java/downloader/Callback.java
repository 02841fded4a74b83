package downloader;

import java.util.List;

/**
 * Receives the results of one Downloader batch (file paths or bitmaps).
 */
public interface Callback<T> {
    /**
     * list holds the results of one batch.
     */
    void onResult(List<T> list);
}
