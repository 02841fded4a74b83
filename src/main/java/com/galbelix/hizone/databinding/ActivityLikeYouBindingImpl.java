/*
 * Binds the like-you screen's views to a LikeYouViewModel and a LikeYouActivity.ClickHandler. A
 * new variable, or a change in one of ten observed LiveData, ObservableField or
 * MergeObservableList values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, reads only the values whose bits are set, and pushes each
 * value into its view. On each read it re-registers an observer under a local field id from 0 to
 * 9, and onFieldChange maps a callback for that id back to its bit. Clicks on the back frame and
 * the action button return through _internalCallbackOnClick, which forwards them to whatever click
 * handler is set at that moment.
 */
package com.galbelix.hizone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.BindingClickListener;

import app.binding.BindingAdapters;
import app.binding.BindingAdapters2;

/**
 * Acts as its own click callback: each BindingClickListener it creates carries a source id, and
 * _internalCallbackOnClick switches on that id.
 */
public class ActivityLikeYouBindingImpl extends ActivityLikeYouBinding implements BindingClickListener.Callback {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * nothing extra to place.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their fixed slots, 11 to 16, in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These six views are only located and handed to the superclass; executeBindings never
        // writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_like_you_top, 11);
        sViewsWithIds.put(R.id.iv_headerview_left_logo, 12);
        sViewsWithIds.put(R.id.tv_headerview_center_txt, 13);
        sViewsWithIds.put(R.id.iv_like_you_boost, 14);
        sViewsWithIds.put(R.id.iv_like_you_boost_useing, 15);
        sViewsWithIds.put(R.id.lv_like_you_boost_useing, 16);
    }

    /**
     * Holds bindings[0], the root of the inflated layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView boostRecycler;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Built once in the constructor and reused on every full rebind, so the click target never
     * changes when the handler is swapped.
     */
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityLikeYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, enough for the tagged views 0 to 10 plus the id-mapped views 11 to
        // 16, and fills them from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityLikeYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed field slots, which must cover the local ids 0 to 9 used
        // by the registration calls in executeBindings.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (com.galbelix.hizone.widget.BoostView) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (com.galbelix.hizone.widget.LovePopView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find each view, so no binding tag stays on the
        // live views.
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.listRecycler.setTag(null);
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.topLayout.setTag(null);
        this.boostRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.boostRecycler.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9];
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        actionClickListener = new BindingClickListener(this, 2);
        // Source id 1 sends the click to onBackClick and source id 2 sends it to
        // onSendMessageClick; see _internalCallbackOnClick.
        backClickListener = new BindingClickListener(this, 1);
        // Sets only the invalidateAll bit, so the first executeBindings binds every view and
        // registers every observer.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once into locals, so a setter running on another thread cannot
        // switch objects partway through the pass.
        LikeYouActivity.ClickHandler clickHandler = mClickHandler;
        LikeYouViewModel viewModel = mViewModel;
        // clickHandler changed or full rebind
        long clickHandlerFlags = 0x1400L & dirtyFlags;
        OnRefreshLoadMoreListener onRefreshListener;
        OnRefreshListener onLoadMoreListener;
        if (clickHandlerFlags != 0L && clickHandler != null) {
            onRefreshListener = clickHandler.createRefreshListener();
            onLoadMoreListener = clickHandler.createLoadMoreListener();
        } else {
            onLoadMoreListener = null;
            onRefreshListener = null;
        }
        boolean showEmptyValue;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTopUsersItemBinding;
        boolean loadMoreValue;
        String actionTxtValue;
        MergeObservableList viewModelDetails;
        MergeObservableList viewModelTopUsers;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDetailsItemBinding;
        boolean emptyValue;
        SemBean boostBeanValue;
        boolean refreshValue;
        boolean likedValue;
        String actionTxtSubTitleValue;
        // 0x1bff covers bits 0 to 9 plus the viewModel bit 0x800 and the invalidateAll bit 0x1000,
        // so only a change to the click handler alone skips all of the reads. For example, if only
        // isLiked fired, the flags are 0x40, the outer test passes, and of the inner tests only
        // the one with mask 0x1840 matches.
        if ((0x1bffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData showEmptyData;
                if (viewModel != null) {
                    showEmptyData = viewModel.showEmpty;
                } else {
                    showEmptyData = null;
                }
                // Registering again on every read moves the observer onto the LiveData of the
                // current view model after setViewModel swaps it.
                updateLiveDataRegistration(0, showEmptyData);
                // safeUnbox turns a missing or null value into false, so an unset LiveData hides
                // nothing and finishes nothing.
                showEmptyValue = ViewDataBinding.safeUnbox(showEmptyData != null ? (Boolean) showEmptyData.getValue() : null);
            } else {
                showEmptyValue = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                if (viewModel != null) {
                    viewModelDetailsItemBinding = viewModel.detailItemView;
                    viewModelDetails = viewModel.detailsMerged;
                } else {
                    viewModelDetails = null;
                    viewModelDetailsItemBinding = null;
                }
                // Registers the merged list itself, so that list changes reported to onFieldChange
                // with fieldId 0 set bit 0x80 and rebuild the adapter binding.
                updateRegistration(7, viewModelDetails);
            } else {
                viewModelDetails = null;
                viewModelDetailsItemBinding = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                if (viewModel != null) {
                    viewModelTopUsers = viewModel.topUsersMerged;
                    viewModelTopUsersItemBinding = viewModel.topItemView;
                } else {
                    viewModelTopUsers = null;
                    viewModelTopUsersItemBinding = null;
                }
                updateRegistration(1, viewModelTopUsers);
            } else {
                viewModelTopUsers = null;
                viewModelTopUsersItemBinding = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData loadMoreData;
                if (viewModel != null) {
                    loadMoreData = viewModel.isLoadingMore;
                } else {
                    loadMoreData = null;
                }
                updateLiveDataRegistration(2, loadMoreData);
                loadMoreValue = ViewDataBinding.safeUnbox(loadMoreData != null ? (Boolean) loadMoreData.getValue() : null);
            } else {
                loadMoreValue = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData refreshData;
                if (viewModel != null) {
                    refreshData = viewModel.isRefreshing;
                } else {
                    refreshData = null;
                }
                updateLiveDataRegistration(3, refreshData);
                refreshValue = ViewDataBinding.safeUnbox(refreshData != null ? (Boolean) refreshData.getValue() : null);
            } else {
                refreshValue = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData boostBeanData;
                if (viewModel != null) {
                    boostBeanData = viewModel.semBean;
                } else {
                    boostBeanData = null;
                }
                updateLiveDataRegistration(4, boostBeanData);
                if (boostBeanData != null) {
                    // Here a null value, whether from a null view model or an unset LiveData, is
                    // passed on to bindBoost unchanged.
                    boostBeanValue = (SemBean) boostBeanData.getValue();
                } else {
                    boostBeanValue = null;
                }
            } else {
                boostBeanValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField<Boolean> emptyField;
                if (viewModel != null) {
                    emptyField = viewModel.isEmpty;
                } else {
                    emptyField = null;
                }
                updateRegistration(5, emptyField);
                emptyValue = ViewDataBinding.safeUnbox(emptyField != null ? emptyField.get() : null);
            } else {
                emptyValue = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<Boolean> likedField;
                if (viewModel != null) {
                    likedField = viewModel.isLiked;
                } else {
                    likedField = null;
                }
                updateRegistration(6, likedField);
                likedValue = ViewDataBinding.safeUnbox(likedField != null ? likedField.get() : null);
            } else {
                likedValue = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData actionTxtSubTitleData;
                if (viewModel != null) {
                    actionTxtSubTitleData = viewModel.subtitle;
                } else {
                    actionTxtSubTitleData = null;
                }
                updateLiveDataRegistration(8, actionTxtSubTitleData);
                if (actionTxtSubTitleData != null) {
                    actionTxtSubTitleValue = (String) actionTxtSubTitleData.getValue();
                } else {
                    actionTxtSubTitleValue = null;
                }
            } else {
                actionTxtSubTitleValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData actionTxtData;
                if (viewModel != null) {
                    actionTxtData = viewModel.title;
                } else {
                    actionTxtData = null;
                }
                updateLiveDataRegistration(9, actionTxtData);
                if (actionTxtData != null) {
                    actionTxtValue = (String) actionTxtData.getValue();
                } else {
                    actionTxtValue = null;
                }
            } else {
                actionTxtValue = null;
            }
        } else {
            // Defaults when no view-model bit is set; the apply steps below test the same masks,
            // so none of these defaults reaches a view.
            likedValue = false;
            refreshValue = false;
            actionTxtValue = null;
            emptyValue = false;
            boostBeanValue = null;
            showEmptyValue = false;
            actionTxtSubTitleValue = null;
            viewModelTopUsersItemBinding = null;
            loadMoreValue = false;
            viewModelTopUsers = null;
            viewModelDetailsItemBinding = null;
            viewModelDetails = null;
        }
        // Only a full rebind wires the listeners and backgrounds; setting a new view model or
        // click handler does not repeat this step.
        if ((0x1000L & dirtyFlags) != 0L) {
            this.frameLayout.setOnClickListener(backClickListener);
            BindingAdapters.bindClick(this.actionButton, actionClickListener);
            // -1316869 is a packed ARGB int. With a radius of 13 dp and a density of 2.0, setShape
            // gives corners of 26 px.
            setShape(this.subtitleText, -1316869, 13.0F);
            setShape(this.countText, -1316869, 13.0F);
        }
        // Each apply step uses the same mask as its read step, so a view is written only in a pass
        // where its value was read again.
        if ((dirtyFlags & 0x1820L) != 0L) {
            BindingAdapters.setVisible(this.linearLayout, emptyValue);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // The four trailing nulls leave the item ids, the adapter, the view holder factory and
            // the diff config to their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.listRecycler, viewModelDetailsItemBinding, viewModelDetails, null, null, null, null);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            BindingAdapters2.bindBoost(this.topLayout, boostBeanValue);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.boostRecycler, viewModelTopUsersItemBinding, viewModelTopUsers, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.actionButton.setText(actionTxtValue);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.actionButton.setEnabled(likedValue);
        }
        // Depends only on the click handler and full-rebind bits, so a view-model change keeps the
        // listeners that are already installed.
        if (clickHandlerFlags != 0L) {
            this.refreshLayout.setOnRefreshListener(onLoadMoreListener);
            this.refreshLayout.setOnRefreshLoadMoreListener(onRefreshListener);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            BindingAdapters2.finishLoadMoreIfLoading(this.refreshLayout, loadMoreValue);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            BindingAdapters2.finishRefreshIfRefreshing(this.refreshLayout, refreshValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdapters2.setNoMoreData(this.refreshLayout, showEmptyValue);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            BindingAdapters.setText(this.actionText, actionTxtSubTitleValue);
        }
    }

    /** A rounded rectangle of one solid colour, the shape the layout gives these labels. */
    public static void setShape(View view, int solidColor, float cornerRadiusDp) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornerRadiusDp * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId != 1) {
            // Any source id other than 1 or 2 is ignored, and a null handler turns a click into a
            // no-op.
            if (sourceId == 2) {
                LikeYouActivity.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onSendMessageClick();
                }
            }
        } else {
            // Reads mClickHandler when the click happens, not when the listener was built, so the
            // most recent setClickHandler call takes effect.
            LikeYouActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onBackClick();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidateAll bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but the invalidateAll bit alone already passes every mask
            // tested in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.galbelix.hizone.ui.mvvm.page.LikeYouActivity.ClickHandler ClickHandler) {
        // The field is written before the flag lock is taken; the rebind that follows picks the
        // handler up through bit 0x400.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // 5 and 10 are the variable ids that setVariable also accepts for the click handler and
        // the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. For
        // example, slot 6 is isLiked, and its handler sets bit 0x40.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTopUsers((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelBoostBean((androidx.lifecycle.MutableLiveData<com.galbelix.hizone.model.SemBean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelDetails((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelActionTxtSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelActionTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        // An unknown slot returns false, which reports that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 5 and 10. Any other id is left unset and reported as false, so
        // a caller can tell it does not belong to this layout.
        if (5 == variableId) {
            setClickHandler((com.galbelix.hizone.ui.mvvm.page.LikeYouActivity.ClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, marks the bit; any other
        // field id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTopUsers(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelTopUsers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBoostBean(androidx.lifecycle.MutableLiveData<com.galbelix.hizone.model.SemBean> ViewModelBoostBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Returning true after setting bit 0x40 makes the framework schedule executeBindings, which
     * then re-reads isLiked and sets whether actionButton is enabled.
     */
    public final boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDetails(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelActionTxtSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionTxtSubTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelActionTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.topUsers
        flag 2 (0x4L): viewModel.loadMore
        flag 3 (0x8L): viewModel.refresh
        flag 4 (0x10L): viewModel.boostBean
        flag 5 (0x20L): viewModel.empty
        flag 6 (0x40L): viewModel.liked
        flag 7 (0x80L): viewModel.details
        flag 8 (0x100L): viewModel.actionTxtSubTitle
        flag 9 (0x200L): viewModel.actionTxt
        flag 10 (0x400L): clickHandler
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
