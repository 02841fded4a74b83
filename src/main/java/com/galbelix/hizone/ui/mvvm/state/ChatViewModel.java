/*
 * Holds chat page state as LiveData: loading and refresh flags, the fetched ChatPageBean and the
 * chat fragment itself, plus a ChatPageViewModel helper created once per model.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.ChatPageViewModel;

import com.galbelix.hizone.model.ChatPageBean;
import com.galbelix.hizone.ui.mvvm.page.ChatFragmentMvvm;

public class ChatViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<ChatPageBean> chatPage = new MutableLiveData<>();
    public MutableLiveData<ChatFragmentMvvm> chatFragment = new MutableLiveData<>();

    public final ChatPageViewModel chatHelper = new ChatPageViewModel();
}
