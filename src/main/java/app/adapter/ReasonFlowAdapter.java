/*
 * Renders TagsBean items as text labels in a flow layout, showing each bean's tag name at a pixel
 * size that defaults to sp_13. Every label forwards taps to one OnTagClickListener, which gets the
 * tapped view but not the item. PersonalLabelAdapter also uses this listener interface for its
 * labels.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class ReasonFlowAdapter extends BaseTagAdapter<OtherUserBean.TagsBean> {
    public Context context;
    public int selectedIndex = -1;
    public int textSize;
    public OnTagClickListener clickListener;

    public ReasonFlowAdapter(Context context, List<OtherUserBean.TagsBean> mDatas) {
        super(mDatas);
        this.context = context;
        // Stored in pixels and applied with COMPLEX_UNIT_PX, so setTextSize must also be given
        // pixels.
        textSize = context.getResources().getDimensionPixelSize(R.dimen.sp_13);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getView(FlowLayout parent, int position, OtherUserBean.TagsBean text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_reason, parent, false);
        final TextView textTv = view.findViewById(R.id.tv_content);
        textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Items must be non-null, because getTagName is called on them directly.
        textTv.setText(text.getTagName());
        // The listener field is read on each click, so setClickListener may be called after the
        // views exist. Without a listener, taps are ignored.
        textTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view);
                }
            }
        });
        return view;
    }


    public void setClickListener(OnTagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTagClickListener {
        void onItemClick(View view);
    }
}
