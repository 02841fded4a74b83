package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state; the activity reference is held in an ObservableField.
 */
public class MainActivityViewModel extends ViewModel {
    public final ObservableField<FragmentActivity> activity = new ObservableField<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public MainActivityViewModel() {
        // Visible starts true so observers see a value on first subscribe.
        visible.setValue(true);
    }
}
