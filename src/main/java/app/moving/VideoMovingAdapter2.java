/*
 * Binds a feed post whose first image-list entry is a video URL. convert builds a GSY video player
 * for that URL. The player's cover is an ImageView loaded from the URL's "p" thumbnail parameter.
 * It hides the player's back, fullscreen and more controls. The rest of the row is filled the same
 * way as the picture adapters: header, verify badge, content, meta line, tags and like state.
 * There are no click listeners on the media. Item clicks are empty, and long presses only return
 * true.
 */
package app.moving;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.GSYExoSubTitleVideoView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zhy.view.flowlayout.FlowLayout;

import adapter2.BaseItemAdapter;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class VideoMovingAdapter2 extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_video;
    }

    @Override
    public int getItemCount() {
        // Fixed value 7, unlike the 2 and 3 of the picture adapters.
        return 7;
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder helper, DynamicBean temp, int position) {
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, DynamicBean temp, int position) {
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean bean, int position) {
        CircleImageView iv_item_moving_head = helper.getView(R.id.iv_item_moving_head);
        TextView tv_item_moving_name = helper.getView(R.id.tv_item_moving_name);
        ImageView iv_item_moving_vip = helper.getView(R.id.iv_item_moving_vip);

        TextView tv_item_moving_content = helper.getView(R.id.tv_item_moving_content);
        CustomTagFlowLayout cf_item_moving = helper.getView(R.id.cf_item_moving);

        TextView tv_item_moving_time = helper.getView(R.id.tv_item_moving_time);
        ImageView iv_item_moving_zan = helper.getView(R.id.iv_item_moving_zan);
        TextView tv_item_moving_num = helper.getView(R.id.tv_item_moving_num);

        // Registers child views for the holder's click dispatch; this class handles none of those
        // clicks.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);
        GSYExoSubTitleVideoView detailPlayer = helper.getView(R.id.detail_player);
        TextView textView = helper.getView(R.id.tv_item_moving_chat);
        // Hides the chat label on every bind, even though it is still registered above.
        textView.setVisibility(View.GONE);

        // An empty image list throws IndexOutOfBoundsException here.
        String url = bean.getImgList().get(0);
        Uri uri = Uri.parse(url);
        // the thumbnail URL is carried in the video URL's "p" query parameter
        String imgThumb = uri.getQueryParameter("p");
        // Builds a new option builder on every bind, so each bind fully reconfigures the player.
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // setShowType is a static setting in GSYVideoType, so the value 1 applies to every GSY
        // player in the process, not just this row.
        GSYVideoType.setShowType(1);
        // Reads the same first entry again; it is the URL passed to setUrl.
        String url0 = bean.getImgList().get(0);
        detailPlayer.setVisibility(View.VISIBLE);
        // A new cover ImageView is made per bind. If the URL has no "p" parameter,
        // getQueryParameter returns null, and that null is what Glide is asked to load.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(imgThumb)
                .into(imageView);
        // Stores the play tag "video" and the holder's layout position on the player, turns
        // looping on, and build applies all these options to detailPlayer.
        gsyVideoOptionBuilder
                .setUrl(url0)
                .setPlayTag("video")
                .setThumbImageView(imageView)
                .setPlayPosition(helper.getLayoutPosition())
                .setLooping(true)
                .build(detailPlayer);
        // Hides the back and fullscreen buttons and turns off the more control after the builder
        // has configured the player.
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        detailPlayer.setMoreVisiable(false);

        //是否认证了
        helper.setGone(R.id.iv_item_moving_verify,
                !TextUtils.isEmpty(bean.getRealPersonAuthStatus()) ? TextUtils.equals(bean.getRealPersonAuthStatus(), "PASS") : false);


        Glide.with(context)
                .load(bean.getAvatarGif())
                .into(iv_item_moving_head);
        tv_item_moving_name.setText(bean.getNickName());
        // Whichever branch runs, the VIP icon is set GONE.
        if (bean.isVipStatus()) {
            iv_item_moving_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getVipLevel())) {
                iv_item_moving_vip.setVisibility(View.GONE);
            }
        } else {
            iv_item_moving_vip.setVisibility(View.GONE);
        }
        // Null or empty content hides the text view; otherwise formatContent fills it.
        if (TextUtils.isEmpty(bean.getContent())) {
            tv_item_moving_content.setVisibility(View.GONE);
        } else {
            tv_item_moving_content.setVisibility(View.VISIBLE);
            formatContent(tv_item_moving_content, bean);
        }

        // Meta line is the TimeUtil text for the creation millis, followed by " · <position>" only
        // when a position is present.
        StringBuilder builder = new StringBuilder();
        long time = bean.getCreateTimeMillis();
        builder.append(TimeUtil.getTimeFormatText(new Date(time), time));
        if (!TextUtils.isEmpty(bean.getPosition())) {
            builder.append(" · ");
            builder.append(bean.getPosition());
        }
        tv_item_moving_time.setText(builder.toString());
        // getTags must not be null. An empty list hides the flow layout; otherwise a fresh
        // StringTagAdapter is attached and tag taps just return true.
        if (bean.getTags().isEmpty()) {
            cf_item_moving.setVisibility(View.GONE);
        } else {
            cf_item_moving.setVisibility(View.VISIBLE);
            BaseTagAdapter<String> tagAdapter = new StringTagAdapter(context, null, 1);
            tagAdapter.setTags(bean.getTags());
            cf_item_moving.setAdapter(tagAdapter);
            cf_item_moving.setOnTagClickListener(
                    new CustomTagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            return true;
                        }

                        @Override
                        public void onTagLongClick(View view, int position, FlowLayout parent) {
                        }
                    }
            );
        }

        // Reloads the liked or unliked icon on every bind, following isUserLiked.
        if (bean.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(iv_item_moving_zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(iv_item_moving_zan);
        }

        // Like count as decimal text; 0 shows "0" and 3 shows "3".
        tv_item_moving_num.setText(bean.getLikeNum() == 0 ? "0" : (bean.getLikeNum() + ""));
    }

    /**
     * 格式化动态的帖子内容
     */
    public final void formatContent(TextView tv, DynamicBean bean) {
        String content = bean.getContent();

        //获取字体颜色
        int h5ContenColor = ContextCompat.getColor(context, R.color.blackText);
        // Appends the content in R.color.blackText when it is non-empty, then sets the built span
        // on the text view.
        SpanBuilder spanBuilder = new SpanBuilder();
        //添加文字
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, h5ContenColor);
        }
        tv.setText(spanBuilder.build());
    }
}
