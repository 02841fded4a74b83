package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.galbelix.hizone.model.DynamicBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of a moment: keeps the moment it plays and has a "more" button in the top corner
 * that the lists can hide.
 */
public class GSYExoSubTitleVideoView extends StandardGSYVideoPlayer {
    public DynamicBean item;
    public ImageView moreButton;

    public GSYExoSubTitleVideoView(Context context) {
        super(context);
    }

    public GSYExoSubTitleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYExoSubTitleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // init runs from the player's constructors, before this class's field initialisers. An
        // initialiser on moreButton would replace the button made here.
        super.init(context);
        moreButton = new ImageView(context);
        moreButton.setImageResource(android.R.drawable.ic_menu_more);
        // Added last, so it draws above the player's own controls, in the top end corner.
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setItem(DynamicBean item) {
        this.item = item;
    }

    public DynamicBean getItem() {
        return item;
    }

    public void setMoreVisiable(boolean visible) {
        // GONE also frees the button's space, not just hides it.
        moreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
