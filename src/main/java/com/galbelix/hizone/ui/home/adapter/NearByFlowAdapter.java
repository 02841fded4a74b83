/*
 * Drives the nearby feed as a multi-type list. The constructor registers three item providers, and
 * getViewType turns each NearbyListBean's type string into one of three view-type constants, which
 * picks the provider that renders that row.
 */
package com.galbelix.hizone.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.galbelix.hizone.model.NearByDateBean;

import java.util.List;

import ui.nearby.NearbyItemProvider;
import ui.nearby.NearbyGuideProvider;
import ui.nearby.NearbyUserListProvider;

public class NearByFlowAdapter extends MultipleItemRvAdapter<NearByDateBean.NearbyListBean, BaseViewHolder> {

    public static final int TYPE_OTHER = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_GUIDE = 3;

    public NearByFlowAdapter(@Nullable List<NearByDateBean.NearbyListBean> data) {
        super(data);
        // Must run after super(data). It triggers registerItemProvider, so the providers are in
        // place before any row is bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new NearbyItemProvider());
        mProviderDelegate.registerProvider(new NearbyUserListProvider());
        mProviderDelegate.registerProvider(new NearbyGuideProvider());
    }

    @Override
    public int getViewType(NearByDateBean.NearbyListBean bean) {
        // "USER" gives TYPE_USER (2) and "GUIDE" gives TYPE_GUIDE (3). Null, empty, or any other
        // string, such as a lower-case "user", gives TYPE_OTHER (1), because equals is
        // case-sensitive.
        String type = bean.getType();
        int mType = TYPE_OTHER;
        if (TextUtils.isEmpty(type)) {
            mType = TYPE_OTHER;
        } else {
            if ("USER".equals(type)) {
                mType = TYPE_USER;
            } else if ("GUIDE".equals(type)) {
                mType = TYPE_GUIDE;
            } else {
                mType = TYPE_OTHER;
            }
        }

        return mType;
    }
}
