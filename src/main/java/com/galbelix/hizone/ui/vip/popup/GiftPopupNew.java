/*
 * Shows a bottom sheet with two four-column gift grids, shop and bag, in a ViewPager whose current
 * page decides which grid send reads from. loadGifts fills both grids through two independent
 * requests and stores the coin balance in leftCoins. It runs when the popup opens and again
 * whenever a BuyCoinByBCPopup created here is dismissed. A tap calls check, which clears every
 * other item in both grids, so at most one gift is checked. send picks a request by page, ignores
 * taps while sending is set, and passes the answer to onSendResult, which calls giftCallback and
 * closes on success.
 */
package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopGiftLayoutNewBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.BagPopBean;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.GiftPopBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.ui.vip.adapter.GiftAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.chat2.P2pMessageBuilder;
import app.common.LoadingDialog;
import app.picture.callback.ResultCallback;
import app.util.ToastUtils2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;

/**
 * Gift panel for one user: the shop gifts (getGiftPop) and the gifts in the bag (getBagPop) on two
 * tabs, the coin balance and a recharge entry. Sending pays the gift (coins, or the bag copy) and
 * hands it to giftCallback, which sends the gift message; from a moment the chat opens with the
 * gift instead.
 */
public class GiftPopupNew extends BasePopupWindow {

    public final AppCompatActivity activity;
    public final String toAccountId;
    /**
     * When true, a shop gift is not paid here but passed to P2pMessageBuilder with the dynamic; a
     * bag gift still goes through giveBagGift.
     */
    public final boolean fromDynamic;
    public final DynamicBean dynamic;
    public final PopGiftLayoutNewBinding binding;
    public final GiftAdapter giftAdapter = new GiftAdapter(new ArrayList<>());
    public final GiftAdapter bagAdapter = new GiftAdapter(new ArrayList<>());
    public ResultCallback<GiftVoBean> giftCallback;
    /**
     * Set only by a successful getGiftPop, and read only by the fromDynamic balance check in send.
     */
    public int leftCoins;
    /**
     * Set just before a send request and cleared in both onNext and onError, so a second tap while
     * a request is running does nothing.
     */
    public boolean sending;

    public GiftPopupNew(AppCompatActivity activity, String toAccountId) {
        // No dynamic is given, so fromDynamic is false and every send goes through a server
        // request.
        this(activity, toAccountId, false, null);
    }

