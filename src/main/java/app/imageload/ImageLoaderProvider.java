/*
 * Supplies an image loader and a media data source for LocalMedia items.
 */
package app.imageload;

import com.luck.picture.lib.entity.LocalMedia;

import app.picture.callback.MediaDataSource;

public interface ImageLoaderProvider {

    MediaDataSource<LocalMedia> getMediaDataSource();

    ImageLoader getImageLoader();
}
