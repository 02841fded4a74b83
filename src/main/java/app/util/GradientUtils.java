/*
 * Paints a TextView's text with a horizontal linear gradient by installing a LinearGradient shader
 * on the view's own Paint and then invalidating, so the next draw uses it. Both methods estimate
 * the gradient span as character count times text size rather than measuring glyphs. CLAMP keeps
 * the end color for any pixels past that span.
 */
package app.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Description:渐变渲染工具
 */

public class GradientUtils {
    /**
     * 设置两个颜色渐变
     * 渐变宽度按文字个数乘以文字大小估算
     *
     * @param textView   文本控件
     * @param startColor 开始颜色
     * @param endColor   结束颜色
     */
    public static void applyGradient(TextView textView, int startColor, int endColor) {
        // 若控件或上下文为空，则直接返回
        if (null == textView || null == textView.getContext()) {
            return;
        }
        // 获取绘制字符串的宽度
        float textWidth = textView.getText().length() * textView.getPaint().getTextSize();
        // 创建线性渐变着色器
        LinearGradient linearGradient = new LinearGradient(0, 0, textWidth,
                0, startColor, endColor, Shader.TileMode.CLAMP);
        // 给Paint设置渐变
        textView.getPaint().setShader(linearGradient);
        // 刷新控件内容，让对应的颜色覆盖原来的颜色
        textView.invalidate();
    }

    /**
     * 设置多个颜色渐变
     *
     * @param textView  文本控件
     * @param gradients 渐变集合
     * @param positions 位置
     */
    public static void applyGradientWithStops(TextView textView, int[] gradients, float[] positions) {
        // 若控件或上下文为空，则直接返回
        if (null == textView || null == textView.getContext()) {
            return;
        }
        // 数组长度不一致则直接返回
        if (gradients.length != positions.length) {
            // When the two arrays differ in length, no shader is set and the paint keeps whatever
            // it had. For equal arrays, five characters at a 40px text size give a 200px span, and
            // the positions 0 to 1 are spread across it.
            return;
        }
        // 获取绘制字符串的宽度
        float textWidth = textView.getText().length() * textView.getPaint().getTextSize();
        // 创建线性渐变着色器
        LinearGradient linearGradient = new LinearGradient(0, 0,
                textWidth, 0, gradients, positions, Shader.TileMode.CLAMP);
        // 给Paint设置渐变
        textView.getPaint().setShader(linearGradient);
        // 刷新控件内容，让对应的颜色覆盖原来的颜色
        textView.invalidate();
    }
}
