// Stand-in for YPX ImagePicker's (not served) camera callback.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();
}
