package com.galbelix.hizone.ui.mvvm.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.AvatarBurnChange;
import com.galbelix.hizone.model.UserLikeChange;

/**
 * App-wide event bus over LiveData (always taken from the application scope). The setters post
 * from any thread; each getter is the stream one or more setters feed.
 */
public class SharedViewModel extends ViewModel {
    /** Guide popups D/E/F/G/L close once the user acted on another popup (sent, shocked, gifted). */
    private final MutableLiveData<Boolean> dismissPopupEvent = new MutableLiveData<>();
    /** Guide popups H/J/K close when a guide or match popup has finished. */
    private final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();
    /** Guide popup H has closed; kept apart from dismissEvent, which H itself observes. */
    private final MutableLiveData<Boolean> guideDismissed = new MutableLiveData<>();
    /** The main page, the likes page and Me reload (purchase, unlock, refresh requests). */
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * This and the other fields without a setter here can only be reached through their getters.
     */
    private final MutableLiveData<Integer> refreshSignal = new MutableLiveData<>();
    private final MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    /**
     * Fed by switchTab and observed by MainActivity, which sends indexes outside the tabs to Home.
     */
    private final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshUserLock = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCardGuide = new MutableLiveData<>();
    private final MutableLiveData<Boolean> userState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vipStatus = new MutableLiveData<>();
    private final MutableLiveData<String> contactChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> reloadFlag = new MutableLiveData<>();
    /** Boost state changed, so the home cards reload. */
    private final MutableLiveData<Boolean> dataChanged = new MutableLiveData<>();
    private final MutableLiveData<UserLikeChange> likeChanged = new MutableLiveData<>();
    private final MutableLiveData<AvatarBurnChange> burnChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clubClickEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resetMessagesEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onlineVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> getDismissPopupEvent() {
        return dismissPopupEvent;
    }

    public MutableLiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Integer> getRefreshSignal() {
        return refreshSignal;
    }

    public MutableLiveData<Integer> getResultCode() {
        return resultCode;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public MutableLiveData<Boolean> getRefreshUserLock() {
        return refreshUserLock;
    }

    public MutableLiveData<Boolean> getShowCardGuide() {
        return showCardGuide;
    }

    public MutableLiveData<Boolean> getUserState() {
        return userState;
    }

    public MutableLiveData<Boolean> getVipStatus() {
        return vipStatus;
    }

    public MutableLiveData<String> getContactChanged() {
        return contactChanged;
    }

    public MutableLiveData<Boolean> getRefreshFlag() {
        return refreshFlag;
    }

    public MutableLiveData<Boolean> getReloadFlag() {
        return reloadFlag;
    }

    public MutableLiveData<Boolean> getDataChanged() {
        return dataChanged;
    }

    public MutableLiveData<UserLikeChange> getLikeChanged() {
        return likeChanged;
    }

    public MutableLiveData<AvatarBurnChange> getBurnChanged() {
        return burnChanged;
    }

    public MutableLiveData<Boolean> getClubClickEvent() {
        return clubClickEvent;
    }

    public MutableLiveData<Boolean> getResetMessagesEvent() {
        return resetMessagesEvent;
    }

    public MutableLiveData<Boolean> getOnlineVisible() {
        return onlineVisible;
    }

    /**
     * postValue from any thread. If several posts arrive before the main thread runs, only the
     * last one is delivered.
     */
    public void switchTab(int index) {
        tabIndex.postValue(index);
    }

    /**
     * These five setters all feed dismissPopupEvent, so an observer cannot tell which one fired.
     */
    public void setShockDismissed(boolean value) {
        dismissPopupEvent.postValue(value);
    }

    public void setFreeGiftClicked(boolean value) {
        dismissPopupEvent.postValue(value);
    }

    public void setMessageSent(boolean value) {
        dismissPopupEvent.postValue(value);
    }

    public void setMessageBoomSuccess(boolean value) {
        dismissPopupEvent.postValue(value);
    }

    public void setSendCardSuccess(boolean value) {
        dismissPopupEvent.postValue(value);
    }

    public void setGuideDismissed(boolean value) {
        guideDismissed.postValue(value);
    }

    /**
     * These three setters all feed dismissEvent.
     */
    public void setMatchSucceeded(boolean value) {
        dismissEvent.postValue(value);
    }

    public void setMatchResultShown(boolean value) {
        dismissEvent.postValue(value);
    }

    public void setPopClosed(boolean value) {
        dismissEvent.postValue(value);
    }

    /**
     * Seven setters feed refreshEvent. Being LiveData, a new observer receives the last posted
     * value at once.
     */
    public void setNeedRefresh(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setRefresh(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setMainRefresh(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setBackRefresh(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setPayRefresh(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setVisitUnlocked(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setPaySuccess(boolean value) {
        refreshEvent.postValue(value);
    }

    public void setVipChanged(boolean value) {
        vipStatus.postValue(value);
    }

    public void setHomeDataLoaded(boolean value) {
        showCardGuide.postValue(value);
    }

    /**
     * These three methods all feed contactChanged with the given string.
     */
    public void notifyContactChanged(String contactType) {
        contactChanged.postValue(contactType);
    }

    public void updateSocialAccount(String contactType) {
        contactChanged.postValue(contactType);
    }

    public void postEvent(String value) {
        contactChanged.postValue(value);
    }

    public void setUserInfoChanged(boolean value) {
        refreshFlag.postValue(value);
    }

    public void setVideoVerifyChanged(boolean value) {
        reloadFlag.postValue(value);
    }

    /**
     * These three setters and saveCardsBoost feed dataChanged.
     */
    public void refreshBoostInfo(boolean value) {
        dataChanged.postValue(value);
    }

    public void setBoostFinished(boolean value) {
        dataChanged.postValue(value);
    }

    public void setBoostUsed(boolean value) {
        dataChanged.postValue(value);
    }

    /** Stores the boost flag (MyApplication.saveCardsBoost) and lets the home cards reload. */
    public void saveCardsBoost(boolean isSend) {
        // Saved synchronously before the post, so observers reading the stored flag see the new
        // value.
        MyApplication.saveCardsBoost(isSend);
        dataChanged.postValue(isSend);
    }

    public void postLikeChange(UserLikeChange change) {
        likeChanged.postValue(change);
    }

    public void setClubClickEvent(boolean value) {
        clubClickEvent.postValue(value);
    }

    public void setOnlineStateEnabled(boolean enabled) {
        onlineVisible.postValue(enabled);
    }

    /**
     * Inverted: hidden true posts false to onlineVisible.
     */
    public void setOnlineHidden(boolean hidden) {
        onlineVisible.postValue(!hidden);
    }
}
