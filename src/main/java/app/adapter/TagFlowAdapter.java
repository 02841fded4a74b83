/*
 * Turns string tags into views for a CustomTagFlowLayout, using one layout that holds both a label
 * and an input field. Each item shows only one of the two: the KEY_EDIT_INPUT entry becomes an
 * EditText limited to maxLength characters, and every other entry becomes a label styled by the
 * adapter-wide type. The selection callbacks switch labels between a yellow selected look and a
 * grey normal look. After setFlowLayout, the focus and text helpers read the EditText of a placed
 * view by index. For TYPE_ADD, the label matching "+" plus add_custom_label opens MyLabActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.mine.activity.MyLabActivity;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class TagFlowAdapter extends BaseTagAdapter<String> {

    public final static String KEY_FLOW_TYPE = "FlowTagAdapter.TAG.Flow.type";
    /**
     * An item equal to this value is shown as the input field instead of a label. The Last helpers
     * look only at the final index.
     */
    public final static String KEY_EDIT_INPUT = "FlowTagAdapter.TAG.Edit.input";

    public final static int TYPE_PLAIN = 1;// 普通灰色背景
    public final static int TYPE_HASH = 2;// # 类型
    public final static int TYPE_SOLID = 3;// 白色背景
    /**
     * TYPE_ADD and TYPE_COLORED pick a background for each position from the arrays filled in
     * initDrawables.
     */
    public static final int TYPE_ADD = 4;// 添加自定义标签
    public final static int TYPE_COLORED = 5;// 彩色背景样式

    /**
     * Character limit that getView applies to the input field through a LengthFilter.
     */
    public int maxLength = 20;
    public int type;
    /**
     * Filled by initDrawables from both constructors. getView indexes them by position modulo
     * length; for example, position 7 uses 7 % 6 = 1, the second shape.
     */
    public int bigBackgrounds[];
    public int smallBackgrounds[];
    public int textSize;
    public CustomTagFlowLayout flowLayout;
    public Context context;
    /**
     * Only the four-argument constructor sets this. With the three-argument one it stays null and
     * is still put in the intent.
     */
    public UserInfoBean userInfo;

    public TagFlowAdapter(Context context, List<String> mDatas, int type, UserInfoBean userInfo) {
        super(mDatas);
        this.context = context;
        this.type = type;
        textSize = context.getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14);
        this.userInfo = userInfo;

        initDrawables();

    }

    public TagFlowAdapter(Context context, List<String> mDatas, int type) {
        super(mDatas);
        this.context = context;
        this.type = type;
        textSize = context.getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14);

        initDrawables();
    }

    /**
     * Both arrays hold six entries, so the colored styles repeat every six positions.
     */
    public final void initDrawables() {
        bigBackgrounds = new int[]{
                R.drawable.motley_big_corner_001_shape,
                R.drawable.motley_big_corner_002_shape,
                R.drawable.motley_big_corner_003_shape,
                R.drawable.motley_big_corner_004_shape,
                R.drawable.motley_big_corner_005_shape,
                R.drawable.motley_big_corner_006_shape
        };

        smallBackgrounds = new int[]{
                R.drawable.motley_small_corner_001_shape,
                R.drawable.motley_small_corner_002_shape,
                R.drawable.motley_small_corner_003_shape,
                R.drawable.motley_small_corner_004_shape,
                R.drawable.motley_small_corner_005_shape,
                R.drawable.motley_small_corner_006_shape
        };
    }

    /**
     * Returns false when no flow layout is set, when no view exists at the index, or when the view
     * has no input field. Otherwise it returns the field's focus.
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

    public void setMaxLength(int maxLength) {
        // Zero or negative values become 1; for example, setMaxLength(-3) stores 1. The limit only
        // reaches a field when getView builds it, and notifyDataChanged is called after the value
        // is stored.
        this.maxLength = maxLength > 0 ? maxLength : 1;
        notifyDataChanged();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Passing true gives the yellow_big shape with white text, and false the grey_ee shape with
     * black26 text. A view without the label id is left as it is.
     */
    public final void updateTextStyle(View convertView, boolean isWhite) {
        TextView content = convertView.findViewById(R.id.tv_item_flow_tag_content);
        if (content != null) {
            if (isWhite) {
                content.setBackgroundResource(R.drawable.yellow_big_shape);
                content.setTextColor(ContextCompat.getColor(context, com.utils.core.R.color.white));
            } else {
                content.setBackgroundResource(R.drawable.grey_ee_big_corner_shape);
                content.setTextColor(ContextCompat.getColor(context, R.color.black26));
            }
        }
    }

    @Override
    public void onSelected(int posision, View view) {
        // The base class handles selection first, then the view is restyled. unSelected reverses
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
     * Returns null unless a flow layout is set and the view at the index holds the input field.
     * The returned Editable is the field's live content.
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
        // The layout holds both the label and the input, and the visibility calls below decide
        // which one shows.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_flow_tag_layout, parent, false);
        final TextView textTv = view.findViewById(R.id.tv_item_flow_tag_content);
        textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        final EditText inputEdit = view.findViewById(R.id.et_item_flow_tag_add_btn);
        // Both views get the same pixel size, so the input matches the labels.
        inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (TextUtils.equals(text, KEY_EDIT_INPUT)) {
            inputEdit.setVisibility(View.VISIBLE);
            textTv.setVisibility(View.GONE);
            // A new filter array replaces any earlier filters on the field. With maxLength 20,
            // typed or pasted text is cut at 20 characters.
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        } else {
            inputEdit.setVisibility(View.GONE);
            textTv.setVisibility(View.VISIBLE);
            switch (type) {
                case TYPE_PLAIN:
                    textTv.setText(text);
                    textTv.setBackgroundResource(R.drawable.grey_ee_big_corner_shape);
                    break;
                case TYPE_HASH:
                    textTv.setBackgroundResource(R.drawable.grey_ee_big_corner_shape);
                    // Empty text becomes "#", and null becomes "#null" through string
                    // concatenation. Text that already starts with "#" is shown as it is, and any
                    // other text gets one "#" prefix, so "music" becomes "#music" while "#music"
                    // stays the same.
                    if (TextUtils.isEmpty(text)) {
                        text = "#" + text;
                    } else {
                        if (text.charAt(0) != '#') {
                            text = "#" + text;
                        } else {
                            textTv.setText(text);
                            break;
                        }
                    }
                    textTv.setText(text);
                    break;
                case TYPE_SOLID:
                    textTv.setText(text);
                    textTv.setBackgroundColor(ContextCompat.getColor(context, com.utils.core.R.color.white));
                    break;
                case TYPE_COLORED:
                    textTv.setText(text);
                    // The color depends on position, so a tag keeps its color only while the order
                    // is unchanged. Position 6 wraps back to the first shape.
                    textTv.setBackgroundResource(smallBackgrounds[position % smallBackgrounds.length]);
                    break;
                case TYPE_ADD:
                    textTv.setText(text);
                    textTv.setBackgroundResource(bigBackgrounds[position % bigBackgrounds.length]);
                    // Only the label whose text equals "+" followed by the add_custom_label string
                    // gets a click handler. Other TYPE_ADD labels get no click handler from this
                    // adapter.
                    if (("+" + context.getString(R.string.add_custom_label)).equals(text)) {
                        textTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, MyLabActivity.class);
                                // userInfo is read when the label is tapped, not when the view is
                                // built, and it goes under the "userinfo" key.
                                intent.putExtra("userinfo", userInfo);
                                context.startActivity(intent);
                            }
                        });

                    }
                    break;

            }
        }

        return view;
    }

}
