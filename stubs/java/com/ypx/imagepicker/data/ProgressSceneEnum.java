// Stand-in for YPX ImagePicker's (not served) progress scenes.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem, crop
}
