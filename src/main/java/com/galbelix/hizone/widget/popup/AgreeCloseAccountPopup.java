/*
 * Shows a confirmation popup for closing the account and reports consent or cancel to a listener.
 * The constructor inflates and binds the layout, turns off dismissal on outside taps, and fills
 * the message text. Neither button dismisses the popup itself, so the listener is responsible for
 * closing it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class AgreeCloseAccountPopup extends BasePopupWindow {


    public CloseAccountListener listener;
    public Context context;
    public AgreeCloseAccountPopup(Context context) {
        super(context);
        // `context` is assigned right after this and before `bindView`, which needs it in
        // `setContentText`.
        setContentView(onCreateContentView());
        this.context = context;
        // With outside dismissal off, the user has to choose one of the two buttons, or the
        // listener's owner has to close the popup.
        setOutSideDismiss(false);
        bindView();
    }

    public void bindView() {
        // Only the content view from these lookups is used. The two buttons get their clicks
        // through `@OnClick` from the bind in `onCreateContentView`.
        TextView tvCancle = findViewById(R.id.tv_popup_closeaccount_cancel);
        TextView tvAddWechat = findViewById(R.id.tv_popup_closeaccount_consent);
        TextView contentView = findViewById(R.id.tv_popup_closeaccount_content);
        setContentText(contentView);
    }

    public final void setContentText(TextView textView){
        textView.setText(context.getString(R.string.confirm_closeaccount));
    }
    @OnClick(R.id.tv_popup_closeaccount_consent)
    public void addWechat(View view) {
        if (listener != null){
            listener.onConsent();
        }
    }

    @OnClick(R.id.tv_popup_closeaccount_cancel)
    public void cancle(View view) {
        if (listener != null){
            listener.onCancel();
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_closeaccount_layout);
        // Binding here wires the two `@OnClick` methods to the inflated views.
        ButterKnife.bind(this, view);
        return view;
    }

    public CloseAccountListener getListener() {
        return listener;
    }

    public void setListener(CloseAccountListener listener) {
        this.listener = listener;
    }

    public interface CloseAccountListener{
        void onConsent();
        void onCancel();
    }
}
