/*
 * Binds each label group to a row that shows its group name and a flow of selectable tags, and
 * passes every tag selection or deselection to one registered listener. Each bind builds a fresh
 * tag adapter for the row, so the tag callbacks report the group's label list together with the
 * row's position.
 */
package com.galbelix.hizone.ui.dynamic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.LabBean;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

import app.moving.StringTagAdapter;

import java.util.List;

/**
 * Description: 添加标签Adapter
 */
public class AddMedalAdapter extends MyBaseQuickAdapter<LabBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds the adapter of whichever row was bound last, not of
     * any particular group.
     */
    public StringTagAdapter tagAdapter;

    public AddMedalAdapter(@Nullable List<LabBean> data) {
        super(R.layout.item_mylabel, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final LabBean labBean) {

        TextView tvTitle = holder.getView(R.id.tv_item_label_title);
        CustomTagFlowLayout flowTags = holder.getView(R.id.flow_item_label);

        tvTitle.setText(labBean.getGroupName());
        // Caps selection at five tags within this group's flow layout.
        flowTags.setMaxSelectCount(5);

        tagAdapter = new StringTagAdapter(mContext, labBean.getLabels(), 2) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The row position is read when the tag is tapped, not when the row is bound, so
                // it reflects any later moves of the row.
                if (listener != null)
                    listener.onTagSelected(labBean.getLabels(), position, getItem(position), holder.getLayoutPosition());
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (listener != null)
                    listener.onTagUnselected(labBean.getLabels(), position, holder.getLayoutPosition());
            }
        };

        flowTags.setAdapter(tagAdapter);
    }

    public TagSelectListener listener;

    public void setListener(TagSelectListener listener) {
        this.listener = listener;
    }

    public interface TagSelectListener {
        void onTagSelected(List<String> tags, int tagPos,String tag, int adapterPos);

        void onTagUnselected(List<String> tags, int tagPos,  int adapterPos);
    }
}
