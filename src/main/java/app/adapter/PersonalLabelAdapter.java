/*
 * Builds the label views for a flow layout of personal tags, each a single text view sized in
 * pixels by textSize. The entry whose text equals the add_personal_lab string is drawn in the icon
 * font and prefixed with a plus glyph in theme_brand6. Every other entry uses the default
 * typeface. Taps on any label go to one shared listener, which receives the tapped view but not
 * its position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import app.common.SpanBuilder;

/**
 * 个人主页 添加标签
 */

public class PersonalLabelAdapter extends BaseTagAdapter<String> {

    public int textSize;
    public Context context;
    public int selectedIndex = -1;
    /**
     * This field is typed with ReasonFlowAdapter's listener interface, not with the
     * OnTagClickListener declared below, so callers must pass that type.
     */
    public ReasonFlowAdapter.OnTagClickListener clickListener;

    public void setClickListener(ReasonFlowAdapter.OnTagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTagClickListener {
        void onItemClick(View view);
    }

    public PersonalLabelAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
        // The sp_14 dimension is read as pixels, matching the COMPLEX_UNIT_PX used in getView.
        textSize = context.getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14);
    }

    @Override
    public View getView(FlowLayout parent, final int position, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_label, parent, false);
        final TextView textTv = view.findViewById(R.id.tv_content);
        textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        CharSequence charSequence = text;
        // The add entry is recognized by comparing with the localized string, so the data must
        // hold exactly that resource text.
        if (TextUtils.equals(text, context.getString(R.string.add_personal_lab))) {
            // The icon font renders the icon_font_plus glyph, and the label text follows after one
            // space, so the result reads as the plus glyph, a space, then the text.
            textTv.setTypeface(ResourcesCompat.getFont(context, R.font.iconfont));
            SpanBuilder builder = new SpanBuilder();
            builder.appendColored(context.getString(R.string.icon_font_plus), ContextCompat.getColor(context, R.color.theme_brand6));
            builder.appendPlain(" " + text);
            charSequence = builder.build();
        } else {
            // Every other label is given the default typeface explicitly.
            textTv.setTypeface(Typeface.DEFAULT);
        }

        textTv.setText(charSequence);
        // The listener field is read at click time, so a listener set after the views are built
        // still gets taps. Without a listener, a tap does nothing.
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

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
