/*
 * Holds the binding and the typed grid adapter that each pack popup fills, plus helpers that
 * subclasses call with their own requests and lambdas. A subclass passes its adapter to the
 * constructor, which binds it to the grid before the subclass body runs, so a subclass can use
 * binding and adapter right away. loadPacks runs a ResultResponse request off the main thread and
 * hands the data back on it. firstChecked picks the starting selection. payInApp builds payment
 * parameters for the chosen pack and closes this popup once the payment window reports a purchase.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galbelix.hizone.databinding.PopupBuySuperrecLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import app.common.LoadingDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;

/**
 * What the pack popups (chat times, coin shop, coin use, boosts) share: popup_buy_superrec_layout at the
 * bottom with a three-column grid of packs, the close icon, loading the packs and buying one.
 */
public abstract class PackGridPopup<A extends BaseQuickAdapter<?, ?>> extends BasePopupWindow {

    public final PopupBuySuperrecLayoutBinding binding;
    /**
     * Typed by the subclass, so each popup reads its own item type from adapter.getData() without
     * casts.
     */
    public final A adapter;

    /**
     * Package-private, so only popups in this package can extend this class.
     */
    PackGridPopup(Context context, A adapter) {
        super(context);
        this.adapter = adapter;
        binding = PopupBuySuperrecLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.kindList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.kindList.setAdapter(adapter);
        binding.closeIcon.setOnClickListener(v -> dismiss());
    }

    /** Loads the packs under the loading dialog; code 100 with data goes to show. */
    <T> void loadPacks(Observable<ResultResponse<T>> call, Consumer<T> show) {
        // The dialog is shown before subscribing and dismissed in both onNext and onError, so it
        // closes however the request ends; onComplete does nothing.
        LoadingDialog.show(getContext());
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<T>>() {
                    @Override
                    public void onNext(ResultResponse<T> response) {
                        LoadingDialog.dismiss();
                        // show never receives null: code 100 with null data is reported like any
                        // other failure.
                        if (response.code == 100 && response.data != null) {
                            show.accept(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The place of the first checked pack, else 0. */
    static <T> int firstChecked(List<T> packs, Predicate<T> checked) {
        for (int i = 0; i < packs.size(); i++) {
            if (checked.test(packs.get(i))) {
                return i;
            }
        }
        // An empty list also gives 0, so a caller that indexes with the result must check the size
        // first, as ConsumeCoinByPGPopup.consume does.
        return 0;
    }

    /**
     * Buys the pack at position through Google Play (PayPopupWindow, "inapp"); once it is paid the
     * popup closes and paid (when given) runs.
     */
    <T> void payInApp(List<T> packs, int position, Function<T, String> id, Function<T, String> amount,
                      String productType, Runnable paid) {
        // An out-of-range position, including any position on an empty list, creates no payment
        // window.
        if (position < 0 || position >= packs.size()) return;
        List<String> ids = new ArrayList<>();
        // All pack ids go in list order, so the chosen one sits at position in ids, matching the
        // position passed alongside.
        for (T p : packs) ids.add(id.apply(p));
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", id.apply(packs.get(position)));
        params.put("payAmount", amount.apply(packs.get(position)));
        params.put("productType", productType);
        params.put("payProductType", productType);
        PayPopupWindow pay = new PayPopupWindow(getContext(), params, position, "inapp", ids);
        pay.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the payment window without a purchase leaves this popup open. After a
                // purchase this popup is dismissed first, and then paid runs.
                if (!pay.purchased) return;
                dismiss();
                if (paid != null) paid.run();
            }
        });
    }
}
