/*
 * Shows the "who visited" tab: an avatar strip, a visitor count title, a product list and an
 * unlock button, all filled from the visitedTab LiveData of the activity-scoped MyVipViewModel. A
 * product tap checks that product, unchecks the others and writes the chosen product's button
 * name, ID, sale price and position into view model LiveData fields. The unlock button later reads
 * those fields back to build the payment popup. Payment therefore depends on a product tap having
 * stored values first. Avatars are blurred unless the tab reports that visited access is already
 * held.
 */
package com.galbelix.hizone.ui.mvvm.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.databinding.VisitedFragmentBinding;
import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.ui.mvvm.state.MyVipViewModel;
import com.galbelix.hizone.ui.vip.popup.PayPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import asset.UrlRouter;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.util.ToastUtils2;

public class VisitedFragment extends BaseVBFragment<VisitedFragmentBinding> {

    public MyVipViewModel viewModel;
    /**
     * Cleared and refilled in place by updateVisitedTab, so productAdapter keeps reading the same
     * list.
     */
    public final List<MyVipBean.VisitedTabBean.ProductsNewBean> products = new ArrayList<>();
    /**
     * Avatar image URLs given to AvatarAdapter, refreshed the same way as `products`.
     */
    public final List<String> avatars = new ArrayList<>();
    public VisitedProductAdapter productAdapter;
    public AvatarAdapter avatarAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before the observe call below, because `viewModel` stays null until it
        // runs.
        initViewModel();

        productAdapter = new VisitedProductAdapter(products);
        binding.productList.setAdapter(productAdapter);

        avatarAdapter = new AvatarAdapter(avatars);
        binding.avatarList.setAdapter(avatarAdapter);

        productAdapter.setOnItemClickListener(this::onProductClicked);

