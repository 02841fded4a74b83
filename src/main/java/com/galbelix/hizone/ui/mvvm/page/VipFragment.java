/*
 * Shows the VIP page as a list of benefit rows whose header holds a row of purchasable products,
 * all fed by the activity-scoped MyVipViewModel. The two observers in onViewCreated refill the
 * shared `authorities` and `products` lists in place and then notify the adapters that wrap them.
 * Product selection lives only in each ProductsBean's checked flag. A tap on a product sets that
 * flag for one product at a time. "Get It Now" looks for the first checked product and hands it to
 * startPayment, which opens PayPopupWindow. A benefit's "get more" button opens its URL and, one
 * second later, asks the view model's billing helper to reload VIP data.
 */
package com.galbelix.hizone.ui.mvvm.page;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.databinding.HeaderVipProductsInfoBinding;
import com.galbelix.hizone.databinding.VipFragmentBinding;
import com.galbelix.hizone.model.AuthorityType;
import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.model.VipPopDtoBean;
import com.galbelix.hizone.ui.mvvm.state.MyVipViewModel;
import com.galbelix.hizone.ui.vip.popup.PayPopupWindow;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import asset.UrlRouter;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.util.ToastUtils2;

public class VipFragment extends BaseVBFragment<VipFragmentBinding> {

    /**
     * Assigned in initViewModel from the host activity's ViewModelProvider, so any fragment of the
     * same activity that asks for MyVipViewModel gets this same instance.
     */
    public MyVipViewModel viewModel;
    public VipItemAdapter itemAdapter;
    public VipProductAdapter productAdapter;
    /**
     * Backing list handed to VipItemAdapter. It is never reassigned, only cleared and refilled, so
     * the adapter keeps reading the same object.
     */
    public final List<MyVipBean.VipTabBean.AuthoritiesBean> authorities = new ArrayList<>();
    /**
     * Backing list of VipProductAdapter. The checked flags on its elements are the only record of
     * which product is selected.
     */
    public final List<VipPopDtoBean.ProductsBean> products = new ArrayList<>();

    @Override
    public void initData() {
    }

