/*
 * Shows the signed-in user's contact entries (phone, Snapchat, Instagram) in a vertical list, and
 * tapping an entry opens AddContactDialog to edit it. initData builds the adapter over the shared
 * contactInfos list and then fetches entries from the server. A good response replaces the list
 * contents in place and tells the adapter to redraw. A contact-changed event from the
 * application-wide SharedViewModel, observed in initObserver, reruns initData, so a change
 * reported there shows up after a fresh fetch.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityContactInfoBinding;
import com.galbelix.hizone.dialog.AddContactDialog;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ContactBean;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import app.lifecycle2.PresenterLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.DefaultObserver;
import okhttp3.RequestBody;

import app.common.LoadingDialog;
import api2.ServerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更多联系方式
 */
public class ContactInfoActivity extends BaseVBActivity<PresenterLifecycle, ActivityContactInfoBinding> {

    /**
     * The adapter holds this same instance, and loadContactInfos clears and refills it rather than
     * replacing it, which is why notifyDataSetChanged is enough to show new entries.
     */
    public final List<ContactInfosBean> contactInfos = new ArrayList<>();   //数据源
    public BaseQuickAdapter<ContactInfosBean, BaseViewHolder> contactAdapter;
    public SharedViewModel sharedViewModel;



    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.titleLayout)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();

        // The view model comes from the application, not this activity, so the contact-changed
        // events observed in initObserver are the ones posted to that shared instance.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);

        binding.backButton.setOnClickListener(v -> finish());

    }

    @Override
    public void initListener() {
    }

    /**
     * The emitted value is ignored, so any change event triggers a full reload, which also builds
     * a new adapter through initRecyclerView before fetching.
     */
    private void reloadContacts(String v) {
        initData();
    }

    private void showEditContactDialog(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the current list, such as -1 or an index past the end after
        // the list shrank.
        if (position < 0 || position >= contactInfos.size()) {
            return;
        }

        ContactInfosBean bean = contactInfos.get(position);

        AddContactDialog addContact = new AddContactDialog();

        // The dialog receives the tapped entry's type and current value under these two argument
        // keys.
        Bundle bundle = new Bundle();
        bundle.putString("contact_type", bean.getContactType());
        bundle.putString("contact_type_number", bean.getNumber());

        addContact.setArguments(bundle);
        addContact.show(getSupportFragmentManager(), "add_contact");
    }

    public void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        contactAdapter = new BaseQuickAdapter<ContactInfosBean, BaseViewHolder>(R.layout.items_contact_info_view, contactInfos) {

            @Override
            public void convert(BaseViewHolder holder, ContactInfosBean bean) {
                TextView title = holder.getView(R.id.tv_title);
                TextView content = holder.getView(R.id.tv_contentTxt);

                View editBtn = holder.getView(R.id.tv_editBtn);

                // resId stays 0 for a type not listed below, so the call after the switch then
                // sets no start icon and only the end arrow.
                int resId = 0;
                switch (bean.getContactType()) {
                    // Each known type sets its label; with a value, the value is shown and the
                    // edit button hidden, and without one the value is hidden and the edit button
                    // shown, e.g. an empty Snapchat entry shows only "Snapchat" and the edit
                    // button.
                    case "PHONE":
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_contact_phone, 0, R.mipmap.icon_contact_arrow, 0);
                        resId = R.mipmap.icon_contact_phone;
                        title.setText("Phone");
                        if (!TextUtils.isEmpty(bean.getNumber())) {
                            // Phone values get a "+1 " prefix, so a stored "5551234567" displays
                            // as "+1 5551234567"; the other types show the value unchanged.
                            content.setText("+1 " + bean.getNumber());
                            content.setVisibility(View.VISIBLE);
                            editBtn.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.GONE);
                            editBtn.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "SNAPCHAT":
                        resId = R.mipmap.icon_contact_snapchat;
                        title.setText("Snapchat");
                        if (!TextUtils.isEmpty(bean.getNumber())) {
                            content.setText(bean.getNumber());
                            content.setVisibility(View.VISIBLE);
                            editBtn.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.GONE);
                            editBtn.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "INSTAGRAM":
                        resId = R.mipmap.icon_contact_instagram;
                        title.setText("Instagram");
                        if (!TextUtils.isEmpty(bean.getNumber())) {
                            content.setText(bean.getNumber());
                            content.setVisibility(View.VISIBLE);
                            editBtn.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.GONE);
                            editBtn.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Applied after the switch, so every row ends with the arrow icon at the end edge,
                // with the type icon at the start when the type was recognised.
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, R.mipmap.icon_contact_arrow, 0);
            }
        };
        binding.recyclerView.setAdapter(contactAdapter);

        // Tapping any row, including one that already holds a value, opens the edit dialog for
        // that position.
        contactAdapter.setOnItemClickListener((adapter, view, position) -> showEditContactDialog(adapter, view, position));
    }

    @Override
    public void initData() {
        // The adapter is built before the request so the response has something to notify; because
        // reloadContacts also comes through here, every reload attaches a fresh adapter over the
        // same list.
        initRecyclerView();
        loadContactInfos();
    }

    @Override
    public void initObserver() {
        sharedViewModel.getContactChanged().observe(this, this::reloadContacts);
    }

    public final void loadContactInfos() {
        LoadingDialog.show(this);
        HashMap<String, String> map = new HashMap<>();

        // Both values come from the login data saved in SharedPreferences, and empty ones are left
        // out of the form.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId))
            map.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // otherId is set from the same stored accountId without any check, so the request asks for
        // the signed-in user's own contacts.
        map.put("otherId", accountId);
        map.put("from", "QuickAction");

        RequestBody body = ServerApi.toFormBody(map);

        ServerApi.getInstance().getContact(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<ContactBean>>() {

                    @Override
                    public void onNext(ResultResponse<ContactBean> result) {
                        // Only code 100 with a data payload counts as success; any other result
                        // goes to ExceptionUtils.serviceException with false as its last argument,
                        // and the list keeps its old contents.
                        if (result.code == 100 && result.data != null) {
                            contactInfos.clear();
                            contactInfos.addAll(result.data.getContactInfos());
                            contactAdapter.notifyDataSetChanged();
                        } else {
                            ExceptionUtils.serviceException(result.code, result.msg, false);
                        }
                        // The loading dialog is dismissed in each of the three callbacks, so it
                        // closes after success, a service-level failure or a transport error.
                        LoadingDialog.dismiss();

                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();

                    }
                });
    }

    @NonNull
    @Override
    public ActivityContactInfoBinding createBinding() {
        return ActivityContactInfoBinding.inflate(getLayoutInflater());
    }
}
