/*
 * Binds one visitor row, made of a root ConstraintLayout, a rounded avatar image and a CheckBox,
 * to a user bean and a click consumer. Each setter stores its value, sets a dirty bit under the
 * object lock and asks for a rebind. executeBindings then reads and clears those bits and writes
 * only the view groups whose bits are set. A tap on the root goes through a BindingClickListener
 * back into _internalCallbackOnClick, which hands the current user to the click consumer.
 */
package com.galbelix.hizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

import callback.BindingClickListener;

public class ItemVisitorTopBindingImpl extends ItemVisitorTopBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-mapped views, so mapBindings collects only the three
        // views this class binds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RoundAngleImageViewCorner mboundView1;
    @NonNull
    public final CheckBox mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemVisitorTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 3 returns an array indexed 0 to 2, and the other constructor
        // reads each slot as a fixed view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVisitorTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been captured from the bindings array; the same is
        // done for the other two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundAngleImageViewCorner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // fills the user views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both checks in executeBindings match 0x8: for example
                // 0x8 & 0xa = 0x8 and 0x8 & 0x8 = 0x8, so a full rebind runs both blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or from invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 10, 6 and 4 map to the view model, the user and the click listener. A value
        // of the wrong type throws ClassCastException, and an unknown id returns false without
        // changing anything.
        if (10 == variableId) {
            setViewModel((LikeYouViewModel) variable);
        }
        else if (6 == variableId) {
            setUser((VisitorBean.VisitorMsgBean.MsgUsersBean) variable);
        }
        else if (4 == variableId) {
            setClickListener((ObjectConsumer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LikeYouViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model alone causes no view
        // update.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setUser(@Nullable VisitorBean.VisitorMsgBean.MsgUsersBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in the 0xa mask that executeBindings uses to refresh
            // the avatar and check box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ObjectConsumer ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x4. The click callback reads mClickListener at
            // tap time, so a new consumer takes effect on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userIsChecked = false;
        java.lang.String userAvatarGif = null;
        boolean userIsCheckVisited = false;
        VisitorBean.VisitorMsgBean.MsgUsersBean user = mUser;

        // 0xa is user (0x2) or full invalidate (0x8). With a null user, the views receive null,
        // false and false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (user != null) {
                // read user.avatarGif
                userAvatarGif = user.getAvatarGif();
                // read user.isChecked()
                userIsChecked = user.isChecked();
                // read user.isCheckVisited()
                userIsCheckVisited = user.isCheckVisited();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full invalidate.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // isCheckVisited goes to both adapters. The CheckBox is first set from isChecked, and
            // then BindingAdapters.setChecked runs with isCheckVisited.
            BindingAdapters.loadCornerImage(this.mboundView1, userAvatarGif, userIsCheckVisited);
            this.mboundView2.setChecked(userIsChecked);
            BindingAdapters.setChecked(this.mboundView2, userIsCheckVisited);
        }
    }
    /**
     * sourceId is not examined because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // user
        VisitorBean.VisitorMsgBean.MsgUsersBean user = mUser;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ObjectConsumer clickListener = mClickListener;



        // With no consumer set, the tap does nothing. Otherwise the consumer gets mUser as it is
        // at tap time, which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.accept(user);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): user
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
