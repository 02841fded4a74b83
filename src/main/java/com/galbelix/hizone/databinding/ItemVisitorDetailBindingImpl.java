/*
 * Concrete binding for the visitor detail row: it locates seven views, copies fields of the
 * current details object onto them and routes root clicks to the click consumer. The details and
 * click-listener setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views they cover. The click handler reads the listener and details at click time, so it sees the
 * latest values without a rebind.
 */
package com.galbelix.hizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import callback.BindingClickListener;

public class ItemVisitorDetailBindingImpl extends ItemVisitorDetailBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemVisitorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven views of the layout; indices 0 to 6 of the returned array feed the
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ItemVisitorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarItemLayoutRl.setTag(null);
        this.avatarItemLayoutVer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.likeBottom.setTag(null);
        this.nameAndAgeItem.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which the 0xc mask in executeBindings also matches. A full
                // invalidation therefore rebinds the details views and the root click listener
                // together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel) variable);
        }
        else if (1 == variableId) {
            setDetails((com.galbelix.hizone.model.VisitorBean.DetailsBean) variable);
        }
        else {
            // Any unknown variable ID leaves state untouched and returns false, so the caller
            // knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is matched by no mask in executeBindings; the listener is read only when a
            // click arrives, so setting it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDetails(@Nullable com.galbelix.hizone.model.VisitorBean.DetailsBean Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x4 triggers the details block on the next pass. For example, with flags at 0
            // beforehand, setDetails leaves 0x4, and 0x4 & 0xc is non-zero, so the six
            // details-driven views are updated while the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel viewModel) {
        // Stores the view model with no dirty bit or rebind; executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsRealAuthStatus = null;
        com.galbelix.hizone.model.VisitorBean.DetailsBean details = mDetails;
        java.lang.String detailsText = null;
        java.lang.String detailsAvatarGif = null;
        java.lang.String detailsNickName = null;
        long detailsTime = 0;
        boolean detailsCheckVisited = false;
        boolean detailsSuperExposure = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // With null details every value keeps its default (null strings, time 0 and both
                // flags false), and these defaults are still pushed to the views.
                if (details != null) {
                    // read details.realAuthStatus
                    detailsRealAuthStatus = details.getRealAuthStatus();
                    // read details.text
                    detailsText = details.getText();
                    // read details.avatarGif
                    detailsAvatarGif = details.getAvatarGif();
                    // read details.nickName
                    detailsNickName = details.getNickName();
                    // read details.time
                    detailsTime = details.getTime();
                    // read details.checkVisited
                    detailsCheckVisited = details.isCheckVisited();
                    // read details.superExposure
                    detailsSuperExposure = details.isSuperExposure();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadCircleImage(this.avatarItemLayoutRl, detailsAvatarGif, detailsCheckVisited);
            BindingAdapters.setRealVisible(this.avatarItemLayoutVer, detailsRealAuthStatus);
            BindingAdapters.setVisible(this.mboundView2, detailsSuperExposure);
            this.likeBottom.setText(detailsText);
            this.nameAndAgeItem.setText(detailsNickName);
            BindingAdapters.setTime(this.time, detailsTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the listener object is final, so it stays the
            // same for the binding's lifetime.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // details
        com.galbelix.hizone.model.VisitorBean.DetailsBean details = mDetails;
        // clickListener
        com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null consumer makes the click a no-op; otherwise it gets the details current at click
        // time, which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.accept(details);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): details
        flag 3 (0x8L): null
    flag mapping end*/
}
