/*
 * Binds a feed row showing a titled, horizontally scrolling strip of users from the bean's
 * user-marketing section. Each bind creates a fresh UserAdapter and LinearLayoutManager for the
 * row's RecyclerView, so no adapter state carries over between recycled rows. Tapping a user opens
 * that account's home page through UrlRouter.
 */
package app.moving;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.dynamic.adapter.UserAdapter;

import asset.UrlRouter;
import adapter2.BaseItemAdapter;

public class MovingUserProvider extends BaseItemAdapter<DynamicBean, BaseViewHolder> {
  @Override
  public void onItemClick(BaseViewHolder helper, DynamicBean dynamicBean, int position) {

  }

  @Override
  public boolean onItemLongClick(BaseViewHolder helper, DynamicBean dynamicBean, int position) {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_moving_user;
  }

  @Override
  public int getItemCount() {
    return 8;
  }

  @Override
  public void convert(BaseViewHolder holder, DynamicBean data, int position) {
    RecyclerView recyclerView = holder.getView(R.id.rv_item_moving_user);
    TextView tvTitle = holder.getView(R.id.tv_item_moving_user_title);

    UserAdapter adapter = new UserAdapter(null);
    // getUserMarketing must not return null. An empty title hides the heading view rather than
    // leaving a blank line.
    if (TextUtils.isEmpty(data.getUserMarketing().getTitle())){
      tvTitle.setVisibility(View.GONE);
    }else {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(data.getUserMarketing().getTitle());
    }
    // The layout manager is recreated per bind and set to horizontal before the adapter is
    // attached.
    LinearLayoutManager llManager = new LinearLayoutManager(context);
    llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(llManager);
    recyclerView.setAdapter(adapter);
    // setNewData replaces the fresh adapter's list with this bean's users, so the strip shows only
    // the current post's entries.
    adapter.setNewData(data.getUserMarketing().getList());
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The position indexes the outer adapter's current data, which is the same list given to
        // setNewData. For example, position 2 opens the home page for the third user's account id.
        DynamicBean.UserMarketingBean.ListBean record=adapter.getData().get(position);
        String js=record.getAccountId();
        UrlRouter.openUserHome(context,js,-1);
      }
    });

  }
}
