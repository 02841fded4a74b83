/*
 * Binds a props row: image, name, content, action button, a tips line split into two colors, and
 * an optional checkbox. Tapping the checkbox flips it and redraws its icon at once.
 * submitCheckState then posts the new value for the item's config type to the server, with a
 * loading dialog shown until a response or error arrives. The action button opens the item's
 * gotoUrl through UrlRouter.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.PropsBean;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

import app.common.SpanBuilder;
import app.common.LoadingDialog;

import asset.UrlRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

public class PropsAdapter extends MyBaseQuickAdapter<PropsBean.PropsCategoryListBean.PropsListBean, BaseViewHolder> {

    public PropsAdapter(@Nullable List<PropsBean.PropsCategoryListBean.PropsListBean> data) {
        super(R.layout.item_props_layout, data);
    }

    private void onCheckClick(CheckableRelativeLayout rl_item_props_check, TextView tv_item_props_check, PropsBean.PropsCategoryListBean.PropsListBean item, View view) {
        // The checkbox is flipped and redrawn before the request, and it is rolled back if the
        // request fails.
        rl_item_props_check.setChecked(!rl_item_props_check.isChecked());
        updateCheckIcon(rl_item_props_check, tv_item_props_check);
        // submitCheckState reads isChecked(), so it must run after the flip above to send the new
        // value.
        submitCheckState(item, rl_item_props_check);
    }

    private void onGotoClick(PropsBean.PropsCategoryListBean.PropsListBean item, View view) {
        UrlRouter.openUrl(mContext, item.getGotoUrl(), false);
    }

    @Override
    public void convert(BaseViewHolder helper, PropsBean.PropsCategoryListBean.PropsListBean item) {
        ImageView iv_item_props = helper.getView(R.id.iv_item_props);
        TextView tv_item_props_name = helper.getView(R.id.tv_item_props_name);
        TextView tv_item_props_time = helper.getView(R.id.tv_item_props_time);
        TextView tv_item_props_tips = helper.getView(R.id.tv_item_props_tips);
        QMUIRoundButton tv_item_props_btn = helper.getView(R.id.tv_item_props_btn);
        CheckableRelativeLayout rl_item_props_check = helper.getView(R.id.rl_item_props_check);
        TextView tv_item_props_check = helper.getView(R.id.tv_item_props_check);
        // getTips() must not be null, since contains is called on it directly.
        String tips = item.getTips();
        SpanBuilder builder = new SpanBuilder();
        // 判断是否包含中文括号
        if (tips.contains("（")) {
            // 包含中文括号
            // 使用 substring 方法获取中文括号之前的部分和括号及其后面的部分
            String name = tips.substring(0, tips.indexOf("（"));
            // Text from the full-width parenthesis onward is kept whole: for "Pass（7 days）" the
            // name part is "Pass" in black33 and "（7 days）" is in black99.
            String length = tips.substring(tips.indexOf("（"));
            builder.appendColored(name, ContextCompat.getColor(mContext, R.color.black33))
                    .appendColored(length, ContextCompat.getColor(mContext, R.color.black99));
        } else {
            // 没有中文括号
            builder.appendColored(tips, ContextCompat.getColor(mContext, R.color.black33));
        }
        tv_item_props_tips.setText(builder.build());
        Glide.with(mContext).load(item.getImg()).into(iv_item_props);
        tv_item_props_name.setText(item.getName());
        tv_item_props_time.setText(item.getContent());
        tv_item_props_btn.setText(item.getButtonName());
        // A CheckBoxShow of 0 hides the checkbox; any other value shows it with its label.
        if (item.getCheckBoxShow() == 0) {
            rl_item_props_check.setVisibility(View.GONE);
        } else {
            rl_item_props_check.setVisibility(View.VISIBLE);
            tv_item_props_check.setText(item.getCheckBoxText());

            // Only 0 and 1 set the state; any other status leaves whatever checked state the
            // recycled view already had.
            if (item.getCheckBoxStatus() == 0) {
                rl_item_props_check.setChecked(false);
            } else if (item.getCheckBoxStatus() == 1) {
                rl_item_props_check.setChecked(true);
            }
        }

        // Runs even for a hidden checkbox, so the icon matches the checked state set above.
        updateCheckIcon(rl_item_props_check, tv_item_props_check);

        // Listeners are set on every bind so they capture this row's item and views, replacing
        // those of any earlier item these views showed.
        rl_item_props_check.setOnClickListener(view -> onCheckClick(rl_item_props_check, tv_item_props_check, item, view));
        tv_item_props_btn.setOnClickListener(view -> onGotoClick(item, view));
    }

    /**
     * Picks the yellow selected icon or the green unselected one from the layout's checked state
     * and puts it at the start of the label.
     */
    public final void updateCheckIcon(CheckableRelativeLayout rl_item_props_check,TextView tv_item_props_check) {
        // 设置图标资源
        Drawable icon;
        if (rl_item_props_check.isChecked()) {
            icon = mContext.getResources().getDrawable(R.mipmap.icon_check_yellow_selected);
        } else {
            icon = mContext.getResources().getDrawable(R.mipmap.icon_check_green_unselected);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // no size and would not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tv_item_props_check.setCompoundDrawables(icon, null, null, null);
    }

    // 提交勾选状态
    public final void submitCheckState(PropsBean.PropsCategoryListBean.PropsListBean item,CheckableRelativeLayout relativeLayout) {

        // accountId and sessionId are sent only when stored and non-empty. configType and value
        // are always sent, with value "1" for checked and "0" otherwise.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        map.put("configType", item.getUserConfigType());
        map.put("value", relativeLayout.isChecked() ? "1" : "0");
        RequestBody body = ServerApi.toFormBody(map);

        LoadingDialog.show(mContext);

        // The request runs on the io scheduler and results arrive on the main thread, where views
        // and the dialog can be touched. The dialog is dismissed in both onNext and onError.
        ServerApi.getInstance().setUserConfig(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {

                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        // Code 100 counts as success and nothing more is done. Any other code goes
                        // to serviceException and leaves the toggled checkbox as it is.
                        if (response.code == 100) {
                        } else {
                            // 失败
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // An error reverts the toggle. The label is found by id through the
                        // layout's parent, and the icon is redrawn only if that lookup succeeds.
                        relativeLayout.setChecked(!relativeLayout.isChecked());
                        TextView checkText = ((View) relativeLayout.getParent()).findViewById(R.id.tv_item_props_check);
                        if (checkText != null) {
                            updateCheckIcon(relativeLayout, checkText);
                        }
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
