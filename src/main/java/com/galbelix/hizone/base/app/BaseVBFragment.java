package com.galbelix.hizone.base.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Base of the view-binding fragments. initData and onLazyLoad run once, on the first resume, so a
 * tab loads only when it is first shown.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    public Context mContext;
    private boolean loaded = false;

    @NonNull
    public abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume after a pause does not load again; only the first resume of each view does.
        if (!loaded) {
            loaded = true;
            initData();
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view gets initData and onLazyLoad again on its next resume.
        loaded = false;
    }

    public void initData() {
    }

    public void onLazyLoad() {
    }

    public void checkLocationPermission() {
    }

    public void noopUpdate() {
    }

    @LayoutRes
    public int getEmptyLayoutId() {
        return 0;
    }

    public View createEmptyView(ViewGroup parent) {
        // getEmptyLayoutId has to be overridden first: inflating the default 0 throws
        // Resources.NotFoundException.
        return LayoutInflater.from(parent.getContext()).inflate(getEmptyLayoutId(), parent, false);
    }

    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // model is shared with the activity's other fragments.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return ((MyApplication) Utils.getApp()).getAppViewModel(modelClass);
    }
}
