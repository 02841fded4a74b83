/*
 * Shows a popup whose title, main button label, icon and optional second button come from an
 * AfterVipPopBean. The constructor inflates the layout, which sets binding, before it stores
 * context and popBean. Only after that does it call bindContent, which reads all three. The main
 * button only dismisses, while the second button opens the bean's sub link through UrlRouter and
 * then dismisses.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopSuccess1LayoutBinding;
import com.galbelix.hizone.model.VipPopDtoBean;

import app.util.GradientUtils;
import asset.UrlRouter;
import razerdp.basepopup.BasePopupWindow;

public class SuccessPop1 extends BasePopupWindow {

    public PopSuccess1LayoutBinding binding;
    public Context context;
    public VipPopDtoBean.AfterVipPopBean popBean;


    public SuccessPop1(Context context, VipPopDtoBean.AfterVipPopBean bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = bean;
        bindContent();
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
    }

    public final void bindContent() {
        // The gradient from #FA2943 to #F57B2B is applied even when the sub button ends up hidden
        // below.
        GradientUtils.applyGradient(binding.subButton, Color.parseColor("#FA2943"), Color.parseColor("#F57B2B"));
        binding.title.setText(popBean.getTitle());
        // A null or empty button name falls back to the got_it string.
        if(TextUtils.isEmpty(popBean.getBtnName())){
             binding.button.setText(context.getString(R.string.got_it));
        }else{
            binding.button.setText(popBean.getBtnName());
        }

        binding.icon.setImageResource(R.mipmap.icon_vip_success);
        if (TextUtils.isEmpty(popBean.getSubBtnName())) {
            // INVISIBLE keeps the hidden button's space in the layout. Its click listener is still
            // set further down.
            binding.subButton.setVisibility(View.INVISIBLE);
        } else {
            binding.subButton.setText(popBean.getSubBtnName());
        }
        binding.button.setOnClickListener(v -> {
            dismiss();
        });
        binding.subButton.setOnClickListener(this::onSubButtonClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSubButtonClick(View view) {
        UrlRouter.openUrl(context, popBean.getSubGotoUrl(), false);
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_success_1_layout);
        // Binding uses the cl_root view inside the inflated layout, while the outer view is what
        // gets returned to setContentView.
        binding = PopSuccess1LayoutBinding.bind(view.findViewById(R.id.cl_root));
        return view;
    }
}
