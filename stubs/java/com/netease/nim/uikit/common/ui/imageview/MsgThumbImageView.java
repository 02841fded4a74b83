// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.File;

/** A message thumbnail, drawn under the bubble-shaped mask it is given. */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The image file at path, fitted into width x height px; ext is the file's type (unused by the decoder). */
    public void loadAsPath(String path, int width, int height, int maskId, String ext) {
        setMask(maskId);
        Glide.with(getContext()).load(new File(path)).override(width, height).centerCrop().into(this);
    }

    public void loadAsResource(int resId, int maskId) {
        setMask(maskId);
        Glide.with(getContext()).clear(this);
        setImageResource(resId);
    }

    private void setMask(int maskId) {
        // Drawn over the image, not clipping it to the mask's shape as the UIKit view does.
        setForeground(maskId == 0 ? null : ContextCompat.getDrawable(getContext(), maskId));
    }
}
