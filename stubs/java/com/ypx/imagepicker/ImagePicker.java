// Stand-in for YPX ImagePicker (com.ypx.yimagepicker, not served): entry point of the picker.
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {
    /** Whether the user asked for original (uncompressed) images. */
    public static boolean isOriginalImage = false;

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
