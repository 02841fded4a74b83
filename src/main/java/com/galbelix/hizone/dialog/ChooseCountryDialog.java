/*
 * Lets the user pick a country from a full-screen list that slides in from the bottom. The list is
 * built from a registration config stored as JSON in SharedPreferences under "key_regist_config".
 * A caller may pass a country name in the "name" argument, and the entry with that name is marked
 * selected. Tapping a row hands that country bean to OnCountrySelectListener and dismisses the
 * dialog. Tapping the surrounding frame dismisses it without a callback. The window size is set in
 * onStart because the dialog window is ready by then.
 */
package com.galbelix.hizone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.DialogChooseCountryBinding;
import com.galbelix.hizone.model.RegisterConfigBean;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;

public class ChooseCountryDialog extends DialogFragment {

    public DialogChooseCountryBinding binding;
    public OnCountrySelectListener listener;
    public BaseQuickAdapter<RegisterConfigBean.CountryCodesBean, BaseViewHolder> adapter;
    /**
     * This one list instance is the adapter's data. onViewCreated clears and refills it, so a
     * recreated view does not add the same entries twice.
     */
    public final List<RegisterConfigBean.CountryCodesBean> countries = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChooseCountryBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    /**
     * Makes the dialog fill the screen. Outside dismissal is therefore handled by the frParent
     * click listener rather than by real outside touches.
     */
    public final void adjustWindow() {
        if (getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    public void setListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Skipped while the fragment is not added, so calling dismiss twice or after detach does
     * nothing. dismissAllowingStateLoss below is guarded the same way.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame; the slide-in animation comes from the
        // dialog_bottom_slide theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_bottom_slide);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available by onStart, so the layout is applied here on every
        // start.
        adjustWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments selectName stays empty, and the check below compares each name against
        // that.
        String selectName = "";
        if (getArguments() != null){
            selectName = getArguments().getString("name","");
        }
        countries.clear();
        String registValue = SPUtils.getInstance().getString("key_regist_config");
        // JsonUtils.fromJson may return null for a missing or unparsable value. That case, and a
        // null country list, both leave countries empty and show an empty list.
        final RegisterConfigBean registerConfigBean = JsonUtils.fromJson(registValue, RegisterConfigBean.class);
        if (registerConfigBean != null && registerConfigBean.getCountryCodes() != null){
            countries.addAll(registerConfigBean.getCountryCodes());
        }
        // Every entry's flag is rewritten, so a flag left over from an earlier show is cleared. If
        // several entries share the name, all of them are marked. TextUtils.equals treats two
        // nulls as equal.
        for (RegisterConfigBean.CountryCodesBean ccb : countries){
            ccb.setSelect(TextUtils.equals(ccb.getName(), selectName));
        }
        adapter = new BaseQuickAdapter<RegisterConfigBean.CountryCodesBean, BaseViewHolder>(R.layout.item_choose_country_info, countries) {
            @Override
            public void convert(BaseViewHolder holder, RegisterConfigBean.CountryCodesBean item) {
                // The check icon's visibility and the text's selected state both follow the item's
                // isSelect flag.
                holder.setGone(R.id.iv_check, item.isSelect());
                TextView tverCountryContent = holder.getView(R.id.tv_country_content);
                tverCountryContent.setText(item.getCountryFullShow());
                tverCountryContent.setSelected(item.isSelect());
            }
        };
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the field adapter, not the callback parameter. getItem
                // may return null for a position outside the data, and then no callback is made,
                // but the dialog is still dismissed.
                RegisterConfigBean.CountryCodesBean countriesBean = ChooseCountryDialog.this.adapter.getItem(position);
                if (listener != null && countriesBean != null){
                    listener.onCountrySelected(countriesBean);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.frParent.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from showing, such as one raised after the host's state is saved, is
        // printed and swallowed, so the dialog simply does not appear.
        try {
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnCountrySelectListener{
        void onCountrySelected(RegisterConfigBean.CountryCodesBean countriesBean);
    }
}
