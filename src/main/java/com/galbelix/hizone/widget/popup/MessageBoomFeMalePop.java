/*
 * Shows a filter popup in which the user picks an age range, an income range and a VIP option for
 * a message boom of the given type, then hands the resulting MessageFilterBean to a
 * MessageBoomUseingPop. The constructor inflates and binds the layout, stores context and type,
 * and then calls bindView. bindView sets the seek bar defaults, builds one filter bean and
 * attaches listeners that all write into that same bean. Outside taps and the back key do nothing,
 * so the send button is the only way to close it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaygoo.widget.RangeSeekBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MessageFilterBean;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import widget.rangeseek.OnRangeChangeListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 消息轰炸女性选择界面
 */
public class MessageBoomFeMalePop extends BasePopupWindow {
    @BindView(R.id.cl_message_boom_female)
    QMUIConstraintLayout clFemale;//顶层内容区域
    @BindView(R.id.tv_message_boom_age_num_female)
    TextView tvAgeNum;
    @BindView(R.id.sb_range_age_female)
    RangeSeekBar sbAge;
    @BindView(R.id.tv_message_boom_income_female_num)
    TextView tvIncome;
    @BindView(R.id.sb_range_income_female)
    RangeSeekBar sbIncome;
    @BindView(R.id.rl_pop_message_boom_cb_female)
    RelativeLayout rlCheck;
    @BindView(R.id.cb_pop_message_boom_female)
    CheckBox checkBox;
    @BindView(R.id.tv_btn_message_boom_female)
    TextView tvBtnSend;//发送消息

    /**
     * This is copied into the filter bean in bindView, so it must be set before bindView runs.
     */
    public String type;//轰炸类型


    public MessageBoomFeMalePop(Context context, String type) {
        super(context);
        // Order matters here: the views are bound first, context and type are assigned next, and
        // only then does bindView read all three.
        setContentView(onCreateContentView());
        this.context = context;
        this.type = type;
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }

    public Context context;

    /**
     * This static accessor returns the same context field that the listeners also read directly.
     */
    public static Context contextOf(MessageBoomFeMalePop pop) {
        return pop.context;
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pop_message_boom_female_layout);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * vip加持
     */
    private void onVipClick(MessageFilterBean messageFilterBean, View view) {
        // Flips vipChecked, mirrors it onto the checkbox, and then stores the checkbox state in
        // the shared bean. The bean's first vip value comes from the checkbox in bindView, not
        // from this field.
        vipChecked = !vipChecked;
        checkBox.setChecked(vipChecked);
        messageFilterBean.setVip(checkBox.isChecked());
    }

    /**
     * Starts true, and each tap on rlCheck flips it.
     */
    public boolean vipChecked = true;//默认选中状态

    /**
     * 发送
     */
    private void onSendClick(MessageFilterBean messageFilterBean, View view) {
        // The usage popup is built and shown with the filled filter before this one dismisses. No
        // reference to it is kept here.
        MessageBoomUseingPop popup = new MessageBoomUseingPop(context);
        popup.showFilter(messageFilterBean);
        popup.showPopupWindow();
        dismiss();
    }

