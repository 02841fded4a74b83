/*
 * Carries the result of a picture pick: the selected media list and whether originals were chosen.
 * The no-argument constructor leaves the list null and the flag false.
 */
package app.picture.result;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureResult {
    /**
     * 是否是原图
     */
    public boolean original;

    /**
     * 选择图片的列表
     */
    public List<LocalMedia> mediaList;

    public PictureResult() {

    }

    public PictureResult(boolean original, List<LocalMedia> mediaList) {
        this.original = original;
        this.mediaList = mediaList;
    }
}
