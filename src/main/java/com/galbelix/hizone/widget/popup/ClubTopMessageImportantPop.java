/*
 * Shows a full-width banner dialog at the top of the screen with a title, two optional numbers,
 * two text lines and up to three avatars taken from a TopClubPopBean. show() is the entry point:
 * it passes the bean as a serializable argument, which onViewCreated reads back before
 * populateViews fills the views. Tapping the banner opens the bean's button URL, and a timer
 * posted from populateViews closes the dialog four seconds later.
 */
package com.galbelix.hizone.widget.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBDialogFragment;
import com.galbelix.hizone.databinding.TopClubPopImportantBinding;
import com.galbelix.hizone.model.ActivatePopBean;

import asset.UrlRouter;

public class ClubTopMessageImportantPop extends
        BaseVBDialogFragment<TopClubPopImportantBinding> {

    /**
     * Null when the dialog was created without a data argument; each use checks for that.
     */
    public ActivatePopBean.TopClubPopBean popData;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment arguments survive recreation, so the bean is read back from them here.
        if (getArguments() != null && getArguments().containsKey("data")) {
            popData = (ActivatePopBean.TopClubPopBean) getArguments().getSerializable("data");
        }
        binding.flRoot.setOnClickListener(this::onActionClick);
        populateViews();
    }

    private void onActionClick(View view) {
        if (popData != null && getContext() != null) {
            UrlRouter.openUrl(getContext(), popData.getBtnUrl(), false);
        }
    }


    /**
     * Creates the dialog and shows it under the tag ctmip, with the bean stored in the bundle
     * under data.
     */
    public static void show(FragmentManager fragmentManager, ActivatePopBean.TopClubPopBean data) {
        ClubTopMessageImportantPop pop = new ClubTopMessageImportantPop();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        pop.setArguments(bundle);
        pop.show(fragmentManager, "ctmip");
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        // Lays the window out full width at the top, with no dimming and a slide animation. Back
        // presses and outside taps cannot cancel it, so it stays until it is dismissed in code,
        // such as by the timer below.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setDimAmount(0);
            getDialog().getWindow().setWindowAnimations(R.style.dialog_slide_anim);
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public @NonNull
    TopClubPopImportantBinding createBinding(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container,
                                             @Nullable Bundle savedInstanceState) {
        return TopClubPopImportantBinding.inflate(inflater, container, false);
    }

    public final void populateViews() {
        // Views are filled only while the fragment is added and has an activity, which
        // Glide.with(getActivity()) needs.
        if (getActivity() != null && isAdded()) {
            if (null != popData) {
                binding.tvTitle.setText(popData.getTitle());
                // A number is set and made visible only when it is positive; otherwise its view
                // keeps the visibility it already has.
                if (popData.getFirstNumber() > 0) {
                    binding.tvTxt1.setText(String.valueOf(popData.getFirstNumber()));
                    binding.tvTxt1.setVisibility(View.VISIBLE);
                }
                binding.tvTxt2.setText(popData.getFirstLine());
                if (popData.getSecondNumber() > 0) {
                    binding.tvTxt3.setText(String.valueOf(popData.getSecondNumber()));
                    binding.tvTxt3.setVisibility(View.VISIBLE);
                }
                binding.tvTxt4.setText(popData.getSecondLine());
                // Each avatar loads only when its URL is non-empty; otherwise that image view is
                // left untouched.
                if (!TextUtils.isEmpty(popData.getLeftAvatar())) {
                    Glide.with(getActivity())
                            .load(popData.getLeftAvatar())
                            .into(binding.sivImg1);
                }
                if (!TextUtils.isEmpty(popData.getRightAvatar())) {
                    Glide.with(getActivity())
                            .load(popData.getRightAvatar())
                            .into(binding.sivImg2);
                }
                if (!TextUtils.isEmpty(popData.getOtherAvatar())) {
                    Glide.with(getActivity())
                            .load(popData.getOtherAvatar())
                            .into(binding.sivImg3);
                }
            }
        }
        // 4秒后自动消失
        binding.tvTitle.postDelayed(this::dismissAllowingStateLoss, 4000);
    }
}
