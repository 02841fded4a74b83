/*
 * Main-screen state: observable launch, ready and progress flags, an unread count and the latest
 * SemBean, plus a SemViewModel helper. The constructor starts with firstLaunch true, no progress
 * and a count of 0, so observers never read a null count.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.SemViewModel;

import com.galbelix.hizone.model.SemBean;

public class MainViewModel extends ViewModel {
    public ObservableBoolean firstLaunch = new ObservableBoolean();
    public ObservableBoolean ready = new ObservableBoolean();
    public ObservableBoolean inProgress = new ObservableBoolean();

    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    public MutableLiveData<SemBean> semBean = new MutableLiveData<>();

    public final SemViewModel bindingHelper = new SemViewModel();

    public MainViewModel() {
        firstLaunch.set(true);
        inProgress.set(false);
        unreadCount.setValue(0);
    }
}