    /**
     * Does nothing when the fragment has no context or bean is null. `index` is the chosen
     * product's position in `products`, and the popup receives it together with the IDs of every
     * listed product.
     */
    public final void startPayment(VipPopDtoBean.ProductsBean bean, int index) {
        if (getContext() == null) {
            return;
        }
        // The entry at index 15 of the VipForm string array is sent as the "from" tag, and only
        // when it is non-empty.
        String tab = getResources().getStringArray(R.array.VipForm)[15];
        if (bean != null) {
            HashMap map = new HashMap();
            map.put("productId", bean.getProductId());
            map.put("payAmount", bean.getAmount());
            map.put("productType", "VIP");
            map.put("payProductType", "VIP");
            if (!TextUtils.isEmpty(tab)) {
                map.put("from", tab);
            }
            // Collects every displayed product ID in list order, not just the chosen one, so
            // `index` can point into it. An empty product list shows a toast instead of the popup.
            ArrayList<String> list = new ArrayList<>();
            for (VipPopDtoBean.ProductsBean productsBean : products) {
                list.add(productsBean.getProductId());
            }
            if (!list.isEmpty()) {
                new PayPopupWindow(getActivity(), map, index, "subs", list);
            } else {
                ToastUtils2.showToast(getContext(), getContext().getString(R.string.please_select_a_product));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before the observe calls below, because `viewModel` stays null until it
        // runs.
        initViewModel();
        itemAdapter = new VipItemAdapter(authorities);
        binding.vipList.setAdapter(itemAdapter);

        // Inflated against vipList for layout params but not attached, because setHeaderView adds
        // the view to the adapter itself.
        HeaderVipProductsInfoBinding headerBinding = HeaderVipProductsInfoBinding.inflate(this.getLayoutInflater(), binding.vipList, false);
        itemAdapter.setHeaderView(headerBinding.getRoot());
        // Keeps the header, and with it the product row, on screen while the authorities list is
        // still empty.
        itemAdapter.setHeaderFooterEmpty(true, true);

        productAdapter = new VipProductAdapter(products);
        headerBinding.rvVipProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this::onProductClicked);

        binding.getItNowButton.setOnClickListener(this::onGetItNowClicked);

        itemAdapter.setOnItemChildClickListener(this::onAuthorityClicked);

        // Both observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // registered again when the view is recreated.
        viewModel.vipTab.observe(this.getViewLifecycleOwner(), this::updateVipInfo);
        viewModel.getProducts().observe(this.getViewLifecycleOwner(), this::updateProducts);
    }

    /**
     * 充值项item点击事件
     */
    private void onProductClicked(BaseQuickAdapter adapter, View view, int position) {
        // Single choice. Tapping an already checked product does nothing. Otherwise the tapped
        // product is checked first, then the loop unchecks any other checked product. Example: A
        // checked, B tapped at position 1 gives B checked and redrawn, then A at i=0 unchecked and
        // redrawn.
        if (position < 0 || position >= products.size()) return;
        VipPopDtoBean.ProductsBean product = products.get(position);
        if (product.isChecked()) return;
        product.setChecked(true);
        adapter.notifyItemChanged(position);
        for (int i = 0; i < products.size(); i++) {
            VipPopDtoBean.ProductsBean item = products.get(i);
            if (product.getProductId() == products.get(i).getProductId()) continue;
            if (item.isChecked()) {
                item.setChecked(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * get it now的点击事件
     */
    private void onGetItNowClicked(View view) {
        // Picks the first checked product. The position stays -1 only when nothing is checked, and
        // that case returns before startPayment.
        VipPopDtoBean.ProductsBean product = null;
        int position = -1;
        for (int i = 0; i < products.size(); i++) {
            VipPopDtoBean.ProductsBean item = products.get(i);
            if (item.isChecked()) {
                position = i;
                product = item;
                break;
            }
        }
        if (product == null) return;
        startPayment(product, position);
    }

    /**
     * 点击Get More跳转到相应页面
     */
    private void onAuthorityClicked(BaseQuickAdapter adapter, View view, int position) {
        // Only the get-more button registered in VipItemAdapter.convert triggers this, and the
        // position must fall inside `authorities`.
        if (view.getId() == R.id.rb_item_vip_get_more && position >= 0 && position < authorities.size())
            openAuthority(authorities.get(position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null tab is ignored and leaves the rows unchanged. Trial authorities are flagged and
     * placed first, followed by regular ones. Example: 2 trial plus 3 regular give 5 rows, the
     * first two with blurred logos.
     */
    private void updateVipInfo(MyVipBean.VipTabBean vipTabBean) {
        if (vipTabBean != null) {
            binding.getItNowButton.setText("Get It Now");
            authorities.clear();
            if (vipTabBean.getTmpAuthorities() != null && vipTabBean.getTmpAuthorities().size() > 0) {
                //添加试用的头部标记
                for (MyVipBean.VipTabBean.AuthoritiesBean authority : vipTabBean.getTmpAuthorities()) {
                    // This marks the beans held by the view model itself, and VipItemAdapter reads
                    // the flag to choose the blurred trial layout.
                    authority.setLikeTrial(true);
                }
                authorities.addAll(vipTabBean.getTmpAuthorities());
            }
            if (vipTabBean.getAuthorities() != null && !vipTabBean.getAuthorities().isEmpty()) {
                authorities.addAll(vipTabBean.getAuthorities());
            }
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty result clears the product row. Selection comes from whatever checked flags
     * the incoming beans already carry.
     */
    private void updateProducts(List<VipPopDtoBean.ProductsBean> res) {
        products.clear();
        if (res != null && !res.isEmpty()) {
            products.addAll(res);
        }
        productAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VipFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return VipFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Activity scope means the instance survives this fragment's view being recreated.
     */
    public final void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(MyVipViewModel.class);
    }

    /**
     * Gives the anonymous TimerTask in openAuthority access to the view model.
     */
    public static MyVipViewModel viewModelOf(VipFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returns at once when the benefit has no URL. Otherwise it routes to the URL and schedules a
     * one-shot reload 1000 ms later. The cast requires the host activity to be a
     * VipCenterActivity.
     */
    public final void openAuthority(MyVipBean.VipTabBean.AuthoritiesBean authorities) {
        if (TextUtils.isEmpty(authorities.getGotoUrl())) {
            return;
        }
        UrlRouter.openUrl(getActivity(), authorities.getGotoUrl(), false);

        // TimerTask.run executes on the Timer's own background thread, not the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                VipFragment.viewModelOf(VipFragment.this).billingHelper.loadMyVip((VipCenterActivity) VipFragment.this.getActivity());
            }
        }, 1000L);
    }

    /**
     * Binds one row per benefit. Trial rows show the remote logo blurred, and other rows show a
     * bundled icon chosen by setAuthorityIcon.
     */
    public static class VipItemAdapter extends BaseQuickAdapter<MyVipBean.VipTabBean.AuthoritiesBean, BaseViewHolder> {

        public VipItemAdapter(@Nullable List<MyVipBean.VipTabBean.AuthoritiesBean> data) {
            super(R.layout.item_vip_lab_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MyVipBean.VipTabBean.AuthoritiesBean item) {
            ImageView ivImage = helper.getView(R.id.civ_item_vip_image);
            if (item.isLikeTrial()) {
                // BlurTransformation(20, 2) blurs with radius 20 after downsampling by 2.
                Glide.with(mContext).load(item.getLogo()).transform(new BlurTransformation(20, 2)).into(ivImage);
            } else {
                setAuthorityIcon(item.getName(), ivImage, item.getType());
            }
            // addOnClickListener routes the get-more button to onItemChildClick. setGone(id, true)
            // shows a view and false hides it, so the heart appears only on trial rows. The badge
            // shows for trial rows or the "Exclusive Badge" row, with the trial icon chosen for
            // trial rows.
            helper.addOnClickListener(R.id.rb_item_vip_get_more)
                    .setText(R.id.tv_item_vip_name, item.getName())
                    .setText(R.id.tv_item_vip_content, item.getExplainText())
                    .setGone(R.id.iv_free_trial_heart, item.isLikeTrial())
                    .setGone(R.id.iv_item_vip, "Exclusive Badge".equals(item.getName()) || item.isLikeTrial())
                    .setImageResource(R.id.iv_item_vip, item.isLikeTrial() ? R.mipmap.icon_like_free_trial : R.mipmap.icon_vip);
        }

        /**
         * An empty color falls back to white. A non-empty value must be a format Color.parseColor
         * accepts, or it throws IllegalArgumentException.
         */
        public final void setStrokeColor(QMUIRoundButton inc, String color) {
            if (TextUtils.isEmpty(color)) {
                inc.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            } else {
                inc.setStrokeColors(ColorStateList.valueOf(Color.parseColor(color)));
            }
        }

        /**
         * An empty color leaves the button's current text color unchanged.
         */
        public final void setButtonTextColor(QMUIRoundButton inc, String color) {
            if (!TextUtils.isEmpty(color)) {
                inc.setTextColor(Color.parseColor(color));
            }
        }

        /**
         * The first branch that matches, in the order written, wins. A branch matches when the
         * name contains a label or the key equals the enum constant's name. Example: name null
         * with key "BOMB" gives icon_v_free_bomb. When both are empty, or nothing matches, the
         * default icon is used.
         */
        public final void setAuthorityIcon(String name, ImageView view, String key) {
            int defaultIcon = R.mipmap.icon_v_default;
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(key)) {
                view.setImageResource(defaultIcon);
                return;
            }
            // Replacing null lets the contains() checks run when only the key is set.
            if (name == null) {
                name = "";
            }
            if (name.contains("Free Chats") || TextUtils.equals(key, AuthorityType.PRIVATE_CHAT.name())) {
                defaultIcon = R.mipmap.icon_v_free_chats;
            } else if (name.contains("Free Boost") || TextUtils.equals(key, AuthorityType.BOOST.name())) {
                defaultIcon = R.mipmap.icon_v_free_boost;
            } else if (name.contains("Exclusive Badge") || TextUtils.equals(key, AuthorityType.EXCLUSIVE_BADGE.name())) {
                defaultIcon = R.mipmap.icon_v_exclusive_badge;
            } else if (name.contains("Unlimited Viewing") || TextUtils.equals(key, AuthorityType.VIEW.name())) {
                defaultIcon = R.mipmap.icon_v_unlimited_viewing;
            } else if (name.contains("Advanced Filter") || TextUtils.equals(key, AuthorityType.AD_FILTER.name())) {
                defaultIcon = R.mipmap.icon_v_advanced_filter;
            } else if (name.contains("Free Bomb") || TextUtils.equals(key, AuthorityType.BOMB.name())) {
                defaultIcon = R.mipmap.icon_v_free_bomb;
            } else if (name.contains("High Priority") || TextUtils.equals(key, AuthorityType.HIGH_PRIORITY.name())) {
                defaultIcon = R.mipmap.icon_v_high_priority;
            } else if (name.contains("Privacy Protection") || TextUtils.equals(key, AuthorityType.PROTECTION.name())) {
                defaultIcon = R.mipmap.icon_v_privacy_protection;
            }
            view.setImageResource(defaultIcon);
        }
    }

    /**
     * Binds one product card. Its checked flag picks the themed or plain backgrounds and drives
     * the selected state of every text view.
     */
    public static class VipProductAdapter extends BaseQuickAdapter<VipPopDtoBean.ProductsBean, BaseViewHolder> {

        public VipProductAdapter(@Nullable List<VipPopDtoBean.ProductsBean> data) {
            super(R.layout.item_visited_lab_layout, data);
        }

        @Override
        public void convert(BaseViewHolder holder, VipPopDtoBean.ProductsBean item) {
            int cardBg = item.isChecked() ? R.drawable.bg_theme_corner10_strock_dd : R.drawable.bg_white_corner10_strock_dd;
            int topBg = item.isChecked() ? R.drawable.bg_theme_item_visited : R.drawable.bg_theme_item_visited_normal;

            TextView tvTop = holder.getView(R.id.tv_item_visited_top);
            tvTop.setSelected(item.isChecked());
            tvTop.setText(item.getDiscountDesc());
            tvTop.setBackgroundResource(topBg);

            TextView tvNum = holder.getView(R.id.tv_item_visited_num);
            tvNum.setText(item.getValidNums());
            tvNum.setSelected(item.isChecked());

            TextView tvUnit = holder.getView(R.id.tv_item_visited_unit);
            tvUnit.setText(item.getValidUnit());
            tvUnit.setSelected(item.isChecked());

            TextView tvTotle = holder.getView(R.id.tv_item_visited_totle);
            tvTotle.setText(item.getShowTotalPrice());
            tvTotle.setSelected(item.isChecked());

            TextView tvSingle = holder.getView(R.id.tv_item_visited_single);
            // Builds the per-unit price line from currency label, single price and unit.
            tvSingle.setText(item.getCurrencyLabel() + item.getSinglePrice() + item.getSinglePriceUnit());
            tvSingle.setSelected(item.isChecked());

            // The discount badge is shown only when the discount text is non-empty.
            holder.setGone(R.id.tv_item_visited_top, !TextUtils.isEmpty(item.getDiscountDesc()))
                    .setBackgroundRes(R.id.cl_product_info, cardBg);
        }
    }
}
