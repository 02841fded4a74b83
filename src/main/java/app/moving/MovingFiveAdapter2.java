/*
 * Binds one feed item with five photos into the item_moving_five layout. convert fills in the
 * avatar, name, text, time and place line, tags and like state, then loads the first five image
 * URLs into five fixed slots. Each slot gets a fresh click listener that holds this adapter and
 * the item. The fourth and fifth slots call back into openPhotoPreview with index 3 or 4.
 * openPhotoPreview builds a photo preview intent over the item's whole image list. It adds a save
 * folder only when the storage permission is granted.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import adapter2.BaseItemAdapter;

/**
 * 五图模式Item部分
 */
public
class MovingFiveAdapter2 extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Runs on each bind, including for recycled holders, so every view's state is set again here.
     * Precondition: getImgList() holds at least five entries, since get(0) through get(4) are
     * called with no size check. getTags() must also be non-null.
     */
    @Override
    public void convert(BaseViewHolder helper, final DynamicBean item, int position) {


        final CircleImageView head = helper.getView(R.id.iv_item_moving_head);
        final TextView name = helper.getView(R.id.tv_item_moving_name);
        final ImageView vip = helper.getView(R.id.iv_item_moving_vip);
        final TextView content = helper.getView(R.id.tv_item_moving_content);
        final CustomTagFlowLayout tags = helper.getView(R.id.cf_item_moving);
        final TextView timeAndPosition = helper.getView(R.id.tv_item_moving_time);
        final ImageView zan = helper.getView(R.id.iv_item_moving_zan);
        final TextView zanNumber = helper.getView(R.id.tv_item_moving_num);


        final RoundAngleImageFourView imageViewCorner1 = helper.getView(R.id.iv_item_moving_five_1);
        final RoundAngleImageFourView imageViewCorner2 = helper.getView(R.id.iv_item_moving_five_2);
        final RoundAngleImageFourView imageViewCorner3 = helper.getView(R.id.iv_item_moving_five_3);
        final RoundAngleImageFourView imageViewCorner4 = helper.getView(R.id.iv_item_moving_five_4);
        final RoundAngleImageFourView imageViewCorner5 = helper.getView(R.id.iv_item_moving_five_5);

        final TextView mChatView = helper.getView(R.id.tv_item_moving_chat);
        // The chat entry is hidden for every five-image item, even though its click id is still
        // registered below.
        mChatView.setVisibility(View.GONE);
        // These ids are only registered with the holder's child-click mechanism. The actual
        // handling of these taps happens outside this method.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);

        //认证
        boolean isVerify = false;
        // isVerify becomes true only when the status is exactly "PASS". A null or empty status, or
        // any other value, leaves it false, and setGone then hides the badge.
        if (!TextUtils.isEmpty(item.getRealPersonAuthStatus())) {
            isVerify = TextUtils.equals(item.getRealPersonAuthStatus(), "PASS");
        }
        helper.setGone(R.id.iv_item_moving_verify, isVerify);
        Glide.with(context).load(item.getAvatarGif()).into(head);

        // Slots are filled by fixed index, so slot n always shows image n-1 of the list.
        Glide.with(context).load(item.getImgList().get(0)).into(imageViewCorner1);
        Glide.with(context).load(item.getImgList().get(1)).into(imageViewCorner2);
        Glide.with(context).load(item.getImgList().get(2)).into(imageViewCorner3);
        Glide.with(context).load(item.getImgList().get(3)).into(imageViewCorner4);
        Glide.with(context).load(item.getImgList().get(4)).into(imageViewCorner5);

        // A new listener is created on every bind so that a recycled slot always points at the
        // currently bound item rather than the one it showed before.
        imageViewCorner1.setOnClickListener(new GridFirstClickListener(this, item));

        imageViewCorner2.setOnClickListener(new GridSecondClickListener(this, item));

        imageViewCorner3.setOnClickListener(new GridThirdClickListener(this, item));

        imageViewCorner4.setOnClickListener(new FiveImageFourClickListener(this, item));

        imageViewCorner5.setOnClickListener(new FiveImageFiveClickListener(this, item));

        name.setText(item.getNickName());

        // All three branches set the VIP badge to GONE, so the result is the same whether or not
        // the item has VIP status or a level.
        if (item.isVipStatus()) {
            vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getVipLevel())) {
                vip.setVisibility(View.GONE);
            }

        } else {
            vip.setVisibility(View.GONE);
        }

        // Empty or null content hides the text view. Otherwise it is made visible again, which
        // matters when the holder is recycled from an item without text.
        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            // 内容处理
            renderContent(content, item);
        }
        // The text is the formatted creation time, with " · " and the position added only when a
        // position is present, e.g. "<time> · <position>".
        StringBuilder timeAndDistanceBuilder = new StringBuilder();
        final long time = item.getCreateTimeMillis();
        timeAndDistanceBuilder.append(TimeUtil.getTimeFormatText(new Date(time), time));
        if (!TextUtils.isEmpty(item.getPosition())) {
            timeAndDistanceBuilder.append(" · ").append(item.getPosition());
        }
        timeAndPosition.setText(timeAndDistanceBuilder.toString());

        // An empty tag list hides the flow layout. Otherwise a new StringTagAdapter is attached
        // with this item's tags.
        if (item.getTags().isEmpty()){
            tags.setVisibility(View.GONE);
        }else {
            tags.setVisibility(View.VISIBLE);
            BaseTagAdapter<String> adapter = new StringTagAdapter(context, null, 1);
            adapter.setTags(item.getTags());
            tags.setAdapter(adapter);
            // The tag click callback returns true, so the tap is consumed with no further action,
            // and long clicks do nothing.
            tags.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }

        // The like icon is chosen from the item's liked flag each bind, so a recycled view never
        // keeps the previous item's state.
        if (item.isUserLiked()){
            Glide.with(context).load(R.mipmap.icon_zan).into(zan);
        }else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(zan);
        }
        // Both branches give the decimal text of the count, e.g. 0 gives "0" and 12 gives "12".
        zanNumber.setText(item.getLikeNum() == 0 ? "0" : item.getLikeNum() + "" );
    }

    /**
     * 显示文章内容
     */
    public final void renderContent(TextView contentTv, DynamicBean data) {
        // Wraps the whole text in a single span coloured blackText. Empty or null content appends
        // nothing, so the view gets whatever an empty builder produces.
        String content = data.getContent();
        int color = ContextCompat.getColor(context, R.color.blackText);

        SpanBuilder spanBuilder = new SpanBuilder();
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, color);
        }

        CharSequence spanPart = spanBuilder.build();
        contentTv.setText(spanPart);
    }

    /**
     * 预览多张图片
     */
    public final void openPhotoPreview(final DynamicBean movingBean, int position) {
        // The cast needs the list's runtime type to be ArrayList, or it throws ClassCastException.
        ArrayList<String> imgUrls = (ArrayList<String>) movingBean.getImgList();

        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        // The preview is tagged with the source "topic", and position picks the photo it opens on,
        // e.g. 3 opens on the fourth image.
        builder.withPhotos(imgUrls)
                .withFrom("topic")
                .withPosition(position);
        // 授权了外部存储权限才添加上保存功能
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The save folder is "HiZoneDownload" under the external storage root. Without the
            // permission the preview opens with no save folder set.
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "HiZoneDownload");
            builder.withSaveDir(downloadDir);
        }
        // The activity is started from the adapter's context using the intent the builder has
        // assembled.
        context.startActivity(builder.intent);
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean movingBean, int position) {
        // Long presses on the item are always reported as consumed, with nothing else done.
        return true;
    }

    /**
     * Taps on the item itself do nothing here. Child views are handled through the ids registered
     * in convert.
     */
    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean movingBean, int position) {

    }

    @Override
    public int getLayoutId() {
        // Layout that contains the five image slots and the shared header, text and tag views read
        // in convert.
        return R.layout.item_moving_five;
    }

    @Override
    public int getItemCount() {
        // Returns the constant 5 whatever item is bound.
        return 5;
    }

}
