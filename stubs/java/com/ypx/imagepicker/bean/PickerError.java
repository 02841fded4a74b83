// Stand-in for YPX ImagePicker's (not served) failure codes.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL(-26783), MEDIA_NOT_FOUND(-26784), PRESENTER_NOT_FOUND(-26785), OTHER(-26787);

    private final int code;

    PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
