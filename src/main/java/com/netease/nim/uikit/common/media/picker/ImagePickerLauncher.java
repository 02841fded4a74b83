/*
 * Offers static entry points that let a caller get an image from the camera or the album. Every
 * path that opens a picker screen first stores an ImagePickerOption on the ImagePicker singleton
 * and then starts ImageTakeActivity or ImageGridActivity for a result. That result comes back to
 * the caller's onActivityResult under the request code it passed in. The dialog and popup variants
 * only choose which of these paths to run.
 */
package com.netease.nim.uikit.common.media.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.picker.activity.ImageGridActivity;
import com.netease.nim.uikit.common.media.picker.activity.ImagePreviewActivity;
import com.netease.nim.uikit.common.media.picker.activity.ImageTakeActivity;
import com.netease.nim.uikit.common.media.picker.model.GLImage;
import com.netease.nim.uikit.common.media.picker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.picker.option.ImagePickerOption;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;

import java.util.ArrayList;

public class ImagePickerLauncher {
    private static final String TAG = ImagePickerLauncher.class.getName();

    /**
     * Returns quietly on a null activity; the first dialog item takes a photo and the second opens
     * the album, and both use the same request code.
     */
    public static void pickImage(final Activity context, final int request, int title) {
        if (context == null) {
            return;
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setTitle(title);
        alertDialog.addItem(context.getString(R.string.input_panel_take), () -> takePhoto(context, request));
        alertDialog.addItem(context.getString(R.string.choose_from_photo_album), () -> selectImageFromAlbum(context, request));
        alertDialog.show();
    }

    /**
     * Sets up the option from DefaultImagePickerOption.getInstance() for one cropped image with
     * the camera shown, stores it on ImagePicker, then opens the camera screen.
     */
    private static void takePhoto(Activity context, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image).setShowCamera(true).setMultiMode(false).setSelectMax(1).setCrop(true);
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(context, ImageTakeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the same single-image crop settings as takePhoto but hides the camera, then hands over
     * to selectImage so the grid screen opens.
     */
    public static void selectImageFromAlbum(Activity context, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance().setCrop(true);
        option.setPickType(ImagePickerOption.PickType.Image).setMultiMode(false).setSelectMax(1).setShowCamera(false);
        selectImage(context, requestCode, option);
    }

    /**
     * The intent is built from fragment.getActivity(), but the result goes back to the fragment
     * itself.
     */
    public static void selectImage(Fragment fragment, int requestCode, @NonNull ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void selectImage(Activity activity, int requestCode, @NonNull ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Top opens the album with the caller's option; bottom runs the two-argument takePhoto, which
     * applies its own single-image settings. The listener is set after the popup is shown, which
     * works because a tap can only come later.
     */
    public static void selectImage(Activity context, int requestCode, @NonNull ImagePickerOption option, int title) {
        if (context == null) {
            return;
        }
        BottomSelectPop bottomSelectPop = new BottomSelectPop(context);
        bottomSelectPop.showPopupWindow();
        bottomSelectPop.setOnImagePickerListener(new BottomSelectPop.OnImagePickerListener() {
            @Override
            public void onTop() {
                selectImage(context, requestCode, option);
            }

            @Override
            public void onBottom() {
                takePhoto(context, requestCode);
            }
        });
    }

    /**
     * Returns on a null activity, otherwise hands over to the two-argument takePhoto, which builds
     * its own camera option.
     */
    public static void takePhoto(Activity context, int requestCode, @NonNull ImagePickerOption option, int title) {
        if (context == null) {
            return;
        }
        takePhoto(context, requestCode);
    }

    /**
     * Unlike takePhoto, this stores the caller's option exactly as given before opening the camera
     * screen.
     */
    public static void takePicture(Activity context, int requestCode, @NonNull ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(context, ImageTakeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public static void takePicture(Fragment fragment, int requestCode, @NonNull ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(fragment.getActivity(), ImageTakeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the preview at the first image, index 0, passing the list under the
     * "extra_image_items" key.
     */
    public static void previewImage(Activity activity, ArrayList<GLImage> data, int requestCode) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("extra_image_items", data);
        intent.putExtra("selected_image_position", 0);
        activity.startActivityForResult(intent, requestCode);
    }
}
