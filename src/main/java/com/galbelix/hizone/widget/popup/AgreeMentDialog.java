/*
 * Shows a dialog fragment with the service agreement and privacy policy text, plus consent and
 * cancel buttons. `onCreateView` inflates the layout, makes the dialog background transparent,
 * wires both buttons to the listener, and turns the two policy titles inside the text into
 * tappable links. Each link opens the matching page in `WebViewActivity` and records a tracking
 * event. The buttons only notify the listener, so the listener decides whether to dismiss.
 */
package com.galbelix.hizone.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.web.WebViewActivity;

import app.common.ClickableLinkSpan;

import asset.UrlRouter;

public class AgreeMentDialog extends DialogFragment {
    

    /**
     * Both buttons do nothing if this is null, so it should be set before the dialog is shown.
     */
    public AgreementListener listener;

    public TextView contentView;
    public TextView consentView, cancelView;

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public static void openServiceAgreement(View view) {
        // Opens the service terms in the in-app web view, then records the "LOGIN_SERVICE" event.
        WebViewActivity.start(view.getContext(), "https://www.terms.example/serv/index.htm");
        UrlRouter.trackEvent("LOGIN_SERVICE");
    }

    public static void openPrivacyPolicy(View view) {
        // The URL depends on the app's channel: one specific channel value gets its own privacy
        // page, and every other channel gets the default one.
        String channel = ((MyApplication) Utils.getApp()).getChannel();
        UrlRouter.trackEvent("LOGIN_PRIVACY");
        String url = "";
        if(channel.equals("goo_meizu")){
            url = " https://cdn.assets.example/privacy_goo_meizu/index.htm";
        }else{
            url = "https://www.terms.example/priv/index.htm";
        }
        WebViewActivity.start(view.getContext(), url);
    }

    public AgreementListener getListener() {
        return listener;
    }

    @Override
    public void dismiss() {
        // Calling `dismiss` on a fragment that is not added to an activity is skipped, so repeated
        // or late calls do nothing.
        if (isAdded()) {
            super.dismiss();
        }
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**使对话框的背景透明*/
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View root = inflater.inflate(R.layout.popup_agreement_layout, container, false);

        consentView = root.findViewById(R.id.tv_popup_agreement_consent);
        cancelView = root.findViewById(R.id.tv_popup_agreement_cancel);

        contentView = root.findViewById(R.id.tv_popup_agreement_content);

        consentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConsent();
            }
        });
        cancelView.setOnClickListener(this::onCancelClick);
        // Runs after `contentView` is assigned, because `setupAgreementText` writes into it.
        setupAgreementText();

        return root;
    }

    public final void setupAgreementText() {
        // Returns early when the fragment has no context, leaving the content text empty.
        if (getContext() == null)
            return;
        String appName = getContext().getString(R.string.app_name);
        // The two titles are formatted with the same app name as the full text, so they can be
        // found inside it as exact substrings.
        String text = getContext().getString(R.string.service_agreement_scheme, appName, appName);

        SpannableString spannableString = new SpannableString(text);

        String hint01 = getContext().getString(R.string.service_head_01, appName);
        String hint02 = getContext().getString(R.string.service_head_02, appName);
        // `indexOf` returns -1 when a title is not in the full text, and that link is then skipped
        // instead of given a bad range. For example, if `hint01` starts at index 10 and is 6
        // characters long, the span covers indices 10 to 15.
        int idx01 = text.indexOf(hint01);
        int idx02 = text.indexOf(hint02);
        // Both links share this blue.
        int color = Color.parseColor("#38A9F7");

        // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text typed at either edge of a title outside the link.
        if (idx01 >= 0)
            spannableString.setSpan(new ClickableLinkSpan(color, v -> {
                openServiceAgreement(v);

            }), idx01, idx01 + hint01.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (idx02 >= 0)
            spannableString.setSpan(new ClickableLinkSpan(color, v -> {
                openPrivacyPolicy(v);

            }), idx02, idx02 + hint02.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText(spannableString);
        // `LinkMovementMethod` is needed for taps on the clickable spans to reach their handlers.
        // Without it, the text shows colored but does not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface AgreementListener {
        void onConsent();

        void onCancel();
    }
}
