/*
 * Binds a feed post with a single image into the item_moving_one row, filling the avatar, name,
 * verify badge, text, time and place line, tags, like icon and like count. convert runs on every
 * bind and fills each view from the DynamicBean passed in. A tap on the lone image goes to
 * previewImages, which starts the photo preview activity at index 0. The other tappable views are
 * only registered with the holder through addOnClickListener, and nothing in this class reacts to
 * them.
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
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;
import com.zhy.view.flowlayout.FlowLayout;

import app.common.PermissionUtils;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import adapter2.BaseItemAdapter;

public class OneImageMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_moving_one;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item, int position) {
        CircleImageView iv_item_moving_head = helper.getView(R.id.iv_item_moving_head);
        TextView tv_item_moving_name = helper.getView(R.id.tv_item_moving_name);
        ImageView iv_item_moving_vip = helper.getView(R.id.iv_item_moving_vip);
        final TextView tv_item_moving_content = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cf_item_moving = helper.getView(R.id.cf_item_moving);
        TextView tv_item_moving_time = helper.getView(R.id.tv_item_moving_time);
        ImageView iv_item_moving_zan = helper.getView(R.id.iv_item_moving_zan);
        TextView tv_item_moving_num = helper.getView(R.id.tv_item_moving_num);

        RoundAngleImageViewCorner iv_item_moving_one = helper.getView(R.id.iv_item_moving_one);
        TextView tv_item_moving_chat = helper.getView(R.id.tv_item_moving_chat);
        // The chat button is hidden for every item in this layout, even though its click is still
        // registered below.
        tv_item_moving_chat.setVisibility(View.GONE);

        // Registers these child views with the holder so that their taps are reported through its
        // child-click handling rather than handled here.
        helper.addOnClickListener(R.id.iv_item_moving_more);// 更多
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);


        // True only when the status equals "PASS"; a null or empty status gives false, and setGone
        // then hides the verify badge.
        boolean tv_item_moving_verify_isShow = TextUtils.isEmpty(item.getRealPersonAuthStatus()) ? false : TextUtils.equals(item.getRealPersonAuthStatus(), "PASS");
        helper.setGone(R.id.iv_item_moving_verify, tv_item_moving_verify_isShow);

        Glide.with(context).load(item.getAvatarGif()).into(iv_item_moving_head);
        // Precondition: the image list holds at least one entry, since get(0) throws on an empty
        // list.
        Glide.with(context).load(item.getImgList().get(0)).into(iv_item_moving_one);

        // The listener is replaced on each bind, so the lambda captures the current item rather
        // than one bound earlier to this reused view.
        iv_item_moving_one.setOnClickListener(v -> previewImages(item, v));

        tv_item_moving_name.setText(item.getNickName());
        if (item.isVipStatus()) {
            iv_item_moving_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getVipLevel())) {
                iv_item_moving_vip.setVisibility(View.GONE);

            }
        } else {
            iv_item_moving_vip.setVisibility(View.GONE);
        }


        // Null or empty content hides the text view, so setContentText only runs for non-empty
        // text.
        if (TextUtils.isEmpty(item.getContent())) {
            tv_item_moving_content.setVisibility(View.GONE);
        } else {
            tv_item_moving_content.setVisibility(View.VISIBLE);
            setContentText(tv_item_moving_content, item);
        }
        // Builds the time line from the formatted creation time, followed by " · " and the
        // position when one is set; for example, time text T and position "Park" give "T · Park".
        StringBuilder uiText = new StringBuilder();
        long curTime = item.getCreateTimeMillis();
        Date date = new Date(curTime);
        uiText.append(TimeUtil.getTimeFormatText(date, curTime));

        if (!TextUtils.isEmpty(item.getPosition())) {
            uiText.append(" · ").append(item.getPosition());
        }
        tv_item_moving_time.setText(uiText.toString());


        // A new tag adapter is made on each bind; tag taps return true and do nothing else, and
        // long taps are ignored.
        if (item.getTags().isEmpty()) {
            cf_item_moving.setVisibility(View.GONE);
        } else {
            cf_item_moving.setVisibility(View.VISIBLE);
            StringTagAdapter tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(item.getTags());
            cf_item_moving.setAdapter(tagAdapter);

            cf_item_moving.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });
        }
        // The liked flag picks the icon on every bind, so a reused row always shows this item's
        // state.
        if (item.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(iv_item_moving_zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(iv_item_moving_zan);
        }


        // Shows the count as text: 0 gives "0" and 12 gives "12".
        tv_item_moving_num.setText(item.getLikeNum() == 0 ? "0" : "" + item.getLikeNum());

    }

    /**
     * Long presses return true with no other action, and plain item clicks do nothing.
     */
    @Override
    public boolean onItemLongClick(BaseViewHolder helper, DynamicBean item, int position) {
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, DynamicBean item, int position) {
    }

    /**
     *设置内容文字
     */
    public final void setContentText(TextView tv_status_content, DynamicBean dynamicBean){
        // Non-empty content is appended in the blackText color; with empty content nothing is
        // appended, and the builder's result is still set on the view.
        String content = dynamicBean.getContent();
        int contentTextColor = ContextCompat.getColor(context, R.color.blackText);

        SpanBuilder spanBuilder = new SpanBuilder();

        if(!TextUtils.isEmpty(content)){
            spanBuilder.appendColored(content, contentTextColor);
        }

        tv_status_content.setText(spanBuilder.build());
    }
    private void previewImages(DynamicBean bean, View v) {
        // The cast needs getImgList to return an ArrayList at run time; any other List type throws
        // ClassCastException.
        ArrayList<String> images = (ArrayList<String>) bean.getImgList();
        // The preview always starts at index 0 and is marked with source "topic".
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context
        ).withPhotos(images
        ).withFrom("topic"
        ).withPosition(0);
        // A save folder under external storage is attached only while write permission is held;
        // otherwise the preview opens without one.
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }
        context.startActivity(builder.intent);
    }
}
