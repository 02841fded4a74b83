/*
 * Connects the "mine" screen's views to a view model's LiveData values and to a fragment action
 * handler. The constructor finds the views, wires click and refresh listeners that route back into
 * this binding, and calls invalidateAll to schedule a first full pass. Setters and LiveData change
 * callbacks each OR one bit into the shared mDirtyFlags word under a lock and request a rebind.
 * executeBindings then takes and clears that word and updates only the views whose bits are set.
 * Clicks and pull-to-refresh use whatever fragment handler is current when the event arrives, so
 * setting the handler needs no view update.
 */
package com.galbelix.hizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.ui.mine.fragment.MineFragment;
import com.galbelix.hizone.ui.mvvm.state.MyViewModel;
import com.galbelix.hizone.widget.CircleProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.BindingClickListener;
import callback.BindingRefreshListener;

import app.binding.BindingAdapters;
import app.binding.BindingAdapters2;

/**
 * Implements both listener callbacks, so every click and refresh on the screen funnels into
 * _internalCallbackOnClick or onBindingRefresh, told apart by the integer source id each listener
 * was built with.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.Callback, BindingRefreshListener.Callback {

    /**
     * This layout has no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no bound
     * expressions. Slots 18 to 26 come from here, while slots 0 to 17 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cl_parent lands at slot 18, which the constructor passes to the superclass as a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.cl_parent, 18);
        sViewsWithIds.put(R.id.iv_women_tips, 19);
        sViewsWithIds.put(R.id.iv_fg_mine_vip_sign, 20);
        sViewsWithIds.put(R.id.iv_fg_mine_posts_img, 21);
        sViewsWithIds.put(R.id.tv_fg_mine_posts_count, 22);
        sViewsWithIds.put(R.id.iv_fg_mine_verify_img, 23);
        sViewsWithIds.put(R.id.tv_fg_mine_verify_count, 24);
        sViewsWithIds.put(R.id.iv_fg_mine_wallet_img, 25);
        sViewsWithIds.put(R.id.tv_fg_mine_wallet_count, 26);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * locationText and tvFollowCount, like rootLayout above, are held here because the superclass
     * constructor call does not receive them; the constructor reads them from slots 6, 7 and 0.
     */
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView tvFollowCount;
    // listeners
    @Nullable
    public final View.OnClickListener vipLayoutClickListener;
    /**
     * Each listener is created once in the constructor and reused; executeBindings attaches them
     * only on the full pass.
     */
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener feedbackLayoutClickListener;
    @Nullable
    public final View.OnClickListener infoLayoutClickListener;
    @Nullable
    public final OnRefreshListener refreshListener;
    @Nullable
    public final View.OnClickListener contactLayoutClickListener;
    @Nullable
    public final View.OnClickListener contentLayoutClickListener;
    @Nullable
    public final View.OnClickListener walletLayoutClickListener;
    @Nullable
    public final View.OnClickListener followCountClickListener;

    /**
     * Scans the inflated root into an array of 27 slots, enough for the highest index, 26, used in
     * sViewsWithIds, then hands the array to the other constructor.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching registration indexes 0 to 6 in
        // executeBindings and the cases in onFieldChange. The casts pick views by slot index, so
        // the argument order must match the superclass parameters and the slot numbers must match
        // the layout.
        super(bindingComponent, root, 7
                , (CircleImageView) bindings[4]
                , (ConstraintLayout) bindings[18]
                , (CircleProgressView) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[21]
                , (ImageView) bindings[9]
                , (ImageView) bindings[23]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it in
        // the layout.
        this.avatar.setTag(null);
        this.progressView.setTag(null);
        this.infoLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.iconTwo.setTag(null);
        this.contactLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        // The outermost FrameLayout occupies slot 0.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText = (TextView) bindings[6];
        this.locationText.setTag(null);
        this.tvFollowCount = (TextView) bindings[7];
        this.tvFollowCount.setTag(null);
        this.contentLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.settingText.setTag(null);
        this.nameText.setTag(null);
        this.postsText.setTag(null);
        this.progressText.setTag(null);
        // Records this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        vipLayoutClickListener = new BindingClickListener(this, 6);
        avatarClickListener = new BindingClickListener(this, 2);
        feedbackLayoutClickListener = new BindingClickListener(this, 9);
        infoLayoutClickListener = new BindingClickListener(this, 5);
        refreshListener = new BindingRefreshListener(this, 1);
        contactLayoutClickListener = new BindingClickListener(this, 8);
        contentLayoutClickListener = new BindingClickListener(this, 4);
        walletLayoutClickListener = new BindingClickListener(this, 7);
        followCountClickListener = new BindingClickListener(this, 3);
        // Must run after the listeners exist, because the full pass it schedules (bit 0x400)
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits with just 0x400. Every mask
            // tested in executeBindings includes 0x400, so the next pass recomputes and reapplies
            // everything, including the listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the fragmentHandler bit, which
     * executeBindings clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 10, 8 or 9 so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10: viewModel, 8: fragmentHandler, 9: contentView
        if (10 == variableId) {
            setViewModel((MyViewModel) variable);
        } else if (8 == variableId) {
            setFragmentHandler((MineFragment.MineFragmentActions) variable);
        } else if (9 == variableId) {
            setContentView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every LiveData mask (0x481, 0x482, up to 0x4c0). A new view
            // model therefore makes the next pass re-register and re-read all seven LiveData
            // fields. With a null view model, each value falls back to null, false or 0.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the binding itself that variable id 10 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFragmentHandler(@Nullable MineFragment.MineFragmentActions FragmentHandler) {
        this.fragmentHandler = FragmentHandler;
        synchronized (this) {
            // Bit 0x100 is in no mask in executeBindings, so this schedules a pass that changes no
            // view. The new handler still takes effect because the callbacks read the field when
            // an event arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Unlike the other two setters, this stores the value without setting a dirty bit or
     * requesting a rebind, and executeBindings never reads it.
     */
    @Override
    public void setContentView(@Nullable View ContentView) {
        this.contentView = ContentView;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is mineBrief, 1
     * isFollowing, and so on through 6 isLoggedOut. The object is cast to the type registered in
     * that slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineBrief((MutableLiveData<MineBriefBean>) object, fieldId);
            case 1 :
                return onChangeIsFollowing((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLocation((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeShowBadge((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsVip((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIsShowDialog((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeIsLoggedOut((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value, sets the bit and returns true so that a rebind
     * follows; any other field id is ignored. The other six onChange methods follow the same
     * pattern, each with its own bit from the flag mapping.
     */
    public final boolean onChangeIsVip(MutableLiveData<Boolean> isVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowBadge(MutableLiveData<Boolean> showBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsFollowing(MutableLiveData<Boolean> isFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsShowDialog(MutableLiveData<Boolean> isShowDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLoggedOut(MutableLiveData<Boolean> isLoggedOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLocation(MutableLiveData<String> location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * mineBrief uses bit 0x1, which shares mask 0x481 with the view model and full-pass bits.
     */
    public final boolean onChangeMineBrief(MutableLiveData<MineBriefBean> mineBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        MyViewModel viewModel = this.viewModel;
        // Defaults that stand when a view model, LiveData or bean is missing: strings stay null,
        // integrity 0, and booleans false.
        String avatarGif = null;
        int integrity = 0;
        String nickName = null;
        String warnGotoUrl = null;
        String warnMsg = null;
        String privilegeTextLeft = null;
        String privilegeTextRight = null;
        boolean isFollowing = false;
        String location = null;
        boolean showBadge = false;
        boolean isVip = false;
        int showDialogVisibility = 0;
        int loggedOutVisibility = 0;

        // 0x4ff covers bits 0 to 7 plus 0x400, so no LiveData is read when only the handler or
        // content view bits are set.
        if ((dirtyFlags & 0x4ffL) != 0) {
            // For example, after isVip changes the flags are 0x10. Since 0x10 & 0x481 is 0,
            // mineBrief is not re-read, and only the 0x490 block below runs.
            if ((dirtyFlags & 0x481L) != 0) {
                // read viewModel.mineBrief
                LiveData mineBriefData = viewModel != null ? viewModel.mineBrief : null;
                // Registering in slot 0 observes the current LiveData and replaces whatever was in
                // that slot, so a swapped view model stops feeding the old LiveData. A null
                // argument empties the slot.
                updateLiveDataRegistration(0, mineBriefData);
                MineBriefBean mineBrief = mineBriefData != null ? (MineBriefBean) mineBriefData.getValue() : null;
                MineBriefBean.WarnDtoBean warnDto = null;
                MineBriefBean.PrivilegeInfoBean privilegeInfo = null;
                // Each nested bean is checked separately, so a brief without warning or privilege
                // info still yields avatar, name and integrity, while the missing texts stay null.
                if (mineBrief != null) {
                    avatarGif = mineBrief.getAvatarGif();
                    integrity = mineBrief.getIntegrity();
                    warnDto = mineBrief.getWarnDto();
                    nickName = mineBrief.getNickName();
                    privilegeInfo = mineBrief.getPrivilegeInfo();
                }
                if (warnDto != null) {
                    warnMsg = warnDto.getMsg();
                    warnGotoUrl = warnDto.getGotoUrl();
                }
                if (privilegeInfo != null) {
                    privilegeTextRight = privilegeInfo.getTextRight();
                    privilegeTextLeft = privilegeInfo.getTextLeft();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                // read viewModel.isFollowing
                LiveData isFollowingData = viewModel != null ? viewModel.isFollowing : null;
                updateLiveDataRegistration(1, isFollowingData);
                // safeUnbox turns a null Boolean into false, so an unset isFollowing passes false
                // to setVisible for nameText.
                isFollowing = ViewDataBinding.safeUnbox(isFollowingData != null ? (Boolean) isFollowingData.getValue() : null);
            }
            if ((dirtyFlags & 0x484L) != 0) {
                // read viewModel.location
                LiveData locationData = viewModel != null ? viewModel.location : null;
                updateLiveDataRegistration(2, locationData);
                location = locationData != null ? (String) locationData.getValue() : null;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                // read viewModel.showBadge
                LiveData showBadgeData = viewModel != null ? viewModel.showBadge : null;
                updateLiveDataRegistration(3, showBadgeData);
                showBadge = ViewDataBinding.safeUnbox(showBadgeData != null ? (Boolean) showBadgeData.getValue() : null);
            }
            if ((dirtyFlags & 0x490L) != 0) {
                // read viewModel.isVip
                LiveData isVipData = viewModel != null ? viewModel.isVip : null;
                updateLiveDataRegistration(4, isVipData);
                isVip = ViewDataBinding.safeUnbox(isVipData != null ? (Boolean) isVipData.getValue() : null);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                // read viewModel.isShowDialog
                LiveData isShowDialogData = viewModel != null ? viewModel.showDialog : null;
                updateLiveDataRegistration(5, isShowDialogData);
                boolean isShowDialog = ViewDataBinding.safeUnbox(isShowDialogData != null ? (Boolean) isShowDialogData.getValue() : null);


                if((dirtyFlags & 0x4a0L) != 0) {
                    if(isShowDialog) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (viewModel.isShowDialog) ? View.VISIBLE : View.GONE
                showDialogVisibility = isShowDialog ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                // read viewModel.isLoggedOut
                LiveData isLoggedOutData = viewModel != null ? viewModel.isLoggedOut : null;
                updateLiveDataRegistration(6, isLoggedOutData);
                // A null or false value gives View.INVISIBLE below, which hides overlayLayout but
                // keeps its space; contentLayout instead becomes GONE.
                boolean isLoggedOut = ViewDataBinding.safeUnbox(isLoggedOutData != null ? (Boolean) isLoggedOutData.getValue() : null);


                if((dirtyFlags & 0x4c0L) != 0) {
                    if(isLoggedOut) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (viewModel.isLoggedOut) ? View.VISIBLE : View.INVISIBLE
                loggedOutVisibility = isLoggedOut ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Only the full pass sets the click and refresh listeners, since the listener objects
        // never change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.avatar.setOnClickListener(avatarClickListener);
            this.infoLayout.setOnClickListener(infoLayoutClickListener);
            this.vipLayout.setOnClickListener(vipLayoutClickListener);
            this.walletLayout.setOnClickListener(walletLayoutClickListener);
            this.contactLayout.setOnClickListener(contactLayoutClickListener);
            this.feedbackLayout.setOnClickListener(feedbackLayoutClickListener);
            this.tvFollowCount.setOnClickListener(followCountClickListener);
            this.contentLayout.setOnClickListener(contentLayoutClickListener);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Runs on mineBrief, view model or full-pass changes. All eight outputs come from the
            // same brief, so they are refreshed together even if only one field in it changed.
            BindingAdapters.loadImage(this.avatar, avatarGif, null);
            // integrity is passed to both calls in this order, and is 0 when there is no brief.
            this.progressView.setProgress(integrity);
            this.progressView.animateProgress(integrity);
            BindingAdapters.bindGotoUrl(this.overlayLayout, warnGotoUrl);
            TextViewBindingAdapter.setText(this.settingText, nickName);
            TextViewBindingAdapter.setText(this.nameText, privilegeTextRight);
            TextViewBindingAdapter.setText(this.postsText, privilegeTextLeft);
            this.progressText.setText(warnMsg);
        }
        // setVisible receives false when isVip is null or the view model is absent.
        if ((dirtyFlags & 0x490L) != 0) {
            BindingAdapters.setVisible(this.iconTwo, isVip);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.locationText.setText(location);
        }
        // A true showDialog value makes contentLayout visible; false or null removes it from the
        // layout with View.GONE.
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.contentLayout.setVisibility(showDialogVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.overlayLayout.setVisibility(loggedOutVisibility);
        }
        // Whenever showBadge changes, the refresh layout and that boolean go to
        // finishRefreshIfRefreshing.
        if ((dirtyFlags & 0x488L) != 0) {
            BindingAdapters2.finishRefreshIfRefreshing(this.refreshLayout, showBadge);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            BindingAdapters.setVisible(this.nameText, isFollowing);
        }
    }

    /**
     * Called by each BindingClickListener with the id it was built with. The handler is read once
     * into a local, and a null handler makes every click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MineFragment.MineFragmentActions fragmentHandler = this.fragmentHandler;
        switch (sourceId) {
            // Source 2 is the avatar and 3 is the follow count; both open the edit-info screen.
            case 2: {
                if (fragmentHandler != null) {
                    fragmentHandler.openEditInfo();
                }
                break;
            }
            case 3: {
                if (fragmentHandler != null) {
                    fragmentHandler.openEditInfo();
                }
                break;
            }
            // Per the ids assigned in the constructor, 4 is contentLayout, 5 infoLayout, 6
            // vipLayout, 7 walletLayout, 8 contactLayout and 9 feedbackLayout. Any other id,
            // including refresh id 1, matches no case and does nothing.
            case 4: {
                if (fragmentHandler != null) {
                    fragmentHandler.switchToHomeTab();
                }
                break;
            }
            case 5: {
                if (fragmentHandler != null) {
                    fragmentHandler.openVideoVerify();
                }
                break;
            }
            case 6: {
                if (fragmentHandler != null) {
                    fragmentHandler.openVipPage();
                }
                break;
            }
            case 7: {
                if (fragmentHandler != null) {
                    fragmentHandler.openWallet();
                }
                break;
            }
            case 8: {
                if (fragmentHandler != null) {
                    fragmentHandler.showServiceEmailPopup();
                }
                break;
            }
            case 9: {
                if (fragmentHandler != null) {
                    fragmentHandler.openSettings();
                }
                break;
            }
        }
    }

    /**
     * Ignores sourceId because only one refresh listener exists (source 1). Each pull refreshes
     * VIP data through the handler, or does nothing when no handler is set.
     */
    @Override
    public final void onBindingRefresh(int sourceId, RefreshLayout refreshHost) {
        MineFragment.MineFragmentActions fragmentHandler = this.fragmentHandler;
        if (fragmentHandler != null) {
            fragmentHandler.refreshVipData();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mineBrief
        flag 1 (0x2L): viewModel.isFollowing
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): viewModel.showBadge
        flag 4 (0x10L): viewModel.isVip
        flag 5 (0x20L): viewModel.isShowDialog
        flag 6 (0x40L): viewModel.isLoggedOut
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): fragmentHandler
        flag 9 (0x200L): contentView
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLoggedOut ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.isLoggedOut ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isShowDialog ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isShowDialog ? View.VISIBLE : View.GONE
    flag mapping end*/
}
