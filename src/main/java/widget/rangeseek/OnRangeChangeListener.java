package widget.rangeseek;

import com.jaygoo.widget.RangeSeekBar;

/**
 * 拖动监听器
 */
public interface OnRangeChangeListener {
    /**
     * Called whenever either value moves; isFromUser separates touch drags from values set in
     * code.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * 在左右滑块按下时调用
     *
     * @param view          RangeSeekBar
     * @param isLeft        isLeftThumb
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * 在左右滑块放开时调用
     *
     * @param view          RangeSeekBar
     * @param isLeft        isLeftThumb
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
