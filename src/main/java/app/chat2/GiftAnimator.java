/*
 * Shows a combo banner for each distinct gift id in a vertical container. The first gift of an id
 * inflates a row off the UI thread, slides it in from the left and pulses its ×count, while later
 * gifts of the same id only raise a shared count. The map of counts per id is the only link
 * between incoming gifts and the running animation chain. slideInGift, continueCombo, pulseAmount,
 * retryCombo and playExitAnim call one another on animation ends and delayed posts, and the chain
 * steps compare the number shown with the latest count to decide whether to step up, wait, slide
 * out or slide back in.
 */
package app.chat2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.GiftVoBean;

import java.util.HashMap;
import java.util.Map;

import app.common.SpanBuilder;
import asset.UrlRouter;

/**
 * <pre>
 *     desc  : 礼物连击动画
 * </pre>
 */
public class GiftAnimator {

  /**
   * Set to null by release, which makes any later inflation callback skip adding its view.
   */
  public Activity activity;
  public LinearLayoutCompat container;
  /**
   * Gifts received per gift id; an id with no value, whether absent or set to null after its row
   * exits, makes the next addGift create a new row.
   */
  public Map<String, Integer> giftCounts;
  /**
   * Created with the no-argument constructor, so it posts to the looper of the thread that built
   * this object; it carries the 800 ms combo waits.
   */
  public Handler handler;
  @ColorInt
  public int gradientStartColor;
  @ColorInt
  public int gradientEndColor;

  /**
   * Negative real display width, e.g. -1080 for a 1080 px wide display; as a translationX it
   * shifts a row left by one full screen width and is both the start of the slide-in and the end
   * of the slide-out.
   */
  public int offscreenX;

  public GiftAnimator(@NonNull Activity activity, @NonNull LinearLayoutCompat container) {
    this.activity = activity;
    this.container = container;

    giftCounts = new HashMap<>();
    handler = new Handler();

    gradientStartColor = ContextCompat.getColor(Utils.getApp(), R.color.color_ffc229);
    gradientEndColor = ContextCompat.getColor(Utils.getApp(), R.color.color_ff6e2d);

    Point p = new Point();
    activity.getWindowManager().getDefaultDisplay().getRealSize(p);
    offscreenX = p.x * -1;
  }

  public void addGift(GiftVoBean gift) {
    if (gift == null)
      return;

    // A null here means no row is showing for this id, either because the id was never seen or
    // because its last row already left.
    Integer count = giftCounts.get(gift.getId());
    if (count == null) {
      // 新建
      giftCounts.put(gift.getId(), 1);

      // 异步加载布局xml
      AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(container.getContext());
      // Parent is null, so the view arrives without layout params; setUpGiftView sets them and
      // adds the view in this UI-thread callback.
      asyncLayoutInflater.inflate(R.layout.item_gift_anim_layout,
          null,
          (view, layoutResId, parent) -> onGiftViewInflated(gift, view, layoutResId, parent));
    } else {
      // Only the count rises; the running chain reads the map at its next check and pulses up to
      // it.
      giftCounts.put(gift.getId(), count + 1);
      // 动画中, 只累加数量
    }
  }

  private void onGiftViewInflated(GiftVoBean gift, View view, int layoutResId, ViewGroup parent) {
    // After release the activity is null and the inflated row is dropped, so nothing is added to a
    // cleared container.
    if (activity == null)
      return;
    setUpGiftView((ConstraintLayout) view, gift);
  }

  public final void setUpGiftView(ConstraintLayout view, GiftVoBean gift) {
    // 初始确定针对内容的width&height
    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    view.setLayoutParams(layoutParams);

    container.addView(view);
    // Added first and then shifted off screen, so the row starts hidden before the slide-in runs.
    view.setTranslationX(offscreenX);

    TextView tvName = view.findViewById(R.id.tv_gift_anim_name);
    ImageView ivImg = view.findViewById(R.id.iv_gift_anim_img);

    tvName.setText(activity.getString(R.string.gift_x_give_succeed, gift.getName()));
    ivImg.setImageBitmap(UrlRouter.loadAssetBitmap(ivImg.getContext(), "gift/" + gift.getType() + ".png"));

    // Gifts of the same id that arrived while the layout was inflating are already counted, so the
    // first display can start above one; e.g. three quick sends show ×3 directly.
    Integer currentCount = giftCounts.get(gift.getId());
    slideInGift(view, gift, currentCount != null ? currentCount : 1);
  }

  /**
   * 飞入 -> 缩放
   *
   * @param giftView        送礼图层
   * @param giftVoBean      礼物bean
   * @param curAmountInView initial是1
   */
  public final void slideInGift(ConstraintLayout giftView, GiftVoBean giftVoBean, int curAmountInView) {
    TextView tvAmount = giftView.findViewById(R.id.tv_gift_anim_amount);

    {
      // The ×count text and its gradient are built here the same way as in pulseAmount.
      SpanBuilder sb = new SpanBuilder();
      sb.appendScaled("×", 1f)
              .appendScaled(String.valueOf(curAmountInView), 1.5f);
      tvAmount.setText(sb.build());

      Paint paint = tvAmount.getPaint();
      // Vertical gradient over one text-size height: with stops at 0.7 and 1.0 and CLAMP, the top
      // 70% is the start colour and only the bottom 30% blends into the end colour.
      Shader gradient = new LinearGradient(
              0,
              0,
              0,
              paint.getTextSize(),
              new int[] { gradientStartColor, gradientEndColor },
              new float[]{0.7f, 1.0f},
              Shader.TileMode.CLAMP
      );

      // The shader goes on the TextView's own Paint, so it stays in effect for later draws until
      // replaced.
      paint.setShader(gradient);

      tvAmount.invalidate();
    }

    // Slides for 800 ms from one screen width to the left into the row's laid-out position, then
    // the count pulses for 300 ms; because the pulse starts at scale 1, it also undoes the 0.1
    // scale left by an earlier exit.
    Animator slideIn = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, offscreenX, 0);
    slideIn.setDuration(800L);

