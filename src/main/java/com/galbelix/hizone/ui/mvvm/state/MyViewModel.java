/*
 * Holds profile panel state as LiveData: the MineBriefBean, VIP, logout, badge and dialog flags,
 * profile strings and relationship flags, plus a MineBriefViewModel helper.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.MineBriefViewModel;

import com.galbelix.hizone.model.MineBriefBean;

public class MyViewModel extends ViewModel {
    public MutableLiveData<MineBriefBean> mineBrief = new MutableLiveData<>();
    public MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoggedOut = new MutableLiveData<>();
    public MutableLiveData<Boolean> showBadge = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> signature = new MutableLiveData<>();
    public MutableLiveData<String> location = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFollowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBlocked = new MutableLiveData<>();
    public MutableLiveData<Boolean> isVerified = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOnline = new MutableLiveData<>();

    public MineBriefViewModel rxHelper = new MineBriefViewModel();

    /**
     * Only isVip, isLoggedOut and showDialog get an initial false; the other LiveData fields hold
     * null until first set, so observers must handle null.
     */
    public MyViewModel() {
        isVip.setValue(false);
        isLoggedOut.setValue(false);
        showDialog.setValue(false);
    }
}
