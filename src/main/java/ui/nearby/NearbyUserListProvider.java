/*
 * Binds a row holding a horizontal strip of recommended users from the row's marketing module.
 * Each bind sets the title, picks the background from the recommendation reasons, and attaches a
 * fresh NearbyUserAdapter with a horizontal LinearLayoutManager. Tapping an item in the strip
 * opens that item's target through UrlRouter.
 */
package ui.nearby;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.ui.home.adapter.NearbyUserAdapter;

import asset.UrlRouter;

import adapter2.BaseItemAdapter;

public class NearbyUserListProvider extends BaseItemAdapter<NearByDateBean.NearbyListBean, BaseViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_nearby_user;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {

    }


    @Override
    public void convert(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {
        RecyclerView rv_item_nearby_user = helper.getView(R.id.rv_item_nearby_user);
        TextView tv_item_nearby_title = helper.getView(R.id.tv_item_nearby_title);
        ConstraintLayout ct_item_nearby_container = helper.getView(R.id.ct_item_nearby_container);

        // An empty or null title hides the title view, while any other value is shown. The module
        // and user marketing objects must not be null.
        if (TextUtils.isEmpty(data.getMarketingModule().getUserMarketing().getTitle())) {
            tv_item_nearby_title.setVisibility(View.GONE);
        } else {
            tv_item_nearby_title.setText(data.getMarketingModule().getUserMarketing().getTitle());
            tv_item_nearby_title.setVisibility(View.VISIBLE);
        }
        // getRecReasons() must not return null. A non-empty list gives the rounded gradient
        // background, and an empty one gives flat #F8F8F8.
        if (!data.getRecReasons().isEmpty()) {
            ct_item_nearby_container.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue_purple_corner));
        } else {
            ct_item_nearby_container.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        // A new adapter and layout manager are created on every bind and replace those on the
        // recycled RecyclerView, so no item data carries over from the previous row.
        NearbyUserAdapter nearbyUserAdapter = new NearbyUserAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_item_nearby_user.setLayoutManager(linearLayoutManager);
        rv_item_nearby_user.setAdapter(nearbyUserAdapter);
        nearbyUserAdapter.setNewData(data.getMarketingModule().getUserMarketing().getList());
        nearbyUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NearByDateBean.NearbyListBean.MarketingModuleBean.UserMarketingBean.ListBean listBean =
                        nearbyUserAdapter.getData().get(position);
                UrlRouter.openUrl(context, listBean.getGotoUrl(), false);
            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseViewHolder helper, NearByDateBean.NearbyListBean data, int position) {
        return true;
    }
}
