/*
 * Binds a feed entry that has exactly four images into one list row. convert fills the avatar, the
 * four image views, the name, the text body, the time line, the tags and the like state from a
 * DynamicBean each time a row is bound. Child ids registered with the holder report their taps to
 * the adapter's child click handling. openImagePreview launches the photo preview over the whole
 * image list, and the onImageTap methods call it with fixed indices 0 to 3.
 */
package app.moving;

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
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.zhy.view.flowlayout.FlowLayout;

import adapter2.BaseItemAdapter;
import app.common.PermissionUtils;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class FourImageMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_four;
    }

    /**
     * Fixed at 4, matching the four image views and the list indices 0 to 3 that convert reads.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Expects getImgList to hold at least four String entries and getTags to be non-null; a
     * shorter list makes a get call throw IndexOutOfBoundsException before the name, text and like
     * state are set.
     */
    @Override
    public void convert(BaseViewHolder holder, DynamicBean bean, int layoutPosition) {
        CircleImageView headImage = holder.getView(R.id.iv_item_moving_head);
        TextView nameText = holder.getView(R.id.tv_item_moving_name);
        ImageView vipIcon = holder.getView(R.id.iv_item_moving_vip);
        TextView contentText = holder.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout tagLayout = holder.getView(R.id.cf_item_moving);
        TextView timeText = holder.getView(R.id.tv_item_moving_time);
        ImageView zanIcon = holder.getView(R.id.iv_item_moving_zan);
        TextView numText = holder.getView(R.id.tv_item_moving_num);
        RoundAngleImageFourView fourImage1 = holder.getView(R.id.iv_item_moving_four_1);
        RoundAngleImageFourView fourImage2 = holder.getView(R.id.iv_item_moving_four_2);
        // The third image goes to view id three (lower left) and the fourth to view id four
        // (lower right), so the grid keeps the list order.
        RoundAngleImageFourView fourImage3 = holder.getView(R.id.iv_item_moving_four_3);
        RoundAngleImageFourView fourImage4 = holder.getView(R.id.iv_item_moving_four_4);
        TextView chatView = holder.getView(R.id.tv_item_moving_chat);
        // The chat entry is hidden on every bind, although its id is still registered for clicks
        // below.
        chatView.setVisibility(View.GONE);
        // Registers these child ids with the holder so that taps on them go to the adapter's child
        // click listener rather than being handled in this class.
        holder.addOnClickListener(R.id.iv_item_moving_more);
        holder.addOnClickListener(R.id.iv_item_moving_zan);
        holder.addOnClickListener(R.id.rl_item_moving);
        holder.addOnClickListener(R.id.iv_item_moving_head);
        holder.addOnClickListener(R.id.tv_item_moving_chat);
        // The flag is true only when the auth status is exactly PASS; a null, empty or any other
        // status gives false.
        holder.setGone(R.id.iv_item_moving_verify, !TextUtils.isEmpty(bean.getRealPersonAuthStatus()) && TextUtils.equals(bean.getRealPersonAuthStatus(), "PASS"));

        /*用Glide添加头像*/
        Glide.with(context)
                .load(bean.getAvatarGif())
                .into(headImage);

        /*用Glide添加多张图片*/
        Glide.with(context)
                .load((String) bean.getImgList().get(0))
                .into(fourImage1);
        Glide.with(context)
                .load((String) bean.getImgList().get(1))
                .into(fourImage2);
        Glide.with(context)
                .load((String) bean.getImgList().get(2))
                .into(fourImage3);
        Glide.with(context)
                .load((String) bean.getImgList().get(3))
                .into(fourImage4);
        // Listeners are set again on every bind and capture the current bean, so a recycled row
        // never keeps the bean of an item it showed before.
        fourImage1.setOnClickListener(new SideAction0ClickListener(this, bean));
        fourImage2.setOnClickListener(new SideAction1ClickListener(this, bean));
        fourImage3.setOnClickListener(new SideAction2ClickListener(this, bean));
        fourImage4.setOnClickListener(new SideAction3ClickListener(this, bean));


        /*添加文字信息*/
        nameText.setText(bean.getNickName());


        /*VIP图标*/
        if (bean.isVipStatus()) {
            // Every branch of this block sets the VIP icon to GONE, so the icon stays hidden
            // whatever isVipStatus and getVipLevel return.
            vipIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getVipLevel())) {
                vipIcon.setVisibility(View.GONE);
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }


        // Null or empty content hides the text view. Otherwise the view is made visible again,
        // which matters when a recycled row had it hidden for an earlier item.
        if (TextUtils.isEmpty(bean.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            bindContent(contentText, bean);
        }

        /*适配时间*/
        final StringBuilder stringBuilder = new StringBuilder();
        long t = bean.getCreateTimeMillis();
        // The builder keeps the formatted time so the position suffix held in price can be
        // appended to it. For formatted time T and position Home the text becomes "T · Home"; with
        // no position it stays T.
        String createTime = stringBuilder.append(TimeUtil.getTimeFormatText(new Date(t), t)).toString();
        if (!TextUtils.isEmpty(bean.getPosition())) {
            String price = " · " + bean.getPosition();
            stringBuilder.append(price);
            createTime = stringBuilder.toString();
        }
        timeText.setText(createTime);

        // An empty tag list hides the tag row. Otherwise a new StringTagAdapter is built for this
        // bean on every bind.
        if (bean.getTags().isEmpty()) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            final StringTagAdapter tagAdapter;
            tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(bean.getTags());
            tagLayout.setAdapter(tagAdapter);
            // A tag tap is consumed by returning true and does nothing else, and a long press is
            // ignored.
            tagLayout.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }


        // Both like states load through Glide into the same view, so the later request replaces
        // whatever icon the recycled row showed before.
        if (bean.isUserLiked()) {
            Glide.with(context)
                    .load(R.mipmap.icon_zan)
                    .into(zanIcon);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_unzan)
                    .into(zanIcon);
        }
        // Both branches give the decimal count, for example 0 gives "0" and 12 gives "12".
        numText.setText(bean.getLikeNum() == 0 ? "0" : bean.getLikeNum() + "");


    }

    /**
     * A tap on the row itself does nothing in this adapter.
     */
    @Override
    public void onItemClick(BaseViewHolder helper, DynamicBean item, int layoutPosition) {

    }

    /**
     * Returning true consumes the long press without taking any other action.
     */
    @Override
    public boolean onItemLongClick(BaseViewHolder holder, DynamicBean bean, int layoutPosition) {
        return true;
    }

    /**
     * Renders the content as text colored with blackText; with null or empty content nothing is
     * appended before build is called.
     */
    public final void bindContent(TextView contentText, DynamicBean bean) {
        String content = bean.getContent();
        final int blackText = ContextCompat.getColor(context, R.color.blackText);

        final SpanBuilder sb = new SpanBuilder();
        if (!TextUtils.isEmpty(content)) {
            sb.appendColored(content, blackText);
        }
        contentText.setText(sb.build());
    }

    /**
     * Opens the photo preview over the full image list, starting at position and labelled with the
     * source topic. getImgList must return an ArrayList instance, or the cast throws
     * ClassCastException.
     */
    public final void openImagePreview(DynamicBean bean, int position) {
        ArrayList<String> list = (ArrayList<String>) bean.getImgList();
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        builder.withPhotos(list).withFrom("topic").withPosition(position);
        // The HiZoneDownload folder under external storage is passed as the save directory only
        // when write storage permission is granted; otherwise no save directory is set.
        if (PermissionUtils.hasPermissions(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        context.startActivity(builder.intent);
    }


    /**
     * Opens the preview at the first image; onImageTap1 to onImageTap3 do the same for indices 1
     * to 3.
     */
    private void onImageTap0(DynamicBean bean, View view) {
        openImagePreview(bean, 0);
    }

    private void onImageTap1(DynamicBean bean, View view) {
        openImagePreview(bean, 1);
    }

    private void onImageTap2(DynamicBean bean, View view) {
        openImagePreview(bean, 2);
    }

    private void onImageTap3(DynamicBean bean, View view) {
        openImagePreview(bean, 3);
    }

}
