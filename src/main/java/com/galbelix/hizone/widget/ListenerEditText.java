/*
 * Reports the release of key code 4 to one optional listener before the input method sees the
 * event, then lets the event go on; every other key event takes the normal path.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入法显示时按下返回键会通知监听者的 AppCompatEditText
 */
public class ListenerEditText extends AppCompatEditText {

    public interface KeyBoardHideListener {
        void onKeyBoardHide(int keyCode, KeyEvent event);
    }

    /**
     * Public, so it can be set directly or through setOnKeyBoardHideListener; null means nobody is
     * told.
     */
    public KeyBoardHideListener keyBoardHideListener;

    public ListenerEditText(Context context) {
        super(context);
    }

    public ListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // 返回键抬起时通知监听者
        if ((keyCode == 4) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (keyBoardHideListener != null) {
                keyBoardHideListener.onKeyBoardHide(keyCode, event);
            }
            // Returning false leaves the event unconsumed, so the input method still handles it
            // after the listener has run.
            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(KeyBoardHideListener keyBoardHideListener) {
        this.keyBoardHideListener = keyBoardHideListener;
    }
}
