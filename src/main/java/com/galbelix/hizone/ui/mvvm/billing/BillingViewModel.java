package com.galbelix.hizone.ui.mvvm.billing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import java.util.HashMap;

/**
 * App-wide view of the purchases: once BillingDataSource reports a verified purchase, the params
 * of that purchase (productType, from, …) are posted to the screens that wait for it.
 */
public class BillingViewModel extends AndroidViewModel {
    public final BillingDataSource billingDataSource;
    private final MediatorLiveData<HashMap<String, String>> payResult = new MediatorLiveData<>();

    public BillingViewModel(BillingDataSource billingDataSource, @NonNull Application application) {
        super(application);
        this.billingDataSource = billingDataSource;
        // Only a true result with params present posts. A false or null result, or missing params,
        // posts nothing.
        payResult.addSource(billingDataSource.getPurchaseResult(), purchased -> {
            if (Boolean.TRUE.equals(purchased) && billingDataSource.payParams != null) {
                // A copy, so later changes to payParams do not alter the value already posted.
                payResult.setValue(new HashMap<>(billingDataSource.payParams));
            }
        });
    }

    public MediatorLiveData<HashMap<String, String>> getPayResult() {
        return payResult;
    }
}
