/*
 * Lazy-loading layer on top of BaseFragment. lazyLoad runs each time the view is created and each
 * time the visibility hint changes. It calls loadData once, on the first moment the fragment is
 * both visible and has a view. After that, later visible moments call onVisible and every
 * non-visible one calls onInvisible.
 */
package com.galbelix.hizone.library.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import app.lifecycle2.PresenterLifecycle;

/**
 * 重写 {@link #loadData()} 方法，实现数据懒加载功能
 */
public abstract class BaseLazyFragment<T extends PresenterLifecycle> extends BaseFragment<T> {
    /**
     * Set by onViewCreated and never reset here, so a recreated view does not load again while
     * isDataLoaded stays true.
     */
    public boolean isViewCreated = false;
    /**
     * Set just after the first loadData; this is what routes later visible moments to onVisible.
     */
    public boolean isDataLoaded = false;

    /**
     * 实现该方法，进行数据加载
     */
    @UiThread
    public abstract void loadData();

    /**
     * 控制懒加载是否启动的方法
     */
    private void lazyLoad() {
        boolean visibleToUser;

        Fragment parentFragment = this.getParentFragment();
        if (parentFragment == null) {
            visibleToUser = this.getUserVisibleHint();
        } else {
            // A nested fragment counts as visible only if its parent is visible too. For example,
            // a child hint of true with a parent hint of false gives false, so onInvisible runs.
            visibleToUser = this.getUserVisibleHint() && parentFragment.getUserVisibleHint();
        }

        if (visibleToUser && isViewCreated) {
            if (!isDataLoaded) {
                // 第一次懒加载
                loadData();
                isDataLoaded = true;
            } else {
                // 再次可见时执行
                onVisible();
            }
        } else {
            // 不可见时执行
            onInvisible();
        }
    }

    /**
     * 可被子类重写的方法，在可见之后被调用
     */
    public void onVisible() {
    }

    /**
     * 可被子类重写的方法，在不可见之后被调用
     */
    public void onInvisible() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }
}
