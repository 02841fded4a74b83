/*
 * Shows a modal dialog with a title, content, and consent and cancel buttons whose texts are set
 * after construction. Back press and outside taps don't close it, and button taps don't dismiss it
 * either; both go straight to the ActionListener. Each text setter writes its view and then reruns
 * initViews, which recomputes visibility from the current texts and rebinds both click handlers.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class UpAndDownPop extends BasePopupWindow {

    public TextView titleView, contentView, consentView, cancelView;

    public LinearLayout contentLayout;

    public UpAndDownPop(Context context)
    {
        super(context);
        setContentView(onCreateContentView());
        // Run once at construction, initViews hides every part whose layout text is empty until a
        // setter fills it.
        initViews();
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackPressEnable(false);
    }

    private void onCancelClicked(View view)
    {
        // A listener must be set before either button is tapped; the popup stays open unless the
        // listener dismisses it.
        listener.onCancel();
    }

    private void onConsentClicked(View view)
    {
        listener.onConsent();
    }

    public final void initViews()
    {
        titleView = findViewById(R.id.tv_popup_left_right_title);
        contentView = findViewById(R.id.tv_popup_left_right_content);
        consentView = findViewById(R.id.tv_popup_left_right_consent);
        cancelView = findViewById(R.id.tv_popup_left_right_cancel);
        contentLayout = findViewById(R.id.ll_left_right_content);
        // Visibility follows only the current text: an empty title hides the title, empty content
        // hides the whole content layout, and an empty cancel label hides that button. The consent
        // button is never hidden here.
        if (TextUtils.isEmpty(titleView.getText()))
        {
            titleView.setVisibility(View.GONE);
        }
        else
        {
            titleView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentView.getText()))
        {
            contentLayout.setVisibility(View.GONE);
        }
        else
        {
            contentLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(cancelView.getText()))
        {
            cancelView.setVisibility(View.GONE);
        }
        else
        {
            cancelView.setVisibility(View.VISIBLE);
        }
        // Calling this again replaces the previous click listeners, so repeated setter calls don't
        // stack handlers.
        cancelView.setOnClickListener(this::onCancelClicked);
        consentView.setOnClickListener(this::onConsentClicked);
    }

    public View onCreateContentView()
    {
        return createPopupById(R.layout.pop_left_right_layout);
    }

    public ActionListener listener;

    /**
     * The listener is only stored; it is read when a button is tapped.
     */
    public void setListener(ActionListener listener)
    {
        this.listener = listener;
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
        initViews();
    }

    public void setConsentText(String consentText)
    {
        consentView.setText(consentText);
        initViews();
    }

    public void setCancelText(String cancelText)
    {
        cancelView.setText(cancelText);
        initViews();
    }

    /**
     * Like the other setters, this calls initViews, so the content area's visibility is
     * refreshed here.
     */
    public void setContent(String content)
    {
        contentView.setText(content);
        initViews();
    }

    /**
     * onConsent and onCancel receive the two button taps; closing the popup is up to the
     * implementer.
     */
    public interface ActionListener
    {
        void onConsent();

        void onCancel();
    }
}
