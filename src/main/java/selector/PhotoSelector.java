package selector;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the photo list to the preview screen (too large for an Intent extra).
 */
public class PhotoSelector {
    private static final PhotoSelector INSTANCE = new PhotoSelector();
    private final List<String> photos = new ArrayList<>();

    public static PhotoSelector getInstance() {
        return INSTANCE;
    }

    public void setPhotos(List<String> list) {
        // Without this check, passing back getPhotos() would clear the list and then copy the
        // now-empty list.
        if (list == photos) return;
        photos.clear();
        if (list != null) photos.addAll(list);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getPhotos() {
        return photos;
    }
}
