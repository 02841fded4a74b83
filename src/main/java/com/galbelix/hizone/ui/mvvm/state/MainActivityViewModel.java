package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Activity-scoped state; the activity is held weakly in an ObservableField, as the model outlives
 * an activity that is recreated.
 */
public class MainActivityViewModel extends ViewModel {
    public final ObservableField<WeakReference<FragmentActivity>> activity = new ObservableField<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public MainActivityViewModel() {
        // Visible starts true so observers see a value on first subscribe.
        visible.setValue(true);
    }
}
