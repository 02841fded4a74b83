/*
 * Shows a centred, 296 dp wide notice that another user's profile is being boosted. newInstance
 * stores a HomeBean as a serializable argument under "info". onViewCreated reads it back and fills
 * in the first avatar through Glide, a title with the user's nickname, and an info line with "His"
 * or "Her" chosen from the user's sex. The single button dismisses the dialog.
 */
package com.galbelix.hizone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.widget.DensityUtil;

public class UserBoostTipDialog extends DialogFragment {
    /**
     * Filled from the "info" argument in onViewCreated; it stays null when there are no arguments.
     */
    public HomeBean user;

    public static UserBoostTipDialog newInstance(HomeBean user){
        UserBoostTipDialog dialog = new UserBoostTipDialog();
        Bundle arg = new Bundle();
        arg.putSerializable("info", user);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Skipped when the fragment is not added, so the close button can be tapped safely after
        // detach.
        if (isAdded()){
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_default_style);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            user = (HomeBean) getArguments().getSerializable("info");
        }
        // Window sizing runs before the views are filled, and only when the dialog, its window and
        // a context all exist.
        setupWindow();
        view.findViewById(R.id.tvBtn).setOnClickListener(this::onCloseClick);
        ImageView imageView = view.findViewById(R.id.ivAvatar);
        TextView tvInfoTitle = view.findViewById(R.id.tvInfoTitle);
        TextView tvInfoContent = view.findViewById(R.id.tvInfoContent);

        // Without a user or a context, the avatar and both texts keep whatever the layout defines.
        if (user != null && getContext() != null){
            // Only the first avatar is loaded, and only when the list is non-empty.
            if (user.getAvatars() != null && user.getAvatars().size() > 0) {
                Glide.with(getContext()).load(user.getAvatars().get(0).getImageUrl()).into(imageView);
            }
            tvInfoTitle.setText(getString(R.string.user_profile_is_boosting_tip, user.getNickName()));
            // A sex of exactly "FEMALE" gives "Her"; any other value, including null, gives "His".
            // The second copy is lowercased, so the resource receives, for example, "Her" and
            // "her".
            String hisher = TextUtils.equals(user.getSex(), "FEMALE") ? "Her" : "His";
            String shisher =  TextUtils.equals(user.getSex(), "FEMALE") ? "Her" : "His";
            tvInfoContent.setText(getString(R.string.user_boost_info_tip, hisher, shisher.toLowerCase()
            ));
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    public final void setupWindow() {
        if (getDialog() != null && getDialog().getWindow() != null && getContext() != null){
            Window window = getDialog().getWindow();
            // The width is 296 dp converted to pixels for the current context, and the height
            // wraps the content.
            window.setLayout(DensityUtil.dpToPx(getContext(), 296.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_boost_tip, container, false);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Failures when showing are printed and swallowed, so a late show call leaves no dialog on
        // screen.
        try {
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
