package app.imageload;

import com.luck.picture.lib.entity.LocalMedia;

import imageengine.MediaDataSource;

/**
 * Supplies the media source and image loader used by callers.
 */
public interface ImageLoaderProvider {

    MediaDataSource<LocalMedia> getMediaDataSource();

    ImageLoader getImageLoader();
}
