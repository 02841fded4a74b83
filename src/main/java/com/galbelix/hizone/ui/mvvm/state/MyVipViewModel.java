/*
 * State for the VIP center: tab beans, the product list, purchase progress and button and price
 * texts as LiveData. It also holds observable lists for authority and product grids and a billing
 * helper from the viewmodel package. Products are exposed read-only through getProducts and
 * written through postProducts. Because postProducts uses postValue, the list can be updated from
 * background work.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.model.VipPopDtoBean;
import com.galbelix.hizone.ui.mvvm.page.VipCenterActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MyVipViewModel extends ViewModel {
    public MutableLiveData<VipCenterActivity> vipActivity = new MutableLiveData<>();

    public final MutableLiveData<MyVipBean.VipTabBean> vipTab = new MutableLiveData<>();
    public final MutableLiveData<MyVipBean.VisitedTabBean> visitedTab = new MutableLiveData<>();
    public final MutableLiveData<List<VipPopDtoBean.ProductsBean>> products = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    public final MutableLiveData<String> priceText = new MutableLiveData<>();
    public final MutableLiveData<String> subscriptionText = new MutableLiveData<>();
    public final MutableLiveData<Integer> creditCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> duration = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();

    public ObservableList<MyVipBean.VipTabBean.AuthoritiesBean> authorities = new ObservableArrayList<>();
    public ObservableList<MyVipBean.VisitedTabBean.ProductsNewBean> visitedProducts = new ObservableArrayList<>();
    public ObservableList<String> stringItems = new ObservableArrayList<>();

    /**
     * Only authorities is wrapped for live merged binding; visitedProducts and stringItems are
     * bound, if at all, on their own.
     */
    public MergeObservableList<Object> authoritiesMerged = new MergeObservableList<>().insertList(authorities);

    /**
     * Fully qualified because the helper type shares the simple name MyVipViewModel with this
     * class.
     */
    public final viewmodel.MyVipViewModel billingHelper = new viewmodel.MyVipViewModel();

    public MyVipViewModel() {
        isProcessing.setValue(false);
        // The button starts with a literal text, not a string resource, and processing starts
        // false.
        buttonText.setValue("Continue");
    }

    public LiveData<List<VipPopDtoBean.ProductsBean>> getProducts() {
        return products;
    }

    /**
     * postValue may run on any thread; if it is called twice before the main thread dispatches,
     * only the last list reaches observers.
     */
    public void postProducts(List<VipPopDtoBean.ProductsBean> list) {
        this.products.postValue(list);
    }
}
