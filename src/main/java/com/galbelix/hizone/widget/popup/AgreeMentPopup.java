/*
 * Shows a consent popup whose body text holds two tappable phrases, one opening a service terms
 * page and one opening a privacy page, and whose two buttons pass the user's choice to an
 * AgreeListener. The constructor inflates the layout, turns off outside-touch dismissal, then
 * bindView looks up the views and calls initAgreementText, so the views exist before the text is
 * styled. The listener is read at click time, so setListener may be called after construction;
 * with no listener set, both buttons do nothing.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.web.WebViewActivity;

import app.common.ClickableLinkSpan;

import razerdp.basepopup.BasePopupWindow;

public class AgreeMentPopup extends BasePopupWindow {
    public TextView tvConsent;
    public TextView tvCancel;
    public TextView tvContent;
    public AgreeListener listener;
    public Context context;

    public AgreeMentPopup(Context context) {
        super(context);
        // setContentView must come before bindView because findViewById searches the inflated
        // content; the context field is assigned afterwards, but only initAgreementText reads it,
        // and that runs later through bindView.
        setContentView(onCreateContentView());
        this.context = context;
        // Outside touches do not close the popup, so the user has to answer through a button or
        // follow a link.
        setOutSideDismiss(false);
        bindView();
    }

    /**
     * Button clicks only notify the listener and leave the popup open, so closing it is up to the
     * listener.
     */
    private void onConsentClick(View v) {
        if (listener != null) {
            listener.onConsent();
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Opens the service terms page in the in-app web view and then closes the popup; the privacy
     * link below leaves the popup open.
     */
    private void onServiceClick(View v) {
        String url = "https://web.example/hizserv/index.htm";
        WebViewActivity.start(v.getContext(), url);
        dismiss();
    }

    /**
     * Static so it can be passed as a method reference to the span; it picks the channel-specific
     * privacy page only when the application's channel equals one exact value, and the general
     * page otherwise.
     */
    public static void onPrivacyClick(View v) {
        String url = "";
        // The cast assumes the running Application is MyApplication.
        if (((MyApplication) Utils.getApp()).getChannel().equals("goo_meizu")) {
            url = " https://img.example/nfop/privacy_goo_meizu/index.htm";
        } else {
            url = "https://web.example/hizpriv/index.htm";
        }
        WebViewActivity.start(v.getContext(), url);
    }

    public final void bindView() {
        tvConsent = findViewById(R.id.tv_popup_agreement_consent);
        tvCancel = findViewById(R.id.tv_popup_agreement_cancel);
        tvContent = findViewById(R.id.tv_popup_agreement_content);

        tvConsent.setOnClickListener(this::onConsentClick);
        tvCancel.setOnClickListener(this::onCancelClick);

        initAgreementText();
    }

    public AgreeListener getListener() {
        return listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_agreement_layout);
    }

    @Override
    public void onWindowFocusChanged(View view, boolean hasFocus) {
        super.onWindowFocusChanged(view, hasFocus);
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }


    public interface AgreeListener {
        void onCancel();

        void onConsent();
    }

    /**
     * Formats the body with the app name twice, then finds each heading phrase, also formatted
     * with the app name, by its first occurrence and wraps it in a coloured clickable span. A
     * phrase that is absent gives indexOf -1 and that link is skipped. Example: with text "Read A
     * and B" and phrase "A", start is 5 and the span covers 5 to 6.
     */
    public final void initAgreementText() {
        String appName = context.getString(R.string.app_name);
        String fullText = context.getString(R.string.service_agreement_scheme, appName, appName);

        SpannableString spannableString = new SpannableString(fullText);

        String keyword1 = context.getString(R.string.service_head_01, appName);
        String keyword2 = context.getString(R.string.service_head_02, appName);


        int start1 = fullText.indexOf(keyword1);
        int start2 = fullText.indexOf(keyword2);

        int linkColor = Color.parseColor("#38A9F7");

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link range from growing when text is inserted at its
        // edges.
        if (start1 >= 0) {
            spannableString.setSpan(
                    new ClickableLinkSpan(linkColor, this::onServiceClick),
                    start1,
                    start1 + keyword1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        if (start2 >= 0) {
            spannableString.setSpan(
                    new ClickableLinkSpan(linkColor, AgreeMentPopup::onPrivacyClick),
                    start2,
                    start2 + keyword2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }


        tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableLinkSpan
        // objects.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
