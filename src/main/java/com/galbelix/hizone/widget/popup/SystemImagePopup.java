/*
 * Shows a full-screen image alert over a nearly opaque black background. The bean's can-close flag
 * decides whether outside taps and back press close it, and its delete-button flag decides whether
 * the close icon is shown. Tapping the image or the icon dismisses, and every dismissal, however
 * triggered, opens the bean's goto URL through UrlRouter.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.CustomAlertBean;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

public class SystemImagePopup extends BasePopupWindow
{

    public Context context;

    public CustomAlertBean alertBean;

    public SystemImagePopup(Context context,CustomAlertBean  alertBean)
    {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.alertBean = alertBean;
        // Alpha f2 is 242 of 255, about 95% opaque black.
        setBackgroundColor(Color.parseColor("#f2000000"));
        builderView();
    }

    public final void builderView()
    {
        ImageView iv_system_image = findViewById(R.id.iv_system_image);
        ImageView iv_system_image_close = findViewById(R.id.iv_system_image_close);
        // A null bean is treated as closable, so outside taps and back press both dismiss.
        if(alertBean == null || alertBean.isCanClose())
        {
            setOutSideDismiss(true);
            setBackPressEnable(true);

        }else{
            setOutSideDismiss(false);
            setBackPressEnable(false);
        }
        Glide.with(context).load(alertBean.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_system_image);
        if(alertBean != null && alertBean.isHasDelButton())
        {
            iv_system_image_close.setVisibility(View.VISIBLE);
        }else{
            iv_system_image_close.setVisibility(View.GONE);
        }
        iv_system_image_close.setOnClickListener(view ->{
            dismiss();
        });
        iv_system_image.setOnClickListener(view ->{
            dismiss();
        });
    }
    public View onCreateContentView()
    {
        return createPopupById(R.layout.pop_system_image_layout);
    }

    @Override
    public void onDismiss()
    {
        super.onDismiss();
        // Navigation sits in onDismiss, so back press and outside taps also open the goto URL, not
        // only a tap on the image.
        UrlRouter.openUrl(context,alertBean.getImageGotoUrl(),false);
    }
}
