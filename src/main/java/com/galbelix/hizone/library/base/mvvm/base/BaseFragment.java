package com.galbelix.hizone.library.base.mvvm.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.DataBindingFragment;

import app.viewmodel.params.ViewModelParams;

/**
 * Data-binding fragment: the subclass names its layout, state variable and extra binding
 * params in a ViewModelParams; onResumeRefresh runs on every resume.
 */
public abstract class BaseFragment extends DataBindingFragment {
    private ViewModelProvider fragmentProvider;

    public abstract ViewModelParams createDataBindingConfig();

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Built anew on each call from the subclass's ViewModelParams.
        return createDataBindingConfig().toDataBindingConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, the first one included.
        onResumeRefresh();
    }

    public void onResumeRefresh() {
    }

    public void refreshMemberState() {
    }

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Created once and reused; these ViewModels live in this fragment's own store.
        if (fragmentProvider == null) {
            fragmentProvider = new ViewModelProvider(this);
        }
        return fragmentProvider.get(modelClass);
    }

    /** The application-wide instance, shared with every screen. */
    public <T extends ViewModel> T getSharedScopeViewModel(@NonNull Class<T> modelClass) {
        // The Application must implement ViewModelStoreOwner, else this throws ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) Utils.getApp()).get(modelClass);
    }
}
