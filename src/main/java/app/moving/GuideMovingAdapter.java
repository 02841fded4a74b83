/*
 * Binds a guide banner row. convert loads the bean's guide-marketing image into one ImageView and
 * sets a tap handler that routes the guide's goto URL through UrlRouter. Item clicks do nothing,
 * and long clicks only return true.
 */
package app.moving;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;

import adapter2.BaseItemAdapter;
import asset.UrlRouter;

public class GuideMovingAdapter extends BaseItemAdapter<DynamicBean, BaseViewHolder> {

    @Override
    public int getItemCount() {
        // Fixed value 9; the other adapters in this package return 3, 2 and 7.
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_moving_guide;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean bean, int position) {
        ImageView item_moving_guide = helper.getView(R.id.item_moving_guide);

        // With no bean or no guide data, convert returns before loading an image or setting a
        // listener, so the recycled view keeps whatever it last showed.
        if (null == bean || null == bean.getGuideMarketing()) {
            return;
        }

        Glide.with(context).load(bean.getGuideMarketing().getImgUrl()).into(item_moving_guide);

        item_moving_guide.setOnClickListener(view -> openGuideUrl(bean, view));
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, DynamicBean contact, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseViewHolder baseViewHolder, DynamicBean contact, int position) {
        return true;
    }

    private void openGuideUrl(DynamicBean bean, View view) {
        // Reads getGuideMarketing again at tap time; it was non-null when the row was bound.
        UrlRouter.openUrl(context, bean.getGuideMarketing().getGotoUrl(), true);
    }
}
