/*
 * Presents a text input popup that sends its contents as a quick message to targetId. The
 * constructor inflates and binds the layout, wires the send paths, styles the window, prefills
 * text and installs a length cap. The send button and the keyboard send action both build a
 * P2pMessageBuilder with the text, clear the field and dismiss. onDismiss hides the keyboard,
 * closes any keyboard-height popup and hands the remaining text to the dismiss listener.
 * EditFocusListener and EditKeyboardHeightListener share editText, tvSend, context, spacingPx and
 * keyboardPopup with this class to lift the input above the keyboard.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.widget.ListenerEditText;

import java.util.List;

import app.chat2.P2pMessageBuilder;
import app.common.DisplayUtils;
import app.device.KeyboardHeightPopup;

import razerdp.basepopup.BasePopupWindow;

public class CardEditInputPop extends BasePopupWindow {
    @BindView(R.id.et_card_edit)
    ListenerEditText editText;
    @BindView(R.id.tv_card_edit_send)
    TextView tvSend;

    /**
     * Receives the field's text on every dismiss. After a send it receives the empty string,
     * because the field is cleared before dismiss is called.
     */
    public OnTextDismissListener dismissListener;

    public DynamicBean dynamicBean;
    public List<QuickRepalyBean> quickReplies;
    public String targetId;
    public Context context;

    /**
     * Bottom gap in pixels, set from 8 dp in the constructor. EditKeyboardHeightListener adds it
     * to the keyboard height.
     */
    public int spacingPx ;
    /**
     * Set by EditFocusListener when the field gains focus. It is closed on focus loss and again on
     * dismiss if still showing.
     */
    public KeyboardHeightPopup keyboardPopup;

    public CardEditInputPop(Context context, List<QuickRepalyBean> quickReplies,String targetId,String inputText) {
        super(context);
        // Content must be set before bindListeners, because the ButterKnife binding in
        // onCreateContentView is what fills editText and tvSend.
        setContentView(onCreateContentView());
        this.context = context;
        this.targetId = targetId;
        this.quickReplies = quickReplies;
        spacingPx = DisplayUtils.dpToPx(context,8.0);
        bindListeners();
        setAlignBackground(true);
        setOutSideDismiss(true);
        // Zero alpha, so no dimmed backdrop shows behind the input.
        setBackgroundColor(Color.parseColor("#00000000"));
        // The keyboard opens for editText 100 ms after the popup shows.
        setShowKeyboardDelay(100);
        setAutoShowInputMethod(editText,true);
        // Moves the cursor to the end of any prefilled text. A null or empty inputText leaves the
        // field blank.
        if (!TextUtils.isEmpty(inputText)){
            editText.setText(inputText);
            editText.setSelection(editText.getText().length());
        }

        editText.addTextChangedListener(new TextWatcher() {
            public int length;
            public int index;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editEnd = editText.getSelectionEnd();
                // The watcher detaches itself while trimming, because each delete would otherwise
                // call afterTextChanged again from inside itself.
                editText.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until StringUtil.counterChars
                // is within the UIKit max length or the cursor reaches 0. Example, if each
                // character counts as one and the cap is 5: typing a sixth character at the end of
                // a 5-character text gives editEnd 6; one pass deletes index 5, leaving 5
                // characters and the cursor at 5. When the cursor reaches 0 the loop stops even if
                // the count is still over the cap.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                editText.setSelection(editEnd);
                editText.addTextChangedListener(this);


            }
        });
        // Dismisses when ListenerEditText reports the keyboard being hidden, so closing the
        // keyboard also closes the popup.
        editText.setOnKeyBoardHideListener(new ListenerEditText.KeyBoardHideListener() {

            @Override
            public void onKeyBoardHide(int keyCode, KeyEvent event) {
                dismiss();
            }
        });
    }

    /**
     * These static accessors read and write the same public fields that the helper listeners also
     * touch directly. setKeyboardPopup returns the popup it stores.
     */
    public static Context contextOf(CardEditInputPop pop) {
        return pop.context;
    }

    public static String targetIdOf(CardEditInputPop pop) {
        return pop.targetId;
    }

    public static KeyboardHeightPopup keyboardPopupOf(CardEditInputPop pop) {
        return pop.keyboardPopup;
    }

    public static KeyboardHeightPopup setKeyboardPopup(CardEditInputPop pop, KeyboardHeightPopup popup) {
        pop.keyboardPopup = popup;
        return popup;
    }

    public static int spacingOf(CardEditInputPop pop) {
        return pop.spacingPx;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_card_edit_layout);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Called from the constructor after binding. Both send paths do the same steps (send, clear,
     * dismiss), so a change to one path needs the same change in the other.
     */
    public final void bindListeners(){
        tvSend.setOnClickListener(v -> sendMessage(v));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the send IME action is consumed. Returning false for any other action
                // leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    new P2pMessageBuilder(context,targetId).withQuickMessage(editText.getText().toString()).queryTopInfoNoRequestCode();
                    editText.setText("");
                    dismiss();

                    handled = true;
                }
                return handled;
            }
        });

        // The params are fetched once and passed to EditFocusListener, which changes these same
        // objects in place and reapplies them. The casts require both views to sit directly in a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams  editParams = (ConstraintLayout.LayoutParams) editText.getLayoutParams();
        ConstraintLayout.LayoutParams   sendParams = (ConstraintLayout.LayoutParams) tvSend.getLayoutParams();

        editText.setOnFocusChangeListener(new EditFocusListener(this,editParams,sendParams));


    }

    private void sendMessage(View view){
        new P2pMessageBuilder(context,targetId).withQuickMessage(editText.getText().toString()).queryTopInfoNoRequestCode();
        editText.setText("");
        dismiss();
    }

    public void setDismissListener(OnTextDismissListener listener){
        this.dismissListener = listener;
    }

    /**
     * Slides up from one full own height below into place while fading from 0.8 to full opacity,
     * over 300 ms at constant speed.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 1);
        animationSet.setDuration(300);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Clearing focus runs EditFocusListener's focus-lost branch, which already dismisses the
     * keyboard popup. The null and isShowing check here stops a second dismiss. The dismiss
     * listener is told last, with whatever text remains.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
        editText.clearFocus();
        if (null != keyboardPopup && keyboardPopup.isShowing()){
            keyboardPopup.dismiss();
        }
        if (null != dismissListener){
            dismissListener.onTextDismissed(editText.getText().toString());
        }
    }



    public interface OnTextDismissListener{
        void onTextDismissed(String text);
    }
}
