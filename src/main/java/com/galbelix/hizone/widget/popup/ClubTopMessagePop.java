/*
 * Shows a full-width banner dialog at the top of the screen with a title, one description line and
 * one avatar from a TopClubPopBean. show() stores the bean as a serializable argument under data,
 * and onViewCreated reads it back before populateViews. Tapping the banner opens the bean's button
 * URL, and a timer posted from populateViews closes the dialog four seconds later.
 */
package com.galbelix.hizone.widget.popup;

import android.os.Bundle;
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
import com.galbelix.hizone.databinding.TopClubPopMessagesBinding;
import com.galbelix.hizone.model.ActivatePopBean;

import asset.UrlRouter;

public class ClubTopMessagePop extends
        BaseVBDialogFragment<TopClubPopMessagesBinding> {

    public ActivatePopBean.TopClubPopBean popData;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("data")) {
            popData = (ActivatePopBean.TopClubPopBean)
                    getArguments().getSerializable("data");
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
     * Shows the dialog under the tag ctmp.
     */
    public static void show(FragmentManager fragmentManager, ActivatePopBean.TopClubPopBean data) {
        ClubTopMessagePop pop = new ClubTopMessagePop();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        pop.setArguments(bundle);
        pop.show(fragmentManager, "ctmp");
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        // Full width at the top, no dimming, a slide animation, and no cancel by back press or
        // outside tap.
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
    TopClubPopMessagesBinding createBinding(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container,
                                            @Nullable Bundle savedInstanceState) {
        return TopClubPopMessagesBinding.inflate(inflater, container, false);
    }

    public final void populateViews() {
        if (getActivity() != null && isAdded()) {
            if (null != popData) {
                // Puts the chat count before the title when it is positive: a count of 3 with the
                // title "new chats" shows "3 new chats". Zero or less shows the title alone.
                if (popData.getChatNum() <= 0) {
                    binding.tvTitle.setText(popData.getTitle());
                } else {
                    binding.tvTitle.setText(popData.getChatNum() + " " + popData.getTitle());
                }
                binding.tvDesc.setText(popData.getFirstLine());
                // Unlike the optional avatars in the other banner, this avatar loads without an
                // empty check.
                Glide.with(getActivity())
                        .load(popData.getOtherAvatar())
                        .into(binding.sivImg);
            }
        }
        // 4秒后自动消失
        binding.tvTitle.postDelayed(this::dismissAllowingStateLoss, 4000);
    }
}
