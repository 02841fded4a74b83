/*
 * Shows income strings as a single-choice list. selectedPosition holds the chosen row's layout
 * position, and convert paints that row yellow and every other row white. setSelectedPosition
 * stores a new choice and rebinds all rows, so the previous highlight clears.
 */
package com.galbelix.hizone.ui.account;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.widget.CheckableRelativeLayout;

import java.util.List;

public class IncomeAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public IncomeAdapter( @Nullable List<String> data) {
        super(R.layout.item_income, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        getData();
        TextView textView = helper.getView(R.id.tv_item_income);
        CheckableRelativeLayout layout = helper.getView(R.id.ct_item_income);
        textView.setText(item);
        // The match is on layout position, not on the string, so replacing the data without
        // resetting this keeps highlighting the same index.
        layout.setChecked(selectedPosition == helper.getLayoutPosition());
        if (layout.isChecked()){
            textView.setBackgroundResource(R.drawable.yellow_big_shape);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.btn_text));
        }else{
            textView.setBackgroundResource(R.drawable.white_big_corner_shape);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition,List<String>list) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
