package com.galbelix.hizone.dialog;

import asset.UrlRouter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.DialogAddContactViewBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;

import java.util.HashMap;

import api2.ServerApi;
import app.util.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-screen dialog to add or change one contact handle ("contact_type", prefilled with
 * "contact_type_number"); a phone number gets its own input. Saving tells the other screens
 * through SharedViewModel.notifyContactChanged.
 */
public class AddContactDialog extends DialogFragment {

    public DialogAddContactViewBinding binding;
    public String contactType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAddContactViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // getString with a default gives "" when the key is absent, so contactType is never null
        // and titleOf's switch never gets null.
        contactType = args == null ? "" : args.getString("contact_type", "");
        String number = args == null ? null : args.getString("contact_type_number");
        // Only "PHONE" uses the phone layout; every other type, unknown ones included, uses the
        // plain input.
        boolean phone = "PHONE".equals(contactType);
        binding.phoneLayout.setVisibility(phone ? View.VISIBLE : View.GONE);
        binding.addContactInput.setVisibility(phone ? View.GONE : View.VISIBLE);
        binding.titleText.setText(titleOf(contactType));
        EditText input = input();
        if (!TextUtils.isEmpty(number)) {
            input.setText(number);
            // Puts the cursor at the end of the prefilled text.
            input.setSelection(input.length());
        }
        // The label follows whether a number was prefilled, not whether the save succeeds.
        binding.addContactButton.setText(TextUtils.isEmpty(number) ? "Add" : "Update");
        binding.backButton.setOnClickListener(v -> dismiss());
        binding.addContactButton.setOnClickListener(v -> submit());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styled in onStart, when the dialog's window exists. A transparent background and
        // full-screen size replace the default framed, wrap-content window.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Must pick the same input that onViewCreated made visible.
     */
    private EditText input() {
        return "PHONE".equals(contactType) ? binding.addPhoneInput : binding.addContactInput;
    }

    private static String titleOf(String type) {
        switch (type) {
            case "PHONE": return "Phone";
            case "INSTAGRAM": return "Instagram";
            case "SNAPCHAT": return "Snapchat";
            case "FACEBOOK": return "Facebook";
            case "WHATSAPP": return "Whatsapp";
            // An unknown type shows its raw value as the title, e.g. "TIKTOK"; "" shows an empty
            // title.
            default: return type;
        }
    }

    private void submit() {
        String value = input().getText().toString().trim();
        // Input that is blank after trimming sends nothing and shows nothing.
        if (TextUtils.isEmpty(value)) return;
        // loginParams fills the common params; value and type are added after it.
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        params.put("value", value);
        params.put("type", contactType);
        // Disabled until the reply arrives, so repeated taps send one request; onNext and onError
        // both re-enable it.
        binding.addContactButton.setEnabled(false);
        ServerApi.getInstance().addContact(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> result) {
                        // binding is null once the view is destroyed; the reply is then dropped.
                        if (binding == null) return;
                        binding.addContactButton.setEnabled(true);
                        // Success needs code 100 and data true; false or null data goes to the
                        // error-code handler.
                        if (result.code == 100 && Boolean.TRUE.equals(result.data)) {
                            ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class).notifyContactChanged(contactType);
                            ToastUtils2.showToast(getContext(), "Succeed!");
                            dismiss();
                        } else {
                            ExceptionUtils.serviceException(result.code, result.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding != null) binding.addContactButton.setEnabled(true);
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