    ObjectAnimator pulse_amount = ObjectAnimator.ofPropertyValuesHolder(tvAmount,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.5f, 1.0f));
    pulse_amount.setDuration(300L);

    AnimatorSet set = new AnimatorSet();
    set.playSequentially(slideIn, pulse_amount);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Passes the shown number to continueCombo, which decides whether the next pulse or a wait
        // comes.
        continueCombo(giftView, giftVoBean, curAmountInView);
      }
    });
    set.start();
  }


  /**
   * 缩放 -> 飞出
   */
  public final void playExitAnim(ConstraintLayout giftView, GiftVoBean giftVoBean, int gotAmount) {
    TextView tvAmount = giftView.findViewById(R.id.tv_gift_anim_amount);

    // Shrinks the count to 10% in 200 ms, then slides the whole row off to the left in 500 ms.
    ObjectAnimator shrinkAnim = ObjectAnimator.ofPropertyValuesHolder(tvAmount,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.1f));
    shrinkAnim.setDuration(200L);

    Animator moveOffscreen = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, 0, offscreenX);
    moveOffscreen.setDuration(500L);

    AnimatorSet set = new AnimatorSet();
    set.playSequentially(shrinkAnim, moveOffscreen);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // gotAmount is one past the last shown number; if the count reached it during the exit,
        // e.g. shown 3, gotAmount 4, count now 4, the same row slides back in showing 4.
        Integer latestCount = giftCounts.get(giftVoBean.getId());
        int latestAmount = latestCount != null ? latestCount : 1;
        if (gotAmount <= latestAmount) {
          slideInGift(giftView, giftVoBean, gotAmount);
        } else {
          // Storing null gives the same get() result as removing the key, so the next gift of this
          // id inflates a fresh row.
          giftCounts.put(giftVoBean.getId(), null);
          container.removeView(giftView);
        }
      }
    });
    set.start();
  }

  /**
   * 继续combo...
   * 需要同步gotAmount跟最新giftCounts
   */
  public final void continueCombo(ConstraintLayout giftView, GiftVoBean giftVoBean, int gotAmount) {
    // A missing count falls back to 1, so once the entry is cleared the chain treats the id as a
    // single gift.
    Integer latestCount = giftCounts.get(giftVoBean.getId());
    int latestAmount = latestCount != null ? latestCount : 1;
    int nextAmount = gotAmount + 1;
    // Example: shown 2 and count 4 gives a pulse to 3, which calls back here and pulses 4; at
    // shown 4 the next value 5 exceeds 4, so it waits.
    if (nextAmount <= latestAmount) {
      pulseAmount(giftView, giftVoBean, nextAmount);
    } else {
      // 停留800ms, 如果继续收到同id消息, 则可以再次+1
      handler.postDelayed(() -> retryCombo(giftVoBean, nextAmount, giftView), 800L);
    }
  }

  /**
   * Runs after the 800 ms pause with gotAmount already one past the shown number: a gift that
   * arrived during the pause is pulsed in; otherwise the row exits, and playExitAnim gets the same
   * number to compare again.
   */
  private void retryCombo(GiftVoBean giftVoBean, int gotAmount, ConstraintLayout giftView) {
    Integer latestCount = giftCounts.get(giftVoBean.getId());
    int latestAmount = latestCount != null ? latestCount : 1;
    if (gotAmount <= latestAmount) { // 还有
      pulseAmount(giftView, giftVoBean, gotAmount);
    } else { // 没了, 动画走完
      playExitAnim(giftView, giftVoBean, gotAmount);
    }
  }

  /**
   * 文字加大, 背景球加大, 恢复
   *
   * @param view            送礼图层
   * @param giftVoBean      礼物bean
   * @param curAmountInView initial是1
   */
  public final void pulseAmount(ConstraintLayout view, GiftVoBean giftVoBean, int curAmountInView) {
    // Same text and gradient setup as slideInGift, followed by one 300 ms scale pulse whose end
    // loops back to continueCombo with the new shown number.
    TextView tv_gift_anim_amount = view.findViewById(R.id.tv_gift_anim_amount);

    SpanBuilder sb = new SpanBuilder();
    sb.appendScaled("×", 1f)
            .appendScaled(String.valueOf(curAmountInView), 1.5f);
    tv_gift_anim_amount.setText(sb.build());

    Shader gradient = new LinearGradient(
            0,
            0,
            0,
            tv_gift_anim_amount.getPaint().getTextSize(),
            new int[] { gradientStartColor, gradientEndColor },
            new float[]{0.7f, 1.0f},
            Shader.TileMode.CLAMP
    );

    tv_gift_anim_amount.getPaint().setShader(gradient);

    tv_gift_anim_amount.invalidate();

    ObjectAnimator pulse_amount = ObjectAnimator.ofPropertyValuesHolder(tv_gift_anim_amount,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.5f, 1.0f));
    pulse_amount.setDuration(300L);
    pulse_amount.start();

    pulse_amount.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        continueCombo(view, giftVoBean, curAmountInView);
      }
    });
  }

  public void release() {
    giftCounts.clear();
    // Drops pending 800 ms waits so no retryCombo runs after release.
    handler.removeCallbacksAndMessages(null);
    container.removeAllViews();
    activity = null;
  }
}
