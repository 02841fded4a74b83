package com.galbelix.hizone.ui.mvvm.page;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbelix.hizone.databinding.ActivityUserhomePageBinding;
import com.galbelix.hizone.model.UserCardBean;
import com.galbelix.hizone.model.UserHomeBean;
import com.galbelix.hizone.ui.mvvm.page.adapter.UserHomeOtherAdapter;
import com.galbelix.hizone.ui.mvvm.state.UserHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingAdapters2;
import asset.UrlRouter;

/**
 * Another user's profile (view-model variant): the card of the "accountId" extra in sections,
 * with close, chat and more (report / block) buttons.
 */
public class UserHomeOtherMvvmActivity extends AppCompatActivity {
    public ActivityUserhomePageBinding binding;
    public UserHomeViewModel viewModel;
    public String accountId;
    private final List<UserHomeBean> items = new ArrayList<>();
    private UserHomeOtherAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserhomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra may be missing. The buttons are still wired, but no card is loaded.
        accountId = getIntent().getStringExtra("accountId");
        viewModel = new ViewModelProvider(this).get(UserHomeViewModel.class);
        // The adapter is given items, and showUserCard edits that same list in place before
        // notifying, so items must never be reassigned.
        adapter = new UserHomeOtherAdapter(items, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.ivActHomeClose.setOnClickListener(v -> finish());
        binding.ivActHomeGoChat.setOnClickListener(v -> UrlRouter.openChat(this, accountId, -1));
        binding.ivActHomeMore.setOnClickListener(v -> BindingAdapters2.showReportPop(v, accountId, this, v));
        viewModel.imageHelper.getUserCard().observe(this, this::showUserCard);
        if (!TextUtils.isEmpty(accountId)) {
            // An empty or null accountId skips the request, leaving the page empty.
            viewModel.imageHelper.loadUserCard(accountId);
        }
    }

    /**
     * Rebuilds every section. Base info always comes first, then ABOUT ME, CONTACT INFO, CHARACTER
     * and INTERESTS in that fixed order, each only when its data is non-empty. A null card leaves
     * the list empty.
     */
    public final void showUserCard(UserCardBean card) {
        viewModel.userCard.setValue(card);
        items.clear();
        if (card != null) {
            items.add(UserHomeBean.Companion.ofBaseInfo(card));
            if (!TextUtils.isEmpty(card.getIntroduction())) {
                items.add(UserHomeBean.Companion.ofTitleContent("ABOUT ME", card.getIntroduction()));
            }
            if (card.getContactInfos() != null && card.getContactInfos().size() > 0) {
                items.add(UserHomeBean.Companion.ofTitleContacts("CONTACT INFO", card.getContactInfos()));
            }
            if (card.getCharacters() != null && card.getCharacters().size() > 0) {
                items.add(UserHomeBean.Companion.ofTitleTags("CHARACTER", card.getCharacters()));
            }
            if (card.getInterests() != null && card.getInterests().size() > 0) {
                items.add(UserHomeBean.Companion.ofTitleTags("INTERESTS", card.getInterests()));
            }
        }
        // The whole list was replaced, so a full refresh is needed.
        adapter.notifyDataSetChanged();
    }
}