    public GiftPopupNew(AppCompatActivity activity, String accountId, boolean fromDynamic, DynamicBean dynamic) {
        super(activity);
        this.activity = activity;
        this.toAccountId = accountId;
        this.fromDynamic = fromDynamic;
        this.dynamic = dynamic;
        binding = PopGiftLayoutNewBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.noticeFlipper.setVisibility(View.GONE);
        binding.emptyDirText.setVisibility(View.GONE);
        List<RecyclerView> pages = new ArrayList<>();
        // The order of this array fixes page 0 as the shop grid and page 1 as the bag grid, and
        // send and checkedGift rely on that order.
        for (GiftAdapter adapter : new GiftAdapter[]{giftAdapter, bagAdapter}) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new GridLayoutManager(activity, 4));
            list.setAdapter(adapter);
            adapter.setOnItemClickListener((a, v, position) -> check(adapter, position));
            pages.add(list);
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Both RecyclerViews are built once, and destroyItem only detaches them, so their
                // adapters and checked items persist across paging.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Titles are given in page order: "Gifts" for the shop grid at 0, "Bag" at 1.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"Gifts", "Bag"});
        binding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The hint reflects the bag list at the moment of paging; a bag load that finishes
                // later does not change its visibility.
                binding.emptyDirText.setVisibility(position == 1 && bagAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // loadGifts runs whenever the coin popup is dismissed, whether or not coins were bought,
        // so the balance and both lists are fetched again.
        binding.deposit.setOnClickListener(v -> new BuyCoinByBCPopup(activity).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                loadGifts();
            }
        }));
        binding.sendButton.setOnClickListener(this::send);
        loadGifts();
    }

    /**
     * Returns a new map on each call because send adds productId and coin keys to its copy, and
     * those keys must not leak into the next loadGifts request.
     */
    private HashMap<String, String> params() {
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        params.put("targetAccountId", toAccountId);
        return params;
    }

    public void loadGifts() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        ServerApi.getInstance().getGiftPop(ServerApi.toFormBody(params()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<GiftPopBean>>() {
                    @Override
                    public void onNext(ResultResponse<GiftPopBean> response) {
                        binding.loadingBar.setVisibility(View.GONE);
                        // The balance, the button label and the shop list change only on code 100
                        // with data; on any other answer the old values stay.
                        if (response.code == 100 && response.data != null) {
                            leftCoins = response.data.getLeftCoins();
                            binding.remain.setText(String.valueOf(leftCoins));
                            if (response.data.getChargeBtnName() != null) {
                                binding.deposit.setText(response.data.getChargeBtnName());
                            }
                            // setNewData replaces the shop items, so a check made on the old items
                            // is lost and the user must pick again.
                            giftAdapter.setNewData(response.data.getGifts() == null ? new ArrayList<>() : response.data.getGifts());
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.loadingBar.setVisibility(View.GONE);
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        ServerApi.getInstance().getBagPop(ServerApi.toFormBody(params()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<BagPopBean>>() {
                    @Override
                    public void onNext(ResultResponse<BagPopBean> response) {
                        // A failed or gift-less answer leaves the bag list as it was, and unlike
                        // the shop request no error is shown.
                        if (response.code == 100 && response.data != null && response.data.getGifts() != null) {
                            bagAdapter.setNewData(response.data.getGifts());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Example: tapping shop item 2 sets that item's checked value to "true" and every other item
     * in both lists to "false", including a bag item checked earlier.
     */
    private void check(GiftAdapter adapter, int position) {
        for (GiftAdapter a : new GiftAdapter[]{giftAdapter, bagAdapter}) {
            List<GiftVoBean> data = a.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(a == adapter && i == position ? "true" : "false");
            }
            a.notifyDataSetChanged();
        }
    }

    private GiftVoBean checkedGift() {
        // The current page decides which adapter is asked for its checked position, not the
        // adapter that was tapped; a negative position means no gift.
        GiftAdapter adapter = binding.viewPager.getCurrentItem() == 1 ? bagAdapter : giftAdapter;
        int position = adapter.getCheckedPosition();
        return position < 0 ? null : adapter.getData().get(position);
    }

    private void send(View view) {
        GiftVoBean gift = checkedGift();
        if (gift == null) {
            ToastUtils2.showToastResource(activity, R.string.please_choose_gift);
            return;
        }
        // This check comes after the gift lookup, so a tap with no gift chosen still shows the
        // hint while a send is running.
        if (sending) return;
        boolean fromBag = binding.viewPager.getCurrentItem() == 1;
        if (fromDynamic && !fromBag) {
            // An amount that does not parse counts as 0 and always passes the check. Example: with
            // leftCoins 50, an amount of "80" creates the coin popup, and an amount of "30" goes
            // on to P2pMessageBuilder.
            int cost = app.common.StringUtils.parseIntWithDefault(gift.getCoinAmount(), 0);
            if (leftCoins < cost) {
                new BuyCoinByBCPopup(activity).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        loadGifts();
                    }
                });
                return;
            }
            // No request is made and giftCallback is not called on this path; the popup just
            // closes after handing the gift on.
            new P2pMessageBuilder(activity, toAccountId)
                    .withFrom("TopicSendGift")
                    .withTopicGift(gift, dynamic, false)
                    .queryTopInfoNoRequestCode();
            dismiss();
            return;
        }
        HashMap<String, String> params = params();
        params.put("productId", gift.getId());
        Observable<? extends ResultResponse> request;
        // A bag gift is sent by product id alone. A shop gift is paid through consumeCoin, which
        // also needs a consume type and a coin amount.
        if (fromBag) {
            request = ServerApi.getInstance().giveBagGift(ServerApi.toFormBody(params));
        } else {
            // Index 6 of the CoinUseType string array is the consume type sent for shop gifts.
            params.put("consumeType", activity.getResources().getStringArray(R.array.CoinUseType)[6]);
            params.put("coinAmount", gift.getCoinAmount());
            request = ServerApi.getInstance().consumeCoin(ServerApi.toFormBody(params));
        }
        sending = true;
        LoadingDialog.show(activity);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        LoadingDialog.dismiss();
                        sending = false;
                        // The gift captured before the request is passed on, not a new checkedGift
                        // lookup, so paging or tapping during the request does not change what the
                        // callback receives.
                        onSendResult(response.code, response.msg, gift);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        sending = false;
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onSendResult(Integer code, String msg, GiftVoBean gift) {
        // code is a boxed Integer, and the null checks prevent an unboxing exception; a null code
        // falls through to serviceException.
        if (code != null && code == 100) {
            if (giftCallback != null) giftCallback.onResult(gift);
            dismiss();
        } else if (code != null && code == 112) {
            ToastUtils2.showToast(activity, msg);
            // The popup stays open, and when the coin popup is dismissed loadGifts refreshes the
            // balance so the user can try again.
            new BuyCoinByBCPopup(activity).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    loadGifts();
                }
            });
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }
}
