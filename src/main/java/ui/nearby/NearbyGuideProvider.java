/*
 * Binds a marketing guide row in the nearby list. It loads the guide image with Glide and, on tap,
 * opens the guide's target through UrlRouter. Both the image and the target are read from the
 * row's marketing module.
 */
package ui.nearby;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.NearByDateBean;

import asset.UrlRouter;

import adapter2.BaseItemAdapter;

public class NearbyGuideProvider extends BaseItemAdapter<NearByDateBean.NearbyListBean, BaseViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_moving_guide;
    }

    @Override
    public int getItemCount() {
        // Returns 3. The other providers in this package return 1 and 2, so each provider keeps a
        // distinct value.
        return 3;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {

    }

    @Override
    public void convert(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {
        ImageView item_moving_guide = helper.getView(R.id.item_moving_guide);
        // Calls getMarketingModule().getGuideMarketing() without checking for null, so a row whose
        // module or guide is null throws during binding.
        Glide.with(context).load(data.getMarketingModule().getGuideMarketing().getImgUrl()).into(item_moving_guide);
        // The click listener is replaced on each bind and captures the current data, so a recycled
        // view always opens the link of the row it now shows.
        item_moving_guide.setOnClickListener(v -> openGuideUrl(data, v));
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {
        return true;
    }

    private void openGuideUrl(NearByDateBean.NearbyListBean data, View v) {
        // The third argument, false, is passed as shown. The URL is read again from the data at
        // tap time, not cached from the bind.
        UrlRouter.openUrl(context,data.getMarketingModule().getGuideMarketing().getGotoUrl(),false);
    }
}
