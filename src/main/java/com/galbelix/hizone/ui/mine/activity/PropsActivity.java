package com.galbelix.hizone.ui.mine.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbelix.hizone.databinding.ActivityPropsBinding;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.model.PropsBean;
import com.galbelix.hizone.ui.mine.adapter.PropsAdapter;
import com.galbelix.hizone.ui.mine.adapter.PropsTopAdapter;

import java.util.ArrayList;
import java.util.List;

import app.contract2.PropsContract;
import app.gallery.presenter.PropsPresenter;

/**
 * The user's props: the first category (VIP privileges) in the horizontal row on top, the second
 * in the list below.
 */
public class PropsActivity extends BaseVBActivity<PropsPresenter, ActivityPropsBinding> implements PropsContract.PropsCallback {
    private final List<PropsBean.PropsCategoryListBean.PropsListBean> topProps = new ArrayList<>();
    private final List<PropsBean.PropsCategoryListBean.PropsListBean> listProps = new ArrayList<>();
    private PropsTopAdapter topAdapter;
    private PropsAdapter listAdapter;

    @NonNull
    @Override
    public ActivityPropsBinding createBinding() {
        return ActivityPropsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        topAdapter = new PropsTopAdapter(topProps);
        binding.rvActPropsTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvActPropsTop.setAdapter(topAdapter);
        listAdapter = new PropsAdapter(listProps);
        binding.rvActProps.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActProps.setAdapter(listAdapter);
    }

    @Override
    public void initData() {
        // The presenter is created here, before the first load.
        presenter = new PropsPresenter(this);
        presenter.refreshProps();
    }

    @Override
    public void showProps(PropsBean data) {
        // With no data or no category list, both sections keep their current content.
        List<PropsBean.PropsCategoryListBean> categories = data == null ? null : data.getPropsCategoryList();
        if (categories == null) {
            return;
        }
        // The first category fills the top row and the second fills the list. A missing category
        // hides its section and empties its list.
        showCategory(categories.size() > 0 ? categories.get(0) : null, topProps, binding.tvActPropsVipTitle, binding.tvActPropsVipTips);
        showCategory(categories.size() > 1 ? categories.get(1) : null, listProps, binding.tvActPropsListTitle, binding.tvActPropsListTips);
        // Notified only after both lists are refilled.
        topAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Clears target first so no items of an earlier load remain. A category without a props list
     * shows its title and tips over an empty list.
     */
    private void showCategory(PropsBean.PropsCategoryListBean category, List<PropsBean.PropsCategoryListBean.PropsListBean> target,
                              android.widget.TextView title, android.widget.TextView tips) {
        target.clear();
        if (category == null) {
            title.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
            return;
        }
        title.setText(category.getName());
        tips.setText(category.getTips());
        if (category.getPropsList() != null) {
            target.addAll(category.getPropsList());
        }
    }
}
