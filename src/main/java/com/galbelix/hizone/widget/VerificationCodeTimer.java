/*
 * Runs a countdown on a button or text view. While it ticks, the view is unclickable and shows the
 * reacquire label with the seconds left. On finish, the view becomes clickable again, shows the
 * get-code label and takes the SMS color. The seconds left are also kept in a static field that
 * every instance shares. The constructor only stores the view and context; the count begins when
 * the inherited start() is called.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbelix.hizone.R;

/**
 * @Description: 验证码倒计时
 */

public class VerificationCodeTimer extends CountDownTimer {

    public Context context;

    public View view;

    /**
     * 剩余的验证码时间
     */
    public static int remainingSeconds;

    /**
     * 将构造方法中的参数传进来
     */
    public VerificationCodeTimer(long millisInFuture, long countDownInterval, View view, Context context) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.context = context;
    }

    public void setViewText(View view, String text) {
        TextView textView;
        // Button extends TextView, so both branches set the text through TextView; any other kind
        // of view is left unchanged.
        if (view instanceof Button) {
            textView = (Button) view;
        } else if (view instanceof TextView) {
            textView = (TextView) view;
        } else {
            return;
        }
        textView.setText(text);
    }

    @Override
    public void onFinish() {
        view.setClickable(true);
        setViewText(view, context.getString(R.string.get_verification_code));
        remainingSeconds = 0;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(context.getResources().getColor(R.color.color_sms));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows "(59)".
        setViewText(view, (context.getString(R.string.reacquire) + "(" + millisUntilFinished / 1000) + ")");
        remainingSeconds = (int) (millisUntilFinished / 1000);
    }
}
