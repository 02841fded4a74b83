/*
 * Shows a non-interactive banner that cycles through chat messages in a ViewSwitcherEx. The
 * constructor inflates and binds the layout and makes the window pass touches through and ignore
 * outside taps and back. It then installs the vertical switch animations. onViewCreated attaches
 * an adapter that takes page count and page content from the shared messages list. addMessage and
 * setMessages fill that list and start the switcher, and onDismiss stops it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ViewSwitcherEx;

import app.home.notice.NoticeFlipperHelper;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CarouselMessagePopup extends BasePopupWindow {
    @BindView(R.id.vf_pop_carousel_message_content)
    ViewSwitcherEx vfPopMessageContent;

    /**
     * Read by the adapter by index. It is final, and setMessages replaces its contents in place,
     * so the adapter always reads the current messages.
     */
    public final List<IMMessage> messages = new ArrayList<>();
    public Context context;

    public IMMessage lastMessage;

    public CarouselMessagePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());

        this.context = context;
        setAlignBackground(true);

        // Outside touches reach whatever lies below and do not dismiss. setTouchable(false) also
        // keeps the popup from taking touches itself.
        setOutSideTouchable(true);
        setOutSideDismiss(false);

        setTouchable(false);
        setClipChildren(false);
        setBackgroundColor(Color.parseColor("#00000000"));
        initCarousel();
        setOverlayStatusbarMode(536870912);
        // The back key does not close the banner.
        setBackPressEnable(false);

    }

    /**
     * start is called only when the switcher is idle. Adding to a running carousel just grows the
     * list the adapter reads.
     */
    public void addMessage(IMMessage message){
        messages.add(message);
        if (!vfPopMessageContent.isRunning()) {
            vfPopMessageContent.start();
        }
    }


    /**
     * Builds the 2000 ms switch animations, with no horizontal movement in either. With isToTop
     * true, the incoming view moves from 10.8 of its own heights above into place while fading
     * from 0.8 to 1. Otherwise the outgoing view moves from its place to 10.8 heights above while
     * fading from 1 to 0.8.
     */
    public final Animation createSwitchAnimation(boolean isToTop){
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(2000);

        Animation animation;

        if (isToTop) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_SELF, -10.8f,
                    Animation.RELATIVE_TO_SELF, 0);


            //  是否该View 在动画结束后将保持在其 动画结束的状态
            translateAnimation.setFillEnabled(false);
            // With fillEnabled false, the fillBefore value is ignored. fillAfter still holds the
            // end position once the animation finishes.
            translateAnimation.setFillAfter(true);
            translateAnimation.setFillBefore(false);
            animation = translateAnimation;
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 1);

            animationSet.addAnimation(animation);
            animationSet.addAnimation(alphaAnimation);
        }else {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -10.8f);


            //  是否该View 在动画结束后将保持在其 动画结束的状态
            translateAnimation.setFillEnabled(false);
            // Same fill settings as the incoming animation, so the outgoing view stays at its end
            // offset.
            translateAnimation.setFillAfter(true);
            translateAnimation.setFillBefore(false);
            animation = translateAnimation;
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);

            animationSet.addAnimation(animation);
            animationSet.addAnimation(alphaAnimation);
        }

        return animationSet;
    }

    /**
     * Called from the constructor after binding, because it needs vfPopMessageContent.
     */
    public final void initCarousel() {

        Log.e("CarouselMessagePopup", "初始化轮询");
        vfPopMessageContent.setInAnimation(createSwitchAnimation(true));
        vfPopMessageContent.setOutAnimation(createSwitchAnimation(false));
    }

    /**
     * Copies the given list into messages. An empty list clears the carousel without starting it,
     * and a null list throws in addAll.
     */
    public void setMessages(List<IMMessage> messages){
        this.messages.clear();
        this.messages.addAll(messages);
        if (!this.messages.isEmpty()) {
            vfPopMessageContent.start();
        }
    }

    public static List<IMMessage> messagesOf(CarouselMessagePopup popup) {
        return popup.messages;
    }

    /**
     * Slides up by 0.4 of its own height while fading from full opacity to 0.8, over 300 ms.
     * onCreateShowAnimation runs the reverse path.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -0.4f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.8f);
        animationSet.setDuration(300);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_carousel_message_layout);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -0.4f,
                Animation.RELATIVE_TO_SELF, 0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 1);
        animationSet.setDuration(300);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        return super.setBackPressEnable(backPressEnable);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        vfPopMessageContent.setAdapter(new ViewSwitcherEx.SwitcherAdapter() {
            @Override
            public int getPageCount() {
                return messagesOf(CarouselMessagePopup.this).size();
            }

            @Override
            public View createView(ViewGroup parent) {
                return LayoutInflater.from(getContext()).inflate(R.layout.flipper_message_switch_layout_pin,parent,false);
            }

            @Override
            public void onPageChanged(int index, View view) {
                // Returns without binding once the popup no longer has a context.
                if (getContext() == null){
                    return;
                }
                // A page index beyond the current list, for example after setMessages shrinks it,
                // is skipped. That view keeps what it showed before.
                if (messagesOf(CarouselMessagePopup.this).size() > index){
                    NoticeFlipperHelper.bindMessagePopView(view,messages.get(index),getContext());
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops the cycle so the switcher does not keep switching after the popup is gone.
        vfPopMessageContent.stop();
       Log.e("CarouselMessagePopup","CarouselMessagePopup===dismiss");
    }
}
