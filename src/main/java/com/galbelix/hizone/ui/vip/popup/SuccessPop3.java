/*
 * Shows a popup holding a single image loaded from a SuccessPop3Bean. When dismissed, it opens a
 * SuccessPop4 if a Pop4 bean was given. Tapping the content container dismisses it. The Pop3 bean
 * is read only in the constructor, so only the Pop4 bean is kept as a field.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SuccessPop3Bean;
import com.galbelix.hizone.model.SuccessPop4Bean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员成功弹窗3
 */
public class SuccessPop3 extends BasePopupWindow {

    @BindView(R.id.tv_pop_success_3)
    ImageView tvPopSuccess3;
    @BindView(R.id.ctl_pop_success_3_content)
    ConstraintLayout ctlPopSuccess3Content;


    public Context context;
    public SuccessPop4Bean nextBean;

    public SuccessPop3(Context context, SuccessPop3Bean bean, SuccessPop4Bean successPop4Bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.nextBean = successPop4Bean;
        // This runs after setContentView has bound tvPopSuccess3. Glide fills the image
        // asynchronously.
        Glide.with(context).load(bean.getImageUrl()).into(tvPopSuccess3);
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
        // A null next bean ends the chain here, and the popup simply closes.
        if (nextBean != null) {
            new SuccessPop4(context, nextBean).showPopupWindow();
        }
    }

    @OnClick(R.id.ctl_pop_success_3_content)
    public void onContentClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_success_3_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
