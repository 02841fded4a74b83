/*
 * Renders medal tags in a flow layout, with one inflated label per MedalBean showing its tag type
 * styled by labelType. Selection callbacks from the base adapter repaint each label through
 * applyLabelColor, switching between a highlighted look and a normal look. The edit and focus
 * helpers dig into a tag view's EditText. They need setTagLayout to have been called first; until
 * then they return null or false. By default they look at the last tag position, so they read
 * whichever tag view comes last.
 */
package app.moving;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.R;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class MedalTagAdapter extends BaseTagAdapter<MedalBean> {

    public static final int TYPE_PLAIN = 1;
    public static final int TYPE_HASH = 2;
    public static final int TYPE_REMOVABLE = 3;

    public static final String FLOW_TYPE_KEY = "FlowTagAdapter.TAG.Flow.type";
    public static final String EDIT_INPUT_KEY = "FlowTagAdapter.TAG.Edit.input";

    public int maxCount = 99;

    public Context context;

    public int textSizePx;

    public int labelType;
    public List<MedalBean> medals;

    public void setMaxCount(int maxCount) {
        // Clamps zero or negative limits up to 1, so setMaxCount(0) stores 1. It then asks the
        // base adapter to redraw.
        this.maxCount = maxCount <= 0 ? 1 : maxCount;
        notifyDataChanged();
    }

    public void setTextSizePx(int textSizePx) {
        this.textSizePx = textSizePx;
    }

    public MedalTagAdapter(Context context, List<MedalBean> datas, int labelType) {
        super(datas);
        this.context = context;
        this.medals = datas;
        this.labelType = labelType;
        // The default text size is the library's sp_14 dimension in whole pixels. getView reads
        // textSizePx when it builds each view, so setTextSizePx affects only views built after the
        // call.
        textSizePx = context.getResources().getDimensionPixelSize(R.dimen.sp_14);
    }

    /**
     * Returns quietly when the view has no label TextView. Selected tags get the dark shape with
     * orange text, and unselected tags get the yellow shape with grey text.
     */
    public final void applyLabelColor(View view, boolean selected, int position) {
        TextView textView = view.findViewById(com.galbelix.hizone.R.id.tv_item_flow_label_content);
        if (textView == null) {
            return;
        }
        if (selected) {
            textView.setBackgroundResource(com.galbelix.hizone.R.drawable.text_bg_black33_shape);
            textView.setTextColor(Color.parseColor("#F76432"));
        } else {
            textView.setBackgroundResource(com.galbelix.hizone.R.drawable.bg_dynamic_yellow_shape);
            textView.setTextColor(ContextCompat.getColor(context, com.galbelix.hizone.R.color.black_66));
        }
    }

    @Override
    public void onSelected(int position, View view) {
        // The base selection handling runs first, and then the colors are applied so the label
        // matches its new state.
        super.onSelected(position, view);
        applyLabelColor(view, true, position);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        applyLabelColor(view, false, position);
    }

    public CustomTagFlowLayout tagLayout;

    public void setTagLayout(CustomTagFlowLayout tagLayout) {
        this.tagLayout = tagLayout;
    }

    public Editable getEditTextAt(int position) {
        if (tagLayout == null) {
            return null;
        }

        View addTagView = tagLayout.getTagView(position);
        if (addTagView == null) {
            return null;
        }

        EditText addTagEditView = addTagView.findViewById(com.galbelix.hizone.R.id.et_item_flow_tag_add_btn);
        if (addTagEditView != null) {
            return addTagEditView.getText();
        }

        return null;
    }

    public Editable getEditText() {
        // Targets the last tag. With zero tags, getCount() - 1 is -1, and that value is passed to
        // getTagView unchanged.
        return getEditTextAt((getCount() - 1));
    }

    @Override
    public View getView(FlowLayout parent, int position, MedalBean medalBean) {

        // Inflated without attaching so the flow layout can place it. If labelType is outside 1 to
        // 3, no branch runs and the label gets no text set here.
        View view = LayoutInflater.from(context).inflate(com.galbelix.hizone.R.layout.item_flow_label_layout, parent, false);
        TextView textView = view.findViewById(com.galbelix.hizone.R.id.tv_item_flow_label_content);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setVisibility(View.VISIBLE);

        switch (labelType) {
            case TYPE_PLAIN:
                textView.setText(medalBean.getTagType());
                break;
            case TYPE_HASH:
                String s = medalBean.getTagType();
                // Adds a leading # only when one is missing, so "art" becomes "#art" while "#art"
                // stays as it is. Empty or null tag types are shown as they are.
                if (!TextUtils.isEmpty(s) && medalBean.getTagType().charAt(0) != '#') {
                    s = "#" + medalBean.getTagType();
                }
                textView.setText(s);
                break;
            case TYPE_REMOVABLE:
                textView.setText(medalBean.getTagType());
                // Removable medal tags show plain text on a white background rather than the
                // layout's own background.
                textView.setBackgroundColor(ContextCompat.getColor(context, com.utils.core.R.color.white));
                break;
        }
        return view;
    }

    /**
     * Uses the same lookup chain as getEditTextAt. A missing layout, tag view or EditText yields
     * false instead of an exception.
     */
    public boolean hasEditFocusAt(int position) {
        if (tagLayout == null) {
            return false;
        }

        View addTagView = tagLayout.getTagView(position);
        if (addTagView == null) {
            return false;
        }

        EditText addTagEditView = addTagView.findViewById(com.galbelix.hizone.R.id.et_item_flow_tag_add_btn);
        if (addTagEditView != null) {
            return addTagEditView.hasFocus();
        }

        return false;
    }

    public boolean hasEditFocus() {
        return hasEditFocusAt(getCount() - 1);
    }
}
