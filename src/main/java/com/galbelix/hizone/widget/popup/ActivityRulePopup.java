/*
 * Shows a popup that lists detail lines under a subtitle; tapping the container, the list or the
 * close icon dismisses it. The constructor only inflates and binds the layout. The content comes
 * later from showDetail, which must be called before the popup shows anything. showDetail builds a
 * DetailAdapter over the bean's strings and sets the subtitle from the bean's ps text.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.ShareConfigBean;
import com.galbelix.hizone.model.UseCheckWechatBean;
import com.galbelix.hizone.ui.mine.adapter.DetailAdapter;

import razerdp.basepopup.BasePopupWindow;

public class ActivityRulePopup extends BasePopupWindow {
    @BindView(R.id.iv_pop_activity_rule_close)
    ImageView ivClose;

    @BindView(R.id.rv_pop_activity_detail)
    RecyclerView rvDeatail;

    @BindView(R.id.tv_pop_activity_detail_subtitle)
    TextView tvSubtitle;

    @BindView(R.id.ct_pop_activity_detail)
    ConstraintLayout ctDetail;

    public Context context;
    public UseCheckWechatBean wechatBean;

    public ActivityRulePopup(Context context) {
        super(context);
        // Views are bound before context is stored. context is first read in showDetail, so this
        // order works.
        setContentView(onCreateContentView());
        this.context = context;
        this.wechatBean = wechatBean;
    }

    private void onDetailClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * detailBean must be non-null. Each call replaces the layout manager and the adapter, so
     * repeated calls show only the latest contents rather than adding to the list.
     */
    public void showDetail(ShareConfigBean.DetailBean detailBean) {
        // The adapter starts with no data and receives the list through setNewData below.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new DetailAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvDeatail.setLayoutManager(manager);
        rvDeatail.setAdapter(adapter);
        adapter.setNewData(detailBean.getContents());
        tvSubtitle.setText(detailBean.getPsText());

        // All three listeners only dismiss the popup. They are attached again on each showDetail
        // call, replacing the earlier ones.
        ctDetail.setOnClickListener((view) -> {
            dismiss();
        });
        rvDeatail.setOnClickListener((view) -> {
            dismiss();
        });
        ivClose.setOnClickListener((view) -> {
            dismiss();
        });
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_activity_detail_layout);
        // Binds the @BindView fields from the inflated layout. Unlike the alert popups, nothing is
        // filled in here.
        ButterKnife.bind(this, view);
        return view;
    }
}
