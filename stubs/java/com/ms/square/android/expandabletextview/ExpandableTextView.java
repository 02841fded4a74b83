// Stands in for ms-square's ExpandableTextView (the served 0.1.4 wants an ImageButton toggle; the app's layouts have a TextView).
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.hizone.R;

/** A text that shows its first lines until the toggle below it is tapped. */
public class ExpandableTextView extends LinearLayout {
    /**
     * Fixed at 8 in this stub, while the library reads its maxCollapsedLines attribute, which
     * defaults to 8.
     */
    private static final int COLLAPSED_LINES = 8;
    private TextView text;
    private TextView toggle;
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        text = findViewById(R.id.expandable_text);
        toggle = findViewById(R.id.expand_collapse);
        toggle.setOnClickListener(v -> {
            collapsed = !collapsed;
            apply();
            if (listener != null) listener.onExpandStateChanged(text, !collapsed);
        });
        apply();
    }

    public void setText(CharSequence value) {
        text.setText(value);
        collapsed = true;
        apply();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public CharSequence getText() {
        return text.getText();
    }

    private void apply() {
        text.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        toggle.setText(collapsed ? "More" : "Less");
        text.post(() -> toggle.setVisibility(text.getLineCount() > COLLAPSED_LINES || !collapsed ? VISIBLE : GONE));
    }
}
