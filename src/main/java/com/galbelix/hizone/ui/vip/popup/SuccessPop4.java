/*
 * Shows the last popup in the success chain. It holds a title, an optional subtitle, a vertical
 * list of coupons from a SuccessPop4Bean and a button that dismisses it. The constructor inflates
 * and binds the views through ButterKnife, stores the bean and then calls bindViews to fill them.
 * Dismissal opens nothing after it.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.CouponsBean;
import com.galbelix.hizone.model.SuccessPop4Bean;
import com.galbelix.hizone.ui.vip.adapter.Success4Adapter;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员成功弹窗4
 */
public class SuccessPop4 extends BasePopupWindow {


    @BindView(R.id.tv_pop_success_4_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_success_4_sub_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.rv_pop_success_4)
    RecyclerView rvContent;
    @BindView(R.id.tv_pop_success_4_btn)
    TextView tvBtn;


    public Context context;
    public SuccessPop4Bean bean;

    public SuccessPop4(Context context, SuccessPop4Bean successPop4Bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.bean = successPop4Bean;

        bindViews();
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
    }

    public final void bindViews() {
        tvTitle.setText(bean.getTitle());
        String subTitle = bean.getSubTitle();
        // A null or empty subtitle hides its row with GONE. Otherwise the row is shown and filled.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subTitle);
        }
        // The adapter is created with a null list and gets the coupons through setNewData only
        // after it is attached to the RecyclerView.
        BaseQuickAdapter<CouponsBean, BaseViewHolder> adapter = new Success4Adapter(null);
        // LinearLayoutManager is vertical by default, so the coupons stack from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);
        adapter.setNewData(bean.getCoupons());
        // With no button name, the label falls back to the use_now string, which is set by
        // resource id.
        if (TextUtils.isEmpty(bean.getBtnName())) {
            tvBtn.setText(R.string.use_now);
        } else {
            tvBtn.setText(bean.getBtnName());
        }
    }

    @OnClick(R.id.tv_pop_success_4_btn)
    public void onButtonClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_success_4_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
