/*
 * Shows medal chips. Clicking one highlights it and fills filteredDynamics from allDynamics with
 * the entries whose tags equal that medal, then hands the list to the flow adapter. setDynamics
 * must be called before the first click.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.dynamic.adapter.MyMovingFlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedalAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    public String selectedMedal;

    public List<DynamicBean> allDynamics;
    public List<DynamicBean> filteredDynamics;

    public MyMovingFlowAdapter flowAdapter;

    public MedalAdapter(@Nullable List data, MyMovingFlowAdapter flowAdapter) {
        super(R.layout.item_medal_select_layout, data);
        this.flowAdapter = flowAdapter;
        filteredDynamics = new ArrayList<>();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView medal = helper.getView(R.id.tv_item_medal);
        medal.setText(item);
        // The selected medal gets white text on a dark background; the others get grey text. In
        // both cases the "#" prefix is pink.
        if (TextUtils.equals(item, selectedMedal)) {
            String medalText = "<font color=\"#FE377B\"># </font>" + "<font color=\"#ffffff\">" + item + "</font>";
            medal.setText(Html.fromHtml(medalText));
            medal.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_black33_shape_pading));
        } else {
            String medalText = "<font color=\"#FE377B\"># </font>" + "<font color=\"#d8d8d8\">" + item + "</font>";
            medal.setText(Html.fromHtml(medalText));
            medal.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_gray66_shape_padding));
        }

        medal.setOnClickListener(v -> MedalAdapter.this.onMedalSelected(item, v));
    }

    private void onMedalSelected(String item, View v) {
        selectedMedal = item;
        // Rebinds every chip so the previously highlighted one reverts.
        notifyDataSetChanged();

        // The same list instance is reused and refilled on every selection.
        filteredDynamics.clear();

        for (int i = 0; i < allDynamics.size(); i++) {
            if (allDynamics.get(i).getTags().equals(item)) {
                filteredDynamics.add(allDynamics.get(i));
            }
        }

        // The localized "all" medal appends every dynamic after any entries whose tags matched
        // that text.
        if (selectedMedal.equals(mContext.getString(R.string.all))) {
            filteredDynamics.addAll(allDynamics);
        }

        flowAdapter.setNewData(filteredDynamics);
    }


    public String getSelectedMedal() {
        return selectedMedal;
    }

    public void setDynamics(List<DynamicBean> dynamics) {
        allDynamics = dynamics;
    }

    public void setSelectedMedal(String sss) {
        selectedMedal = sss;
    }

}
