package guide;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import listener.GuideListener;
import listener.GuideOverlay;

/**
 * 对外暴露的建造者，主要是用来搜集使用方配置的参数
 */
public class GuideBuilder {

    public Activity activity;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public String label;
    public boolean alwaysShow;

    public View targetView;
    /**
     * Pages are kept in the order addPage was called.
     */
    public List<com.app.hubert.guide.model.GuidePage> pages = new ArrayList<>();
    /**
     * Defaults to 1 unless setShowCounts changes it.
     */
    public int showCounts = 1;

    public GuideListener listener;
    public GuideOverlay overlay;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
        // The activity is taken from the fragment right away. A fragment that is not attached yet
        // gives null, which checkParams then rejects.
        this.activity = fragment.getActivity();
    }

    public GuideBuilder(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
        this.activity = fragment.getActivity();
    }

    public GuideBuilder addPage(com.app.hubert.guide.model.GuidePage component) {
        pages.add(component);
        return this;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public com.app.hubert.guide.core.Controller build() {
        checkParams();
        return new com.app.hubert.guide.core.Controller(this);
    }

    /**
     * A null or empty label always fails. A missing activity fails only when a fragment was given.
     * With the Activity constructor, a null activity passes this check.
     */
    public final void checkParams() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }

        if (activity == null && (fragment != null || supportFragment != null)) {
            throw new IllegalStateException("activity is null, please make sure that fragment is showing when call MelriRio");
        }
    }

    /**
     * This is the only setter for label, so build and show both throw unless it was called.
     */
    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder setListener(GuideListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder setOverlay(GuideOverlay overlay) {
        this.overlay = overlay;
        return this;
    }


    public GuideBuilder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    /**
     * Same checks as build, but show() is also called on the controller before it is returned.
     */
    public com.app.hubert.guide.core.Controller show() {
        checkParams();
        com.app.hubert.guide.core.Controller controller = new com.app.hubert.guide.core.Controller(this);
        controller.show();
        return controller;
    }
}
