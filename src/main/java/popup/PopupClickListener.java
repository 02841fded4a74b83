package popup;

import android.view.View;

import razerdp.widget.QuickPopup;

/**
 * Adapts a plain View click into onPopupClick, passing along whatever QuickPopup is in the public
 * popup field. If that field is not set before a click, subclasses receive null.
 */
public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;
    public abstract void onPopupClick(QuickPopup popup, View v);

    /**
     * 如需重写该方法，请完全覆写{@link PopupClickListener#onPopupClick(QuickPopup, android.view.View)}
     */
    @Deprecated
    @Override
    public void onClick(View v) {
        onPopupClick(popup, v);
    }
}
