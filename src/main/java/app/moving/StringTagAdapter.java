/*
 * Renders string tags in a flow layout, styling each label by labelType. The three styles are a
 * grey chip with a tag icon, a hash-prefixed label, and a highlighted chip with a remove mark.
 * Selection callbacks from the base adapter recolor labels through applyLabelColor, except in icon
 * mode, where the chip keeps the look getView gave it. The edit and focus helpers reach into a tag
 * view's EditText and need setTagLayout to have been called first; without it they return null or
 * false. By default they target the last tag position.
 */
package app.moving;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.R;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class StringTagAdapter extends BaseTagAdapter<String> {

    public static final int TYPE_ICON = 1;
    public static final int TYPE_HASH = 2;
    public static final int TYPE_REMOVABLE = 3;

    public static final String FLOW_TYPE_KEY = "FlowTagAdapter.TAG.Flow.type";
    public static final String EDIT_INPUT_KEY = "FlowTagAdapter.TAG.Edit.input";

    public int maxCount = 99;

    public Context context;

    public int textSizePx;

    public int labelType;

    public void setMaxCount(int maxCount) {
        // Clamps zero or negative limits up to 1, so setMaxCount(-3) stores 1. It then asks the
        // base adapter to redraw.
        this.maxCount = maxCount <= 0 ? 1 : maxCount;
        notifyDataChanged();
    }

    public void setTextSizePx(int textSizePx) {
        this.textSizePx = textSizePx;
    }

    public StringTagAdapter(Context context, List<String> datas, int labelType) {
        super(datas);
        this.context = context;
        this.labelType = labelType;
        // The default size is the library's sp_14 dimension in whole pixels. getView reads
        // textSizePx when it builds each view, so a later setTextSizePx affects only views built
        // afterwards.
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
        super.onSelected(position, view);
        // Icon chips set their own colors in getView, so selection changes must not overwrite
        // them.
        if (labelType != TYPE_ICON) {
            applyLabelColor(view, true, position);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        if (labelType != TYPE_ICON) {
            applyLabelColor(view, false, position);
        }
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
    public View getView(FlowLayout parent, int position, String s) {

        // Inflated without attaching so the flow layout can place it. A labelType outside 1 to 3
        // matches no branch, and no text is set here.
        View view = LayoutInflater.from(context).inflate(com.galbelix.hizone.R.layout.item_flow_label_layout, parent, false);
        TextView textView = view.findViewById(com.galbelix.hizone.R.id.tv_item_flow_label_content);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setVisibility(View.VISIBLE);

        switch (labelType) {
            case TYPE_ICON:
                // Bounds are set by hand because setCompoundDrawables draws nothing without them.
                // Here the bounds use the drawable's minimum width and height.
                Drawable payDrawable = context.getResources().getDrawable(com.galbelix.hizone.R.mipmap.icon_tags);
                payDrawable.setBounds(0, 0, payDrawable.getMinimumWidth(), payDrawable.getMinimumHeight());
                textView.setCompoundDrawables(payDrawable, null, null, null);
                textView.setCompoundDrawablePadding(5);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setText(s);
                textView.setBackgroundResource(com.galbelix.hizone.R.drawable.text_bg_gray66_shape);
                break;
            case TYPE_HASH:
                // Adds a leading # only when one is missing, so "art" becomes "#art" while "#art"
                // stays as it is. Null or empty strings are shown as they are.
                if (!TextUtils.isEmpty(s) && s.charAt(0) != '#') {
                    s = "#" + s;
                }
                textView.setText(s);
                break;
            case TYPE_REMOVABLE:
                // Unlike TYPE_HASH, this prefixes # unconditionally and appends two spaces and an
                // X. So "art" shows "#art  X" and "#art" shows "##art  X".
                textView.setText("#" + s + "  X");
                textView.setBackgroundResource(com.galbelix.hizone.R.drawable.text_bg_black33_shape);
                textView.setTextColor(Color.parseColor("#F76432"));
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

    /**
     * With zero tags this asks about position -1, and the result then depends on how getTagView
     * treats that index.
     */
    public boolean hasEditFocus() {
        return hasEditFocusAt(getCount() - 1);
    }
}