        viewModel.visitedTab.observe(this.getViewLifecycleOwner(), this::updateVisitedTab);
        binding.unlockButton.setOnClickListener(this::onUnlockClicked);
        binding.likesEntry.setOnClickListener(this::onLikesClicked);
    }

    /**
     * A null tab is ignored. When isCheckVisited is true the button reads "Renew Now", otherwise
     * "Unlock Now". The title uses "like" only for counts above 1: 3 gives "3 People like you",
     * and 1 or 0 give "... People likes you".
     */
    private void updateVisitedTab(MyVipBean.VisitedTabBean visitedTabBean) {
        if (visitedTabBean != null) {
            String btn;
            if (visitedTabBean.isCheckVisited()) {
                btn = "Renew Now";
            } else {
                btn = "Unlock Now";
            }
            binding.unlockButton.setText(btn);

            products.clear();
            if (visitedTabBean.getProductsNew() != null && !visitedTabBean.getProductsNew().isEmpty()) {
                products.addAll(visitedTabBean.getProductsNew());
            }
            productAdapter.notifyDataSetChanged();

            String title;
            if (visitedTabBean.getVisitedNum() > 1) {
                title = String.format(Locale.ENGLISH, "%d People like you", visitedTabBean.getVisitedNum());
            } else {
                title = String.format(Locale.ENGLISH, "%d People likes you", visitedTabBean.getVisitedNum());
            }
            binding.titleText.setText(title);

            // The blur flag is set before the avatar list is refilled and notified, so rebinding
            // already uses the new value.
            avatarAdapter.setVisited(visitedTabBean.isCheckVisited());
            avatars.clear();
            if (visitedTabBean.getAvatars() != null && !visitedTabBean.getAvatars().isEmpty()) {
                avatars.addAll(visitedTabBean.getAvatars());
            }
            avatarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 底部的unlock now的点击事件
     */
    private void onUnlockClicked(View view) {
        onPayClicked();
    }

    /**
     * 底部的who visited页面跳转到like 页面
     */
    private void onLikesClicked(View view) {
        openLikesList();
    }

    /**
     * item的点击事件
     */
    private void onProductClicked(BaseQuickAdapter adapter, View view, int position) {
        // Single choice, as in the VIP tab. The view model fields are loaded here: priceText holds
        // the product ID as a string, subscriptionText the sale price and creditCount the list
        // position. onPayClicked reads them back as productId, payAmount and index.
        if (position < 0 || position >= products.size()) return;
        MyVipBean.VisitedTabBean.ProductsNewBean product = products.get(position);
        if (product.isChecked()) return;
        product.setChecked(true);
        viewModel.buttonText.setValue(product.getButtonName());
        viewModel.priceText.setValue(product.getId() + "");
        viewModel.subscriptionText.setValue(product.getSalePrice());
        viewModel.creditCount.setValue(position);
        adapter.notifyItemChanged(position);
        // Unchecks any other checked product after the tapped one is checked. Example: first item
        // checked, second tapped gives second checked and first cleared.
        for (int i = 0; i < products.size(); i++) {
            MyVipBean.VisitedTabBean.ProductsNewBean item = products.get(i);
            if (product.getId() == products.get(i).getId()) continue;
            if (item.isChecked()) {
                item.setChecked(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Reads only the view model fields, not `products`. If no product was tapped, they hold
     * whatever the shared view model last stored.
     */
    public final void onPayClicked() {
        HashMap map = new HashMap();
        map.put("productId", viewModel.priceText.getValue());
        map.put("productType", "VISITED");
        map.put("payAmount", viewModel.subscriptionText.getValue());
        map.put("payProductType", "VISITED");
        // stringItems is a list owned by the view model. When it is empty, a toast asks the user
        // to choose a product.
        if (!viewModel.stringItems.isEmpty()) {
            new PayPopupWindow(getActivity(), map, viewModel.creditCount.getValue(), "subs", viewModel.stringItems);
        } else {
            ToastUtils2.showToast(getContext(), getActivity().getString(R.string.please_select_a_product));
        }
    }

    public final void openLikesList() {
        // Navigates through UrlRouter to a fixed in-app route.
        UrlRouter.openUrl(getActivity(), "sjapp://likes.list.html", false);
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(MyVipViewModel.class);
    }


    @NonNull
    @Override
    public VisitedFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return VisitedFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Works like VipProductAdapter, but the badge shows popularDesc, the single-price line uses
     * getShowSinglePrice and the total is currency label plus sale price.
     */
    public static class VisitedProductAdapter extends BaseQuickAdapter<MyVipBean.VisitedTabBean.ProductsNewBean, BaseViewHolder> {
        public VisitedProductAdapter(@Nullable List<MyVipBean.VisitedTabBean.ProductsNewBean> data) {
            super(R.layout.item_visited_lab_layout, data);
        }

        @Override
        public void convert(BaseViewHolder holder, MyVipBean.VisitedTabBean.ProductsNewBean item) {
            int cardBg = item.isChecked() ? R.drawable.bg_theme_corner10_strock_dd : R.drawable.bg_white_corner10_strock_dd;
            int topBg = item.isChecked() ? R.drawable.bg_theme_item_visited : R.drawable.bg_theme_item_visited_normal;

            TextView tvTop = holder.getView(R.id.tv_item_visited_top);
            tvTop.setSelected(item.isChecked());
            tvTop.setText(item.getPopularDesc());
            tvTop.setBackgroundResource(topBg);

            TextView tvNum = holder.getView(R.id.tv_item_visited_num);
            tvNum.setText(item.getValidNums());
            tvNum.setSelected(item.isChecked());

            TextView tvUnit = holder.getView(R.id.tv_item_visited_unit);
            tvUnit.setText(item.getValidUnit());
            tvUnit.setSelected(item.isChecked());

            TextView tvSingle = holder.getView(R.id.tv_item_visited_single);
            tvSingle.setText(item.getShowSinglePrice());
            tvSingle.setSelected(item.isChecked());

            TextView tvTotle = holder.getView(R.id.tv_item_visited_totle);
            tvTotle.setText(item.getCurrencyLabel() + item.getSalePrice());
            tvTotle.setSelected(item.isChecked());

            // The popularity badge is shown only when its text is non-empty.
            holder.setGone(R.id.tv_item_visited_top, !TextUtils.isEmpty(item.getPopularDesc()))
                    .setBackgroundRes(R.id.cl_product_info, cardBg);
        }
    }


    public static class AvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Read during each convert call, so a change takes effect only after the adapter is
         * notified.
         */
        public boolean visited = false;

        public AvatarAdapter(@Nullable List<String> data) {
            super(R.layout.item_visited_people_avatar_big, data);
        }

        public void setVisited(boolean visited) {
            this.visited = visited;
        }

        /**
         * Loads the avatar URL as is when visited access is held. Otherwise it applies
         * BlurTransformation(25, 2), radius 25 after downsampling by 2.
         */
        @Override
        public void convert(BaseViewHolder helper, String item) {
            ImageView ivImage = helper.getView(R.id.iv_avatar);
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(item);
            if (!visited)
                builder = builder.transform(new BlurTransformation(25, 2));
            builder.into(ivImage);
        }
    }
}
