/*
 * Shows a popup over a dimmed background whose single image view closes it when tapped; the
 * constructor sets the content view before bindView, because findViewById searches that content.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class NearByPop extends BasePopupWindow {
    public Context context;
    public ImageView ivNearBy;

    public NearByPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }

    public final void bindView() {
        ivNearBy = findViewById(R.id.iv_pop_nearby);
        // onCloseClick ignores the view and only dismisses.
        ivNearBy.setOnClickListener(this::onCloseClick);
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_nearby_layout);
        return contentView;
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
