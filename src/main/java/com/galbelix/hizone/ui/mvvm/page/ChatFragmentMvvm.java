package com.galbelix.hizone.ui.mvvm.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.databinding.FragmentChatsMvvmBinding;
import com.galbelix.hizone.ui.chats.fragment.RecentChatsFragment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.state.ChatViewModel;

import app.binding.BindingAdapters2;

/**
 * The messages tab: the chat page data (quick match, message boom) over a pager holding the
 * recent conversations; their unread count updates the tab's counter in MainActivity.
 */
public class ChatFragmentMvvm extends BaseVBFragment<FragmentChatsMvvmBinding> implements RecentChatsFragment.UnreadListener {
    public ChatViewModel viewModel;

    @NonNull
    @Override
    public FragmentChatsMvvmBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentChatsMvvmBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getFragmentViewModel(ChatViewModel.class);
        // The view model holds this fragment, so it must be set before anything reads
        // chatFragment.
        viewModel.chatFragment.setValue(this);
        // The view lifecycle owner drops this observer when the view is destroyed, so a recreated
        // view does not get duplicate callbacks.
        viewModel.chatHelper.getChatPage().observe(getViewLifecycleOwner(), page -> {
            viewModel.chatPage.setValue(page);
            // app:bombState="@{viewModel.chatPage}" on the title bar
            BindingAdapters2.bindBombState(binding.tbChatTop, page);
        });
        // This fragment is passed as the pager's UnreadListener.
        BindingAdapters2.initRecentChatsPager(binding.vpChatContent, this);
    }

    @Override
    public void initData() {
        // Only starts the load. The page arrives through the observer set in onViewCreated.
        viewModel.chatHelper.loadChatPage();
    }

    @Override
    public void onUnreadCountChanged(int unreadCount) {
        // The passed count is not used, because MainActivity recounts through updateUnreadCount.
        // Under any other host nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateUnreadCount();
        }
    }
}
