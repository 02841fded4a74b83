/*
 * Shows each label group as a row of selectable chips and keeps the shared tags list, provided
 * through init together with its flow adapter, in step with the chips. While that list holds fewer
 * than MAX_TAGS real tags, its last entry is the "FlowTagAdapter.TAG.Edit.input" marker, so counts
 * reported to countListener leave out that one entry. init must run before the first bind because
 * convert reads tags. Selecting a chip inserts its text before the marker, and unselecting a chip
 * removes it through removeTag.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.LabBean;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

import app.adapter.FlowLabelAdapter;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends MyBaseQuickAdapter<LabBean, BaseViewHolder> {
    public static final int MAX_TAGS = 20;

    public OnTagCountChangeListener countListener;
    public FlowLabelAdapter flowAdapter;
    public CustomTagFlowLayout flowLayout;
    public List<String> tags;
    public List<String> selectedLabels;
    public FlowLabelAdapter newFlowAdapter;

    public LabelAdapter(@Nullable List data) {
        super(R.layout.item_mylabel, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LabBean item) {
        TextView key = (TextView) helper.getView(R.id.tv_item_label_title);
        CustomTagFlowLayout tag = helper.getView(R.id.flow_item_label);
        key.setText(item.getGroupName());
        boolean isEducation = item.getGroupName().equals(mContext.getString(R.string.education));
        boolean isProfession = item.getGroupName().equals(mContext.getString(R.string.profession));
        // Holds the labels of whichever row was bound last.
        selectedLabels = item.getLabels();

        List<String> list = new ArrayList<>();

        for (String label : item.getLabels()) {
            String labelText = toLabelText(label);
            list.add(labelText);
        }

        tag.setTag(getParentPosition(item));
        newFlowAdapter = new FlowLabelAdapter(mContext, list, 2) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                String storeLabel = getItem(position);
                // Education and profession groups are limited to a single selected chip from the
                // first selection on.
                if (isEducation || isProfession) {
                    tag.setMaxSelectCount(1);
                }

                if (!LabelAdapter.this.getTagList(LabelAdapter.this).contains(storeLabel)) {
                    int size = LabelAdapter.this.getTagList(LabelAdapter.this).size();
                    if (size >= MAX_TAGS) {
                        // At the limit, a trailing input marker is replaced by the new label so
                        // the list keeps exactly 20 entries; otherwise the chip is unchecked
                        // again. The toast is shown in both cases.
                        if (TextUtils.equals((String) LabelAdapter.this.flowAdapter.getItem(size - 1), "FlowTagAdapter.TAG.Edit.input") && size == MAX_TAGS) {
                            LabelAdapter.this.getTagList(LabelAdapter.this).set(size - 1, storeLabel);
                        } else {
                            tag.setChecked(position, false);
                        }
                        ToastUtils2.showToastResource(LabelAdapter.this.mContext, R.string.add_up_to_20_tags);
                    } else {
                        // Inserts before the trailing marker. For [x, y, marker], size 3 gives
                        // index 2, which yields [x, y, new, marker].
                        int updateIndex = 0;
                        if (size > 0) {
                            updateIndex = size - 1;
                        }

                        LabelAdapter.this.getTagList(LabelAdapter.this).add(updateIndex, storeLabel);
                    }

                    // Reports the size measured before the insert, capped at 20. In the example
                    // above this is 3, the number of real tags after the insert, because the old
                    // size included the marker.
                    int count = size > 20 ? 20 : size;
                    LabelAdapter.this.getCountListener(LabelAdapter.this).onCountChanged(count);
                    LabelAdapter.this.getFlowAdapter(LabelAdapter.this).notifyDataChanged();
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                String storeLabel = getItem(position);
                LabelAdapter.this.removeTagFor(LabelAdapter.this, storeLabel);
            }
        };

        tag.setAdapter(newFlowAdapter);

        // Restores the checked state of chips whose text is already in the shared tags list.
        for (int i = 0; i < item.getLabels().size(); i++) {
            String tagName = toLabelText(item.getLabels().get(i));
            if (tags.contains(tagName)) {
                tag.setChecked(i, true);
            }
        }
    }

    /**
     * These static accessors let the anonymous flow adapter inside convert reach the outer
     * adapter's fields.
     */
    public static List getTagList(LabelAdapter labelAdapter) {
        return labelAdapter.tags;
    }

    public static FlowLabelAdapter getFlowAdapter(LabelAdapter labelAdapter) {
        return labelAdapter.flowAdapter;
    }

    public static Context getHostContext(LabelAdapter labelAdapter) {
        return labelAdapter.mContext;
    }

    public static OnTagCountChangeListener getCountListener(LabelAdapter labelAdapter) {
        return labelAdapter.countListener;
    }

    /**
     * Returns the label unchanged, and it is used both for the chip text and for the lookup in
     * tags, so the two stay consistent.
     */
    public String toLabelText(String label) {
        return label;
    }

    public static void removeTagFor(LabelAdapter labelAdapter, String storeLabel) {
        labelAdapter.removeTag(storeLabel);
    }

    public final void removeTag(String tag) {
        int index = tags.indexOf(tag);
        if (index >= 0) {
            tags.remove(index);
            int size = tags.size();
            // Re-adds the marker once the list drops below MAX_TAGS. For 20 real tags, removing
            // one leaves 19, the marker is added to make 20, and 19 is reported.
            if (size < MAX_TAGS && !TextUtils.equals((String) flowAdapter.getItem(size - 1), "FlowTagAdapter.TAG.Edit.input")) {
                tags.add("FlowTagAdapter.TAG.Edit.input");
            }
            int newSize = tags.size();
            countListener.onCountChanged(newSize - 1);
            flowAdapter.notifyDataChanged();
        }
    }

    public void setTagChecked(int position, int labelIndex, LinearLayoutManager mLinearLayoutManager) {
        // findViewByPosition takes an adapter position. A row
        // that is scrolled off gives null and is skipped.
        View view = mLinearLayoutManager.findViewByPosition(position);

        if (view != null) {
            CustomTagFlowLayout flowTagLayout = view.findViewById(R.id.flow_item_label);
            // Always unchecks the chip, and only in rows that are currently laid out.
            flowTagLayout.setChecked(labelIndex, false);
        }
    }

    public interface OnTagCountChangeListener {
        void onCountChanged(int count);
    }

    public void setCountListener(OnTagCountChangeListener countListener) {
        this.countListener = countListener;
    }

    public void init(FlowLabelAdapter flowAdapter, CustomTagFlowLayout flowLayout, List<String> tags) {
        this.flowAdapter = flowAdapter;
        this.flowLayout = flowLayout;
        this.tags = tags;
    }
}
