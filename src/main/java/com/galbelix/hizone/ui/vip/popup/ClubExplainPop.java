/*
 * Full-screen popup that loads one image, given as a string Glide accepts such as a URL, over a
 * dark backdrop and closes when its content area is tapped. The constructor binds the layout
 * before loading, since ivExplain is set only by ButterKnife.bind.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>描述：俱乐部说明图片弹框<br>
 */
public class ClubExplainPop extends BasePopupWindow {

    @BindView(R.id.iv_pop_club_explain)
    ImageView ivExplain;

    public Context context;

    public ClubExplainPop(Context context, String explain) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        Glide.with(context).load(explain).into(ivExplain);
        // ARGB black at alpha 0xf2, nearly opaque.
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_club_explain_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
    }

    @OnClick(R.id.ctl_pop_club_explain_content)
    public void onContentClick(View view) {
        dismiss();
    }

}