    /**
     * Runs once from the constructor. Calling it again would create a second bean and replace
     * every listener, so earlier choices would no longer reach send.
     */
    public final void bindView() {
        // Rounds the container corners with 15dp converted to pixels.
        clFemale.setRadius(com.galbelix.hizone.widget.DensityUtil.dpToPx(context, 15), 3);

        // Age defaults to 18..40 and income to the bar's full range. These calls run before the
        // listeners are attached, so they never reach them, and the bean defaults below are
        // written by hand to match.
        sbAge.setProgress(18, 40);
        float max = sbIncome.getMaxProgress();
        sbIncome.setProgress(0, max);


        // This one bean is captured by both range listeners and both click handlers. Every change
        // lands in it, and send passes it on.
        MessageFilterBean messageFilterBean = new MessageFilterBean();
        messageFilterBean.setType(type);
        messageFilterBean.setVip(checkBox.isChecked());
        messageFilterBean.setAgeLeft(18);
        messageFilterBean.setAgeRight(40);
        messageFilterBean.setIncomeLeft(0);
        // A left value of 0 and a right value of 100 are the values the income listener treats as
        // unlimited on each side.
        messageFilterBean.setIncomeRight(100);
        messageFilterBean.setIncome(context.getString(R.string.unlimited));


        sbAge.setOnRangeChangedListener(new OnRangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Float progress is truncated, so 25.7 becomes 25.
                int left = (int) min;
                int right = (int) max;
                // At the top age of 40 the label gets a plus: 18..40 shows "18~40+", while 20..35
                // shows "20~35".
                if (right == 40) {
                    tvAgeNum.setText(left + "~" + right + "+");
                } else {
                    tvAgeNum.setText(left + "~" + right);
                }
                messageFilterBean.setAgeLeft(left);
                messageFilterBean.setAgeRight(right);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        sbIncome.setOnRangeChangedListener(new OnRangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Truncated progress selects a tier only at exact positions: 0, 16, 33, 50, 66 or
                // 83 on the left, and 16, 33, 50, 66, 83 or 100 on the right. Any other value
                // appends nothing for that side and leaves the bean's previous bound in place.
                int left = (int) min;
                int right = (int) max;
                StringBuilder builder = new StringBuilder();
                //进度位置对应的收入档位
                switch (left) {
                    case 83:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income_10w));
                        messageFilterBean.setIncomeLeft(10);
                        break;
                    case 66:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income_5w));
                        messageFilterBean.setIncomeLeft(5);
                        break;
                    case 50:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income_3w));
                        messageFilterBean.setIncomeLeft(3);
                        break;
                    case 33:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income_2w));
                        messageFilterBean.setIncomeLeft(2);
                        break;
                    case 16:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income_1w));
                        messageFilterBean.setIncomeLeft(1);
                        break;
                    case 0:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.unlimited));
                        messageFilterBean.setIncomeLeft(0);
                        break;
                }
                builder.append("~");
                switch (right) {
                    case 83:
                        // If the text so far already contains the monthly_income string, only a
                        // short suffix such as "10w" is appended, so the string is not repeated;
                        // otherwise the full label is appended. For example, left 16 and right 83
                        // give the 1w label, "~" and then "10w", and the bean holds 1..10.
                        String s10 = builder.toString();
                        if (!s10.contains(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income))) {
                            builder.append(context.getString(R.string.monthly_income_10w));
                        } else {
                            builder.append("10w");
                        }
                        messageFilterBean.setIncomeRight(10);
                        break;
                    case 66:
                        String s5 = builder.toString();
                        if (!s5.contains(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income))) {
                            builder.append(context.getString(R.string.monthly_income_5w));
                        } else {
                            builder.append("5w");
                        }
                        messageFilterBean.setIncomeRight(5);
                        break;
                    case 50:
                        String s3 = builder.toString();
                        if (!s3.contains(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income))) {
                            builder.append(context.getString(R.string.monthly_income_3w));
                        } else {
                            builder.append("3w");
                        }
                        messageFilterBean.setIncomeRight(3);
                        break;
                    case 33:
                        String s2 = builder.toString();
                        if (!s2.contains(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income))) {
                            builder.append(context.getString(R.string.monthly_income_2w));
                        } else {
                            builder.append("2w");
                        }
                        messageFilterBean.setIncomeRight(2);
                        break;
                    case 16:
                        String s1 = builder.toString();
                        if (!s1.contains(contextOf(MessageBoomFeMalePop.this).getString(R.string.monthly_income))) {
                            builder.append(context.getString(R.string.monthly_income_1w));
                        } else {
                            builder.append("1w");
                        }
                        messageFilterBean.setIncomeRight(1);
                        break;
                    // Right at 100 stores 100 and appends the unlimited label with no containment
                    // check. A right value of 0 has no case.
                    case 100:
                        builder.append(contextOf(MessageBoomFeMalePop.this).getString(R.string.unlimited));
                        messageFilterBean.setIncomeRight(100);
                        break;
                }
                // When both ends are unlimited (0 and 100), the view shows a single unlimited
                // label. The bean's income still receives the whole builder text, with a label on
                // each side of "~".
                if ((messageFilterBean.getIncomeLeft() == 0 && messageFilterBean.getIncomeRight() == 100)) {
                    tvIncome.setText(context.getString(R.string.unlimited));
                } else {
                    tvIncome.setText(builder);
                }
                messageFilterBean.setIncome(builder.toString());
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // Both handlers get the same bean that the range listeners update.
        rlCheck.setOnClickListener(v -> onVipClick(messageFilterBean, v));
        tvBtnSend.setOnClickListener(v -> onSendClick(messageFilterBean, v));
    }
}
