/*
 * Bottom bar for the ypx image picker, inflated from rb_picker_bottom_view and 44 dp tall. Its
 * only behaviour is a checkbox whose state is written into the static ImagePicker.isOriginalImage
 * flag. The title, folder and selection callbacks are left empty, and the bar hands no views back
 * for the folder toggle, preview or complete actions.
 */
package com.galbelix.hizone.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.galbelix.hizone.R;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;

public class PickerBottomView extends PickerControllerView {

    public PickerBottomView(Context context) {
        super(context);
    }

    public PickerBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rb_picker_bottom_view;
    }

    @Override
    public int getViewHeight() {
        // 44 dp, converted to pixels by the inherited dp helper.
        return dp(44);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onTransitImageSet(boolean isSingleSelect) {

    }
    
    /**
     * Static handler with the listener signature and the same effect as the lambda set in
     * initView: it copies the checked state into the global flag.
     */
    public static void onBurnAfterCheckedChanged(CompoundButton buttonView, boolean isChecked){
        ImagePicker.isOriginalImage=isChecked;
    }

    @Override
    public void onImageSetSelected(ImageSet curImageSet) {

    }

    @Override
    public void initView(View rootView) {
        CheckBox checkBox=rootView.findViewById(R.id.cb_burn_after);
        // The flag is static and shared, so whatever state was last checked applies to any later
        // reader of ImagePicker.isOriginalImage in the process.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> ImagePicker.isOriginalImage=isChecked);
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> imageItems, BaseSelectConfig selectConfig) {

    }

    /**
     * All three click-target getters return null, so this bar supplies no view for the folder
     * list, preview or complete actions.
     */
    @Override
    public View getCanClickToToggleFolderListView() {
        return null;
    }

    @Override
    public View getCanClickToIntentPreviewView() {
        return null;
    }

    @Override
    public View getCanClickToCompleteView() {
        return null;
    }
}
