/*
 * Binds a feed row for a post with two photos. convert fills the author header, verification
 * badge, activity wave, content, time-and-place line, tags and like state from one DynamicBean.
 * The avatar wave is driven by an AnimatorSet kept as a keyed tag on the wave view, so each bind
 * first cancels and resets whatever the recycled row was running, then uses the active type to
 * decide whether to start a new loop. Photo taps get per-bind listener objects, and
 * openPhotoPreview launches BGAPhotoPreviewActivity at the chosen index with the bean attached.
 * Tag taps open MedalAcitvity for the tapped tag.
 */
package app.moving;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.medal.MedalAcitvity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.galbelix.hizone.widget.SineSwingInterpolator;
import com.galbelix.hizone.widget.SpreadView;
import com.zhy.view.flowlayout.FlowLayout;

import app.common.PermissionUtils;
import app.common.SpanBuilder;
import adapter2.BaseItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovingTwoImageProvider extends BaseItemAdapter<DynamicBean, BaseViewHolder> {
  @Override
  public void onItemClick(BaseViewHolder helper, DynamicBean dynamicBean, int position) {

  }

  @Override
  public boolean onItemLongClick(BaseViewHolder helper, DynamicBean dynamicBean, int position) {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_moving_two;
  }


  @Override
  public int getItemCount() {
    return 2;
  }

  @Override
  public void convert(final BaseViewHolder holder, DynamicBean data, int position) {
    CircleImageView iv_head = holder.getView(R.id.iv_item_moving_head);
    TextView tv_name = holder.getView(R.id.tv_item_moving_name);
    ImageView iv_vip = holder.getView(R.id.iv_item_moving_vip);
    TextView tv_content = holder.getView(R.id.tv_item_moving_content);
    CustomTagFlowLayout rcl_tag_group = holder.getView(R.id.cf_item_moving);
    TextView tv_time = holder.getView(R.id.tv_item_moving_time);
    ImageView iv_zan = holder.getView(R.id.iv_item_moving_zan);
    TextView tv_num = holder.getView(R.id.tv_item_moving_num);
    RoundAngleImageFourView iv_image1 = holder.getView(R.id.iv_item_moving_two_1);
    RoundAngleImageFourView iv_image2 = holder.getView(R.id.iv_item_moving_two_2);

    // These calls register the child views with the holder, so their clicks reach the owning
    // adapter's item-child click listener instead of this class.
    holder.addOnClickListener(R.id.iv_item_moving_more);
    holder.addOnClickListener(R.id.iv_item_moving_zan);
    holder.addOnClickListener(R.id.rl_item_moving);
    holder.addOnClickListener(R.id.iv_item_moving_head);
    holder.addOnClickListener(R.id.tv_item_moving_chat);

    boolean isToBeVerified = false;
    if (!TextUtils.isEmpty(data.getRealPersonAuthStatus())) {
      isToBeVerified = TextUtils.equals(data.getRealPersonAuthStatus(), "PASS");
    }

    //是否显示小动画
    SpreadView nearbyHeadWave = (SpreadView) holder.getView(R.id.wave_item_nearby_head);
    TextView nearbyOnline = (TextView) holder.getView(R.id.tv_item_nearby_online);
    // The running set is stored as a tag keyed by the wave view's own id. Reading it back is how a
    // rebind finds the animation started for the previous bean.
    Object previousWaveAnim = nearbyHeadWave.getTag(R.id.wave_item_nearby_head);
    // Cancelling alone would leave the view stuck at its current scale and alpha. Resetting both
    // to 1 and clearing the tag keeps the next bean from starting at a stale frame.
    if (previousWaveAnim instanceof AnimatorSet) {
      ((AnimatorSet) previousWaveAnim).cancel();
      nearbyHeadWave.setTag(R.id.wave_item_nearby_head, null);
      nearbyHeadWave.setScaleX(1f);
      nearbyHeadWave.setScaleY(1f);
      nearbyHeadWave.setAlpha(1f);
    }
    // Active type "3" animates the wave, "2" shows it without motion, and any other value, or an
    // empty one, hides it.
    if (!TextUtils.isEmpty(data.getActiveType())) {
      if (data.getActiveType().equals("3")) {
        nearbyOnline.setVisibility(View.GONE);
        nearbyHeadWave.setVisibility(View.VISIBLE);
        // Keyframes 0.8, 1, 1, 0.8 are spread evenly over the 4000 ms set duration. Before the
        // interpolator reshapes the timing, the wave reaches full size at about 1333 ms, holds
        // until about 2667 ms, then shrinks back, and scale and alpha move alike.
        ValueAnimator animatorX = ObjectAnimator.ofFloat(nearbyHeadWave, "scaleX", 0.8f, 1f,1f,0.8f);
        //Y方向的缩放
        ValueAnimator animatorY = ObjectAnimator.ofFloat(nearbyHeadWave, "scaleY", 0.8f, 1f,1f,0.8f);
        ValueAnimator animatorAlpha = ObjectAnimator.ofFloat(nearbyHeadWave, "alpha", 0.8f, 1f, 1f, 0.8f);
        // Repeat count is set on each child animator because AnimatorSet has no repeat of its own.
        // The loop runs until the row is rebound, when the previous set is cancelled, and a fresh
        // set is started on every bind of a recycled row.
        animatorAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorAlpha);
        //调用属性动画
        animatorSet.setDuration(4000);
        animatorSet.setInterpolator(new SineSwingInterpolator());
        animatorSet.start();
        // The set is stored only after start, so the next bind of this view can find it and cancel
        // it.
        nearbyHeadWave.setTag(R.id.wave_item_nearby_head, animatorSet);
      } else if (data.getActiveType().equals("2")) {
        nearbyOnline.setVisibility(View.GONE);
        nearbyHeadWave.setVisibility(View.VISIBLE);
      } else {
        nearbyHeadWave.setVisibility(View.GONE);
        nearbyOnline.setVisibility(View.GONE);
      }
    } else {
      nearbyHeadWave.setVisibility(View.GONE);
      nearbyOnline.setVisibility(View.GONE);
    }
    // setGone shows the badge only when the flag is true, which means an auth status of exactly
    // "PASS". A null or empty status leaves the flag false.
    holder.setGone(R.id.iv_item_moving_verify,isToBeVerified);
    Glide.with(context).load(data.getAvatarGif()).into(iv_head);

    // Precondition: the image list needs at least two URLs, or get throws
    // IndexOutOfBoundsException. The listeners below are replaced on every bind, so a recycled row
    // does not preview the previous post.
    Glide.with(context).load(data.getImgList().get(0)).into(iv_image1);
    Glide.with(context).load(data.getImgList().get(1)).into(iv_image2);
    iv_image1.setOnClickListener(new TwoImageFirstClickListener(this, data));
    iv_image2.setOnClickListener(new TwoImageSecondClickListener(this, data));

    tv_name.setText(data.getNickName());
    if (data.isVipStatus()) {
      iv_vip.setVisibility(View.GONE);
      if (TextUtils.isEmpty(data.getVipLevel())) {
        iv_vip.setVisibility(View.GONE);
      }
    } else {
      iv_vip.setVisibility(View.GONE);
    }



    // bindContent runs only for non-empty content; otherwise the text view is hidden.
    if (TextUtils.isEmpty(data.getContent())) {
      tv_content.setVisibility(View.GONE);
    } else {
      tv_content.setVisibility(View.VISIBLE);
      bindContent(tv_content, data);
    }

    // The position is appended after " · " only when it is non-empty. For example, position "Park"
    // yields "<time> · Park".
    StringBuilder timeText = new StringBuilder();
    long time = data.getCreateTimeMillis();
    timeText.append(TimeUtil.getTimeFormatText(new Date(time), time));
    if (!TextUtils.isEmpty(data.getPosition())) {
      timeText.append(" · ");
      timeText.append(data.getPosition());
    }
    tv_time.setText(timeText.toString());

    // getTags must not return null. The tag group is hidden when there are no tags, so no empty
    // adapter is attached.
    if (data.getTags().isEmpty()) {
      rcl_tag_group.setVisibility(View.GONE);
    } else {
      rcl_tag_group.setVisibility(View.VISIBLE);
      // The adapter is declared final so the anonymous click callback can read this same adapter's
      // tags by position.
      final StringTagAdapter adapter = new StringTagAdapter(context, null, 1);

      adapter.setTags(data.getTags());
      rcl_tag_group.setAdapter(adapter);
      rcl_tag_group.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
        @Override
        public void onTagSelected(View view, int position, FlowLayout parent) {
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
          // The tapped position indexes the adapter's tag list. For example, tag "A" at position 0
          // opens MedalAcitvity with the extra "tag" set to "A", and the callback then returns
          // true.
          List<String> list = adapter.getTags();
          Intent intent = new Intent(context, MedalAcitvity.class);
          intent.putExtra("tag", list.get(position));
          context.startActivity(intent);
          return true;
        }
      });
    }

    // The icon reflects whether the viewer liked the post, and the count is shown as plain decimal
    // text.
    if (data.isUserLiked()) {
      Glide.with(context).load(R.mipmap.icon_zan).into(iv_zan);

    } else {
      Glide.with(context).load(R.mipmap.icon_unzan).into(iv_zan);
    }
    tv_num.setText(data.getLikeNum() == 0 ? "0" : data.getLikeNum() + "");
  }

  // Entry points used by the image click listeners
  public static void previewFirstImage(MovingTwoImageProvider provider, DynamicBean data, View view) {
    // The first and second entry points map to indices 0 and 1; neither reads its view argument.
    provider.openPhotoPreview(data, 0);
  }

  public static void previewSecondImage(MovingTwoImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 1);
  }

  /**
   * These private counterparts use the same 0 and 1 index mapping on this instance.
   */
  private void onFirstImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 0);
  }

  private void onSecondImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 1);
  }

  /**
   * Precondition: getImgList must return an ArrayList, or the cast throws ClassCastException.
   * withDynamic hands the bean and the same start position to the preview alongside the photo
   * list.
   */
  public final void openPhotoPreview(DynamicBean data, int startPosition) {
    ArrayList<String> photos = (ArrayList<String>) data.getImgList();
    BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
    builder.withPhotos(photos)
        .withDynamic(data, startPosition)
        .withPosition(startPosition);

    // The save directory HiZoneDownload under the external storage root is added only when
    // WRITE_EXTERNAL_STORAGE is granted.
    if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
    }
    // The intent is read after every with-call, so any new preview option must be set above this
    // line.
    context.startActivity(builder.intent);
  }

  /**
   * Colors the content with blackText through SpanBuilder. The emptiness check guards callers
   * other than convert, which already skips empty content.
   */
  public final void bindContent(TextView tv_content, DynamicBean bean) {
    String content = bean.getContent();
    int blackColor = ContextCompat.getColor(context, R.color.blackText);

    SpanBuilder spanBuilder = new SpanBuilder();

    if (!TextUtils.isEmpty(content)) {
      spanBuilder.appendColored(content, blackColor);
    }


    tv_content.setText(spanBuilder.build());
  }
}
