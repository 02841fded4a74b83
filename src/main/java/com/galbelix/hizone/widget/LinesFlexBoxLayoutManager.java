/*
 * FlexboxLayoutManager that limits how many flex lines are kept: when maxLines is positive,
 * getFlexLinesInternal drops every line after the first maxLines from the list its superclass
 * returns before passing it on; zero or a negative value keeps all lines.
 */
package com.galbelix.hizone.widget;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * @description: flex布局最大行数控制
 */
public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    public int maxLines = 0;

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    public LinesFlexBoxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public LinesFlexBoxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    /**
     * 设置最大行数
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> linesInternal = super.getFlexLinesInternal();
        int size = linesInternal.size();
        if (maxLines > 0 && size > maxLines){
            linesInternal.subList(maxLines,size).clear();
        }
        return linesInternal;
    }
}
