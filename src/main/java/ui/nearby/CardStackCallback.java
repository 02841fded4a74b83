/*
 * Adapts the light-bar finish event to a static handler on CardStackAdapter. The constructor
 * captures the adapter, pager, light bar, data list, holder, bean and two text views. When the bar
 * reports it has finished, onFinish passes all eight captured values, unchanged and in constructor
 * order, to CardStackAdapter.onLightBarFinish. The callback itself keeps no state beyond these
 * final references.
 */
package ui.nearby;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.ui.home.adapter.CardStackAdapter;
import com.galbelix.hizone.widget.ClickViewPager;
import com.galbelix.hizone.widget.RoundLightBarView;

import java.util.List;

public final class CardStackCallback implements RoundLightBarView.OnFinishListener {

    public final CardStackAdapter cardStackAdapter;
    public final ClickViewPager viewPager;
    public final RoundLightBarView lightBarView;
    public final List dataList;
    public final BaseViewHolder holder;
    public final HomeBean homeBean;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardStackCallback(CardStackAdapter adapter, ClickViewPager viewPager, RoundLightBarView lightBarView,
                             List dataList, BaseViewHolder holder, HomeBean homeBean,
                             TextView titleView, TextView subtitleView) {
        this.cardStackAdapter = adapter;
        this.viewPager = viewPager;
        this.lightBarView = lightBarView;
        this.dataList = dataList;
        this.holder = holder;
        this.homeBean = homeBean;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void onFinish() {
        // Keeps strong references to the views and the holder for as long as this listener is
        // reachable, so a listener left on a recycled view keeps the bound objects from that row.
        CardStackAdapter.onLightBarFinish(cardStackAdapter, viewPager, lightBarView, dataList, holder, homeBean, titleView, subtitleView);
    }
}
