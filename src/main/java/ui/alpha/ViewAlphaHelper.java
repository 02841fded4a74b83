/*
 * Sets a view's alpha from its enabled and pressed state. The view is held weakly, so each apply
 * call does nothing once the view is collected. The single-view constructor reads pressed and
 * disabled alpha from theme attributes, and the other takes them directly.
 */
package ui.alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class ViewAlphaHelper {

    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f;

    public WeakReference<View> viewRef;

    public ViewAlphaHelper(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public ViewAlphaHelper(@NonNull View view, float pressedAlpha, float disabledAlpha) {
        viewRef = new WeakReference<>(view);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    public void applyEnabled(View view, boolean enabled) {
        View target = viewRef.get();
        if (target == null) {
            return;
        }
        // With changeAlphaWhenDisable off, alpha is normalAlpha in every state; otherwise a
        // disabled view gets disabledAlpha, 0.5 unless set otherwise.
        float alpha = changeAlphaWhenDisable ? (enabled ? normalAlpha : disabledAlpha) : normalAlpha;
        if (view != target && target.isEnabled() != enabled) {
            // 如果target和触发的view不同，特殊处理一下 enabled，保持二者一致。
            target.setEnabled(enabled);
        }
        target.setAlpha(alpha);
    }

    public void applyPressed(View view, boolean pressed) {
        View target = viewRef.get();
        if (target == null) {
            return;
        }
        // A disabled view with changeAlphaWhenDisable off keeps its current alpha.
        if (!view.isEnabled() && !changeAlphaWhenDisable) {
            return;
        }
        float alpha;
        if (view.isEnabled()) {
            // Pressed alpha needs the flag, a clickable view and the pressed state; a disabled
            // view gets disabledAlpha even when pressed.
            if (changeAlphaWhenPress && view.isClickable() && pressed) {
                alpha = pressedAlpha;
            } else {
                alpha = normalAlpha;
            }
        } else {
            alpha = disabledAlpha;
        }
        target.setAlpha(alpha);
    }

    public void changeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View target = viewRef.get();
        if (target != null) {
            // Re-applies at once so the new setting shows without waiting for a state change.
            applyEnabled(target, target.isEnabled());
        }
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Unlike changeAlphaWhenDisable, this takes effect only at the next applyPressed.
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }
}
