/*
 * Turns a list of strings into label views for a CustomTagFlowLayout, styling every label by the
 * single type given to the constructor. The selection callbacks switch a label between a black20
 * shape with white text and a grey shape with black4a text, through updateTextStyle. After
 * setFlowLayout has been called, the input helpers look up a placed tag view by index and read the
 * EditText inside it. Before that call they return null or false. An item equal to KEY_EDIT_INPUT
 * gets its label hidden instead of shown.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class FlowLabelAdapter extends BaseTagAdapter<String> {

    public final static String KEY_FLOW_TYPE = "FlowTagAdapter.TAG.Flow.type";
    /**
     * getView compares each item with this value, and a match sets the label to GONE instead of
     * displaying the key text.
     */
    public final static String KEY_EDIT_INPUT = "FlowTagAdapter.TAG.Edit.input";

    public final static int TYPE_PLAIN = 1;// 普通灰色背景
    public final static int TYPE_HASH = 2;// # 类型
    public final static int TYPE_SOLID = 3;// 白色背景

    /**
     * Default limit. setMaxLength replaces it with a value clamped to at least 1.
     */
    public int maxLength = 99;
    /**
     * Holds one of the TYPE_ constants, which getView switches on. Any other value leaves the
     * label without text and with the layout's own background.
     */
    public int type;
    /**
     * Holds pixels, read from the sp_14 dimension and applied with COMPLEX_UNIT_PX, so setTextSize
     * must also be given pixels.
     */
    public int textSize;
    // 普通列表 或者 可编辑列表
    public CustomTagFlowLayout flowLayout;
    public Context context;
    public int selectedIndex = -1;

    public FlowLabelAdapter(Context context, List<String> mDatas, int type) {
        super(mDatas);
        this.context = context;
        this.type = type;
        textSize = context.getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14);
    }

    public void setMaxLength(int maxLength) {
        // Zero or negative limits become 1; for example, setMaxLength(0) stores 1.
        // notifyDataChanged is called after the value is stored.
        this.maxLength = maxLength > 0 ? maxLength : 1;
        notifyDataChanged();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Passing true gives the selected look and false the normal look. A view that has no child
     * with the label id is left unchanged.
     */
    public final void updateTextStyle(View convertView, boolean isWhite) {
        TextView content = convertView.findViewById(R.id.tv_item_flow_label_content);
        if (content != null) {
            if (isWhite) {
                content.setBackgroundResource(R.drawable.black20_big_shape);
                content.setTextColor(ContextCompat.getColor(context, com.utils.core.R.color.white));
            } else {
                content.setBackgroundResource(R.drawable.grey_f5_big_corner_shape);
                content.setTextColor(ContextCompat.getColor(context, R.color.black4a));
            }
        }
    }

    @Override
    public void onSelected(int posision, View view) {
        // The base selection handling runs first, then the label is restyled. unSelected mirrors
        // this with the grey look.
        super.onSelected(posision, view);
        updateTextStyle(view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        updateTextStyle(view, false);
    }

    public void setFlowLayout(CustomTagFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    /**
     * Returns null when no flow layout is attached, when no view exists at the index, or when that
     * view has no EditText with the add-button id. Otherwise it returns the field's live Editable.
     */
    public Editable getInputText(int index) {
        if (flowLayout != null) {
            View itemView = flowLayout.getTagView(index);
            if (itemView != null) {
                EditText inputEdit = itemView.findViewById(R.id.et_item_flow_tag_add_btn);
                if (inputEdit != null) {
                    return inputEdit.getText();
                }
            }
        }
        return null;
    }

    public Editable getLastInputText() {
        // With an empty list the index is -1, which is passed to getTagView unchanged.
        int index = getCount() - 1;
        return getInputText(index);
    }

    @Override
    public View getView(FlowLayout parent, final int position, String text) {
        // A new view is inflated for every position. Because attachToRoot is false, the parent
        // only supplies layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_flow_label_layout, parent, false);
        final TextView textTv = view.findViewById(R.id.tv_item_flow_label_content);
        // textSize holds pixels, which is why the unit is COMPLEX_UNIT_PX and not SP.
        textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // TextUtils.equals accepts null, so a null item falls into the else branch.
        if (TextUtils.equals(text, KEY_EDIT_INPUT)) {
            textTv.setVisibility(View.GONE);
        } else {
            textTv.setVisibility(View.VISIBLE);
            // TYPE_PLAIN and TYPE_HASH share the grey corner background, and TYPE_HASH also sets
            // black4a text. TYPE_SOLID uses a plain white color. All three show the text as given.
            switch (type) {
                case TYPE_PLAIN:
                    textTv.setText(text);
                    textTv.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_f5_big_corner_shape));
                    break;
                case TYPE_HASH:
                    textTv.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_f5_big_corner_shape));
                    textTv.setTextColor(ContextCompat.getColor(context, R.color.black4a));
                    if (!TextUtils.isEmpty(text)) {
                        text.charAt(0);
                    }
                    textTv.setText(text);
                    break;
                case TYPE_SOLID:
                    textTv.setText(text);
                    textTv.setBackgroundColor(ContextCompat.getColor(context, com.utils.core.R.color.white));
                    break;

            }
        }
        return view;
    }

    /**
     * Uses the same lookup chain as getInputText. It returns false when any step finds nothing,
     * and otherwise the field's current focus.
     */
    public boolean isInputFocused(int index) {
        if (flowLayout != null) {
            View itemView = flowLayout.getTagView(index);
            if (itemView != null) {
                EditText inputEdit = itemView.findViewById(R.id.et_item_flow_tag_add_btn);
                if (inputEdit != null) {
                    return inputEdit.hasFocus();
                }
            }
        }
        return false;
    }

    public boolean isLastInputFocused() {
        return isInputFocused(getCount() - 1);
    }
}
