/*
 * Binds a feed post with three pictures from one DynamicBean. convert fills the author header,
 * verify badge, text, time-and-place line, tags and like state, then loads the three thumbnails.
 * The verify badge shows only when the auth status equals "PASS". Each thumbnail gets a listener
 * holding this adapter and the bean. openPreview launches BGAPhotoPreviewActivity over the bean's
 * whole image list, starting at a given index. convert calls formatContent only when the post has
 * text. The more, like, row, head and chat views are only registered for child clicks, and
 * onItemClick is empty.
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

import adapter2.BaseItemAdapter;
import app.common.PermissionUtils;
import app.common.SpanBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ThreePicMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_three;
    }

    @Override
    public int getItemCount() {
        // Fixed value 3; TwoPicMovingAdapter returns 2 and VideoMovingAdapter2 returns 7.
        return 3;
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean contact, int position) {
        // Does nothing except return true.
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean contact, int position) {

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

        RoundAngleImageFourView iv_item_moving_three_1 = helper.getView(R.id.iv_item_moving_three_1);
        RoundAngleImageFourView iv_item_moving_three_2 = helper.getView(R.id.iv_item_moving_three_2);
        RoundAngleImageFourView iv_item_moving_three_3 = helper.getView(R.id.iv_item_moving_three_3);

        //删除未读消息数标签
        TextView textView = helper.getView(R.id.tv_item_moving_chat);
        textView.setVisibility(View.GONE);
        // Registers these child views with the holder's child-click dispatch; no code in this
        // class reacts to those clicks.
        helper.addOnClickListener(R.id.iv_item_moving_more);
        helper.addOnClickListener(R.id.iv_item_moving_zan);
        helper.addOnClickListener(R.id.rl_item_moving);
        helper.addOnClickListener(R.id.iv_item_moving_head);
        helper.addOnClickListener(R.id.tv_item_moving_chat);
        //是否认证了
        helper.setGone(R.id.iv_item_moving_verify,
                !TextUtils.isEmpty(bean.getRealPersonAuthStatus()) ? TextUtils.equals(bean.getRealPersonAuthStatus(), "PASS") : false);

        Glide.with(context)
                .load(bean.getAvatarGif())
                .into(iv_item_moving_head);
        // Reads indexes 0 to 2 without a check, so getImgList must hold at least three entries;
        // otherwise get throws IndexOutOfBoundsException.
        Glide.with(context)
                .load(bean.getImgList().get(0))
                .into(iv_item_moving_three_1);
        Glide.with(context)
                .load(bean.getImgList().get(1))
                .into(iv_item_moving_three_2);
        Glide.with(context)
                .load(bean.getImgList().get(2))
                .into(iv_item_moving_three_3);
        // Makes new listener objects on every bind, replacing the ones left on a recycled view;
        // all three get this adapter and the same bean.
        iv_item_moving_three_1.setOnClickListener(new MovingImageFirstClickListener(this, bean));
        iv_item_moving_three_2.setOnClickListener(new ActionOneClickListener(this, bean));
        iv_item_moving_three_3.setOnClickListener(new ActionTwoClickListener(this, bean));
        tv_item_moving_name.setText(bean.getNickName());
        // Every branch leaves the VIP icon GONE, whatever isVipStatus or getVipLevel returns.
        if (bean.isVipStatus()) {
            iv_item_moving_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getVipLevel())) {
                iv_item_moving_vip.setVisibility(View.GONE);
            }
        } else {
            iv_item_moving_vip.setVisibility(View.GONE);
        }
        // Null or empty content hides the text view; otherwise it is shown and filled, so
        // formatContent never gets empty text from here.
        if (TextUtils.isEmpty(bean.getContent())) {
            tv_item_moving_content.setVisibility(View.GONE);
        } else {
            tv_item_moving_content.setVisibility(View.VISIBLE);
            formatContent(tv_item_moving_content, bean);
        }

        // The meta line is the TimeUtil text for the creation millis, then " · " and the position
        // when it is non-empty, e.g. "<time> · <position>"; without a position only the time text
        // remains.
        StringBuilder builder = new StringBuilder();
        long time = bean.getCreateTimeMillis();
        builder.append(TimeUtil.getTimeFormatText(new Date(time), time));
        if (!TextUtils.isEmpty(bean.getPosition())) {
            builder.append(" · ");
            builder.append(bean.getPosition());
        }
        tv_item_moving_time.setText(builder.toString());
        // getTags must not be null. An empty list hides the flow layout; otherwise a new
        // StringTagAdapter is built, filled and attached on each bind.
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
                            // Tag taps return true and trigger nothing else; long presses are
                            // ignored.
                            return true;
                        }

                        @Override
                        public void onTagLongClick(View view, int position, FlowLayout parent) {
                        }
                    }
            );
        }

        // Loads the liked or unliked icon through Glide on every bind, so a recycled row never
        // keeps the old state.
        if (bean.isUserLiked()) {
            Glide.with(context).load(R.mipmap.icon_zan).into(iv_item_moving_zan);
        } else {
            Glide.with(context).load(R.mipmap.icon_unzan).into(iv_item_moving_zan);
        }
        // Shows the like count as decimal text; 0 gives "0" and 15 gives "15".
        tv_item_moving_num.setText(bean.getLikeNum() == 0 ? "0" : (bean.getLikeNum() + ""));
    }

    /**
     * Static variants take the adapter explicitly and open the preview at index 2, 1 or 0.
     */
    public static void onThirdImageClick(ThreePicMovingAdapter adapter, DynamicBean bean, View v) {
        adapter.openPreview(bean, 2);
    }

    public static void onSecondImageClick(ThreePicMovingAdapter adapter, DynamicBean bean, View v) {
        adapter.openPreview(bean, 1);
    }

    public static void onFirstImageClick(ThreePicMovingAdapter adapter, DynamicBean bean, View v) {
        adapter.openPreview(bean, 0);
    }

    /**
     * Instance variants of the same openings; the View argument is not used.
     */
    private void openFirstImage(DynamicBean bean, View v) {
        openPreview(bean, 0);
    }

    private void openSecondImage(DynamicBean bean, View v) {
        openPreview(bean, 1);
    }

    private void openThirdImage(DynamicBean bean, View v) {
        openPreview(bean, 2);
    }

    /**
     * Casts the bean's image list directly, so getImgList must return an ArrayList or a
     * ClassCastException is thrown. initialPosition goes to withPosition unchanged, 0 for the
     * first picture.
     */
    public final void openPreview(DynamicBean bean, int initialPosition) {
        List<String> commonImages = bean.getImgList();
        ArrayList<String> result = (ArrayList<String>) commonImages;
        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(context);
        builder.withPhotos(result).withFrom("topic").withPosition(initialPosition);
        // A save directory, HiZoneDownload under the external storage root, is set only when
        // WRITE_EXTERNAL_STORAGE is granted; otherwise the builder gets none.
        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        // Starts the activity from the adapter's context, using the intent the builder assembled.
        context.startActivity(builder.intent);
    }

    /**
     * 格式化动态的帖子内容
     */
    public final void formatContent(TextView tv, DynamicBean bean) {
        String content = bean.getContent();

        //获取字体颜色
        int h5ContenColor = ContextCompat.getColor(context, R.color.blackText);
        // Wraps the whole content in one span coloured R.color.blackText. If content is null or
        // empty, nothing is appended and the text view gets whatever an empty build returns.
        SpanBuilder spanBuilder = new SpanBuilder();
        //添加文字
        if (!TextUtils.isEmpty(content)) {
            spanBuilder.appendColored(content, h5ContenColor);
        }
        tv.setText(spanBuilder.build());
    }
}
