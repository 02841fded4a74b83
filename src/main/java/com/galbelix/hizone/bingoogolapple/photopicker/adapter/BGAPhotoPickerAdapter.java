/*
 * Grid adapter for a photo picker that shows paths as thumbnails with a checkbox flag, optionally
 * preceded by a camera cell. View types are layout ids: when showCamera is set, position 0 uses
 * the camera layout. Selection lives in selectedPaths, which fillData checks to draw the checked
 * icon and a mask over chosen photos. Callers can read or replace that list, and the adapter
 * redraws after a replacement.
 */
package com.galbelix.hizone.bingoogolapple.photopicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import java.util.ArrayList;

import app.ui.ViewHolderHelper;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import model.PickerData;

import com.blankj.utilcode.util.ScreenUtils;

public class BGAPhotoPickerAdapter extends BGARecyclerViewAdapter<String> {
    /**
     * Thumbnail size, a third of the screen width, fixed when the adapter is created; on a
     * 1080-pixel-wide screen it is 360.
     */
    public int imageSize = ScreenUtils.getScreenWidth() / 3;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public boolean showCamera;

    public BGAPhotoPickerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.bga_pp_item_photo_picker);
    }

    @Override
    public void setItemChildListener(ViewHolderHelper helper, int viewType) {

        // Camera cells listen only on their camera button; photo cells listen on the photo and
        // also on the selection flag.
        helper.setClickListenerById(R.layout.bga_pp_item_photo_camera == viewType ? R.id.iv_item_photo_camera_camera : R.id.iv_item_photo_picker_photo);
        if (viewType != R.layout.bga_pp_item_photo_camera) {
            helper.setClickListenerById(R.id.iv_item_photo_picker_flag);
        }
    }


    @Override
    public void fillData(ViewHolderHelper helper, int viewType, String model) {
        if (getItemViewType(viewType) == R.layout.bga_pp_item_photo_picker) {
            BGAImage.display(helper.getImageView(R.id.iv_item_photo_picker_photo), R.mipmap.bga_pp_ic_holder_dark, model, imageSize);
            // Selected photos get the checked icon and a tint. Unselected ones get the plain icon
            // with the filter cleared, because a recycled view may still carry the tint.
            if (selectedPaths.contains(model)) {
                helper.setImageRes(R.id.iv_item_photo_picker_flag, R.mipmap.bga_pp_ic_cb_checked);
                helper.getImageView(R.id.iv_item_photo_picker_photo).setColorFilter(helper.getItemView().getResources().getColor(R.color.bga_pp_photo_selected_mask));
            } else {
                helper.setImageRes(R.id.iv_item_photo_picker_flag, R.mipmap.bga_pp_ic_cb_normal);
                helper.getImageView(R.id.iv_item_photo_picker_photo).setColorFilter(null);
            }
        }
    }

    public int getSelectedCount() {
        return selectedPaths.size();
    }

    public ArrayList<String> getSelectedPaths() {
        // Returns the live list, not a copy, so changes a caller makes affect what fillData draws.
        return selectedPaths;
    }

    public void applyPickerData(PickerData pickerData) {
        // showCamera is set before setData so the refresh uses the new camera position.
        showCamera = pickerData.isShowCamera();
        setData(pickerData.getPaths());
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        // A null argument keeps the current selection but still redraws.
        if (selectedPaths != null) this.selectedPaths = selectedPaths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? R.layout.bga_pp_item_photo_camera : R.layout.bga_pp_item_photo_picker;
    }


}
