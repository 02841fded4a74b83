/*
 * Binds a feed row whose post carries six photos. convert fills the author header, verification
 * badge, content text, time-and-place line, tags and like state from one DynamicBean, and attaches
 * a click listener to each photo view. The static preview methods and the private on…Clicked
 * helpers each map a photo ordinal onto an index from 0 to 5 and hand it to openPhotoPreview.
 * openPhotoPreview launches BGAPhotoPreviewActivity on the bean's image list at that index, and
 * adds a download folder only when storage-write permission is granted. Clicks on the more, like,
 * row, avatar and chat views are not handled here; convert only registers them with the holder.
 */
package app.moving;

import android.Manifest;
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
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.zhy.view.flowlayout.FlowLayout;

import app.common.PermissionUtils;
import app.common.SpanBuilder;
import adapter2.BaseItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class MovingSixImageProvider extends BaseItemAdapter<DynamicBean, BaseViewHolder> {
  @Override
  public void onItemClick(BaseViewHolder holder, DynamicBean data, int position) {

  }

  @Override
  public boolean onItemLongClick(BaseViewHolder holder, DynamicBean data, int position) {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_moving_six;
  }


  @Override
  public int getItemCount() {
    return 6;
  }

  @Override
  public void convert(BaseViewHolder holder, DynamicBean data, int position) {
    CircleImageView iv_head = holder.getView(R.id.iv_item_moving_head);
    TextView tv_name = holder.getView(R.id.tv_item_moving_name);
    ImageView iv_vip = holder.getView(R.id.iv_item_moving_vip);
    TextView tv_content = holder.getView(R.id.tv_item_moving_content);
    CustomTagFlowLayout rcl_tag_group = holder.getView(R.id.cf_item_moving);
    TextView tv_time = holder.getView(R.id.tv_item_moving_time);
    ImageView iv_zan = holder.getView(R.id.iv_item_moving_zan);
    TextView tv_num = holder.getView(R.id.tv_item_moving_num);
    RoundAngleImageFourView iv_image1 = holder.getView(R.id.iv_item_moving_six_1);
    RoundAngleImageFourView iv_image6 = holder.getView(R.id.iv_item_moving_six_6);
    RoundAngleImageFourView iv_image2 = holder.getView(R.id.iv_item_moving_six_2);
    RoundAngleImageFourView iv_image3 = holder.getView(R.id.iv_item_moving_six_3);
    RoundAngleImageFourView iv_image4 = holder.getView(R.id.iv_item_moving_six_4);
    RoundAngleImageFourView iv_image5 = holder.getView(R.id.iv_item_moving_six_5);
    TextView tvChat = holder.getView(R.id.tv_item_moving_chat);
    // The chat entry is hidden in this row type, although its click is still registered below.
    tvChat.setVisibility(View.GONE);
    // Each listener holds this provider and the current bean. Fresh listeners are set on every
    // bind, so a recycled row does not keep the previous post's bean.
    iv_image1.setOnClickListener(new SixImageFirstClickListener(this, data));
    iv_image6.setOnClickListener(new SixImageSixthClickListener(this, data));
    iv_image2.setOnClickListener(new SixImageSecondClickListener(this, data));
    iv_image3.setOnClickListener(new SixImageThirdClickListener(this, data));
    iv_image4.setOnClickListener(new SixImageFourthClickListener(this, data));
    iv_image5.setOnClickListener(new SixImageFifthClickListener(this, data));

    // These calls register the child views with the BaseQuickAdapter holder, so their clicks go to
    // the owning adapter's item-child click listener rather than being handled in this class.
    holder.addOnClickListener(R.id.iv_item_moving_more);
    holder.addOnClickListener(R.id.iv_item_moving_zan);
    holder.addOnClickListener(R.id.rl_item_moving);
    holder.addOnClickListener(R.id.iv_item_moving_head);
    holder.addOnClickListener(R.id.tv_item_moving_chat);

    boolean isToBeVerified = false;
    if (!TextUtils.isEmpty(data.getRealPersonAuthStatus())) {
      isToBeVerified = TextUtils.equals(data.getRealPersonAuthStatus(), "PASS");
    }

    // setGone shows the view for true and hides it for false. The badge therefore appears only
    // when the auth status is exactly "PASS"; a null or empty status leaves the flag false.
    holder.setGone(R.id.iv_item_moving_verify,isToBeVerified);
    Glide.with(context).load(data.getAvatarGif()).into(iv_head);
    // Precondition: the image list must hold at least six URLs, or get throws
    // IndexOutOfBoundsException. Slots are filled in the order 1, 6, 2, 3, 4, 5, so iv_image6
    // shows the second URL and iv_image5 shows the sixth.
    Glide.with(context).load(data.getImgList().get(0)).into(iv_image1);
    Glide.with(context).load(data.getImgList().get(1)).into(iv_image6);
    Glide.with(context).load(data.getImgList().get(2)).into(iv_image2);
    Glide.with(context).load(data.getImgList().get(3)).into(iv_image3);
    Glide.with(context).load(data.getImgList().get(4)).into(iv_image4);
    Glide.with(context).load(data.getImgList().get(5)).into(iv_image5);

    tv_name.setText(data.getNickName());
    if (data.isVipStatus()) {
      iv_vip.setVisibility(View.GONE);
      if (TextUtils.isEmpty(data.getVipLevel())) {
        iv_vip.setVisibility(View.GONE);
      }
    } else {
      iv_vip.setVisibility(View.GONE);
    }

    // bindContent runs only for non-empty content; an empty post hides the text view entirely.
    if (TextUtils.isEmpty(data.getContent())) {
      tv_content.setVisibility(View.GONE);
    } else {
      tv_content.setVisibility(View.VISIBLE);
      bindContent(tv_content, data);
    }

    // Builds the formatted creation time and appends " · " plus the position only when the
    // position is non-empty. For example, position "Park" gives "<time> · Park", while an empty
    // position leaves just "<time>".
    StringBuilder timeText = new StringBuilder();
    long time = data.getCreateTimeMillis();
    timeText.append(TimeUtil.getTimeFormatText(new Date(time), time));
    if (!TextUtils.isEmpty(data.getPosition())) {
      timeText.append(" · ");
      timeText.append(data.getPosition());
    }
    tv_time.setText(timeText.toString());

    // getTags must not return null. A new tag adapter is attached on every bind, and its click
    // callback returns true without doing anything else.
    if (data.getTags().isEmpty()) {
      rcl_tag_group.setVisibility(View.GONE);
    } else {
      rcl_tag_group.setVisibility(View.VISIBLE);
      BaseTagAdapter<String> adapter = new StringTagAdapter(context, null, 1);
      adapter.setTags(data.getTags());
      rcl_tag_group.setAdapter(adapter);
      rcl_tag_group.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
        @Override
        public void onTagSelected(View view, int position, FlowLayout parent) {
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
          return true;
        }
      });
    }

    // The icon reflects whether the viewer liked the post, and the count beside it is written as
    // plain decimal text.
    if (data.isUserLiked()) {
      Glide.with(context).load(R.mipmap.icon_zan).into(iv_zan);

    } else {
      Glide.with(context).load(R.mipmap.icon_unzan).into(iv_zan);
    }
    tv_num.setText(data.getLikeNum() == 0 ? "0" : data.getLikeNum() + "");
  }

  // Entry points used by the image click listeners
  public static void previewFifthImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    // Each static entry point maps its ordinal to index ordinal minus one (fifth gives 4) and does
    // not read its view argument.
    provider.openPhotoPreview(data, 4);
  }

  public static void previewFourthImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 3);
  }

  public static void previewThirdImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 2);
  }

  public static void previewSecondImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 1);
  }

  public static void previewFirstImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 0);
  }

  public static void previewSixthImage(MovingSixImageProvider provider, DynamicBean data, View view) {
    provider.openPhotoPreview(data, 5);
  }

  /**
   * These are private counterparts of the static entry points, with the same 0 to 5 index mapping,
   * run on this instance.
   */
  private void onFirstImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 0);
  }

  private void onSecondImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 1);
  }

  private void onThirdImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 2);
  }

  private void onFourthImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 3);
  }

  private void onFifthImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 4);
  }

  private void onSixthImageClicked(DynamicBean data, View view) {
    openPhotoPreview(data, 5);
  }

  /**
   * Precondition: getImgList must return an ArrayList, or the cast throws ClassCastException, and
   * startPosition should index into that list. For example, index 2 opens the preview on the third
   * URL.
   */
  public final void openPhotoPreview(DynamicBean data, int startPosition) {
    ArrayList<String> photos = (ArrayList<String>) data.getImgList();
    BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
    builder.withPhotos(photos)
        .withFrom("topic")
        .withPosition(startPosition);

    // Without WRITE_EXTERNAL_STORAGE no save directory is set; with it, the preview is given
    // HiZoneDownload under the external storage root.
    if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
    }
    // The intent is read straight from the builder, so any further with-call must come before this
    // line to take effect.
    context.startActivity(builder.intent);
  }

  /**
   * Wraps the content in the blackText color through SpanBuilder. convert only calls this for
   * non-empty content, but the emptiness check also guards direct calls.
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
