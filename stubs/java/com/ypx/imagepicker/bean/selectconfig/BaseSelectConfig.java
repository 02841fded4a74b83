// Stand-in for YPX ImagePicker's (not served) selection settings.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class BaseSelectConfig implements Serializable {
    public int maxCount = 9;
    public int columnCount = 4;
    public boolean showCamera;
    public boolean preview = true;
    public boolean videoSinglePick;
    public boolean showOriginal;
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    public long maxVideoDuration = Long.MAX_VALUE;
    public long minVideoDuration;
    public Set<MimeType> mimeTypes = new HashSet<>();

    public int getMaxCount() {
        return maxCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }
}
