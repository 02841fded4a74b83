/*
 * Shows a guide banner whose text and button label come from a quick-match bean. Tapping the
 * button opens the bean's URL through UrlRouter and closes the popup. The constructor sets content
 * before storing quickMatch and calling bindData, so the bound views exist when the data is
 * written. Outside touches pass through without dismissing.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.ChatPageBean;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideBottomPop extends BasePopupWindow {
    @BindView(R.id.tv_pop_chat_guide_bottom_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_chat_guide_bottom_btn)
    Button tvBtn;
    @BindView(R.id.iv_pop_chat_guide_botton)
    ImageView ivIma;

    public Context context;
    public ChatPageBean.QuickMatchBean quickMatch;


    public ChatGuideBottomPop(Context context, ChatPageBean.QuickMatchBean quickMatch) {
        super(context);
        setContentView(onCreateContentView());

        this.context = context;
        this.quickMatch = quickMatch;
        setAlignBackground(true);

        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setBackgroundColor(Color.parseColor("#00000000"));
        bindData();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_chat_guide_bottom_layout);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * A null quickMatch makes this throw during construction.
     */
    public final void bindData(){
        tvContent.setText(quickMatch.getText());
        tvBtn.setText(quickMatch.getBtnName());
        tvBtn.setOnClickListener((v -> onButtonClick(v)));
    }

    private void onButtonClick(View view){
        // The URL is read at click time from the same bean that supplied the label.
        UrlRouter.openUrl(context,quickMatch.getBtnGotoUrl(),false);
        dismiss();
    }

    @Override
    public void onWindowFocusChanged(View contentView, boolean hasFocus) {
        super.onWindowFocusChanged(contentView, hasFocus);
    }



}
