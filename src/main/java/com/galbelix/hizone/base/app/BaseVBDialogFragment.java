package com.galbelix.hizone.base.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the view-binding dialogs: full-width window with a transparent background, set up in
 * setupWindow each time the dialog starts.
 */
public abstract class BaseVBDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;

    @NonNull
    public abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog and its window exist, so the size and background
        // are applied again each time.
        setupWindow();
    }

    public void setupWindow() {
        // With no dialog or no window, for example when the fragment is not shown as a dialog,
        // nothing is changed.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, with height following the content; the transparent window background
            // leaves only the layout's own background visible.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
