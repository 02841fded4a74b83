/*
 * Wraps the Play Billing client as a process-wide singleton that loads product details, launches
 * purchase and subscription-replacement flows, and settles the resulting purchases with the app's
 * server. The constructor starts the connection. A successful setup resets the retry delay and
 * queries existing inapp and subs purchases, while failures and disconnects schedule reconnects on
 * the main thread with a doubling delay. initializeSkus must run before any launch, because the
 * launch methods read product details from the LiveData maps it creates and the query callbacks
 * fill. Purchases from onPurchasesUpdated or the startup query go through processPurchases, which
 * sends each purchased one to the server and, on a code-100 answer, consumes inapp items or
 * acknowledges the others. The shared fields payParams, originPage, skuType and currency are
 * overwritten by each launch or initialization and read by the later callbacks.
 */
package com.galbelix.hizone.ui.mvvm.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.google.common.collect.ImmutableList;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.User;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config2.AppKeys;

import app.common.LoadingDialog;

import app.common.StringUtils;

import asset.UrlRouter;

import db.DbManager;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import crypto.Encryptor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements the client's listener interfaces itself, so purchase updates, connection events and
 * both kinds of details responses all arrive on this one instance and share its fields.
 */
public class BillingDataSource implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, ProductDetailsResponseListener {
    
    public static final String TAG = "TrivialDrive:BillingDataSource";
    
    /**
     * Delay before the next reconnect attempt. It starts at 1 s, doubles on each retry and goes
     * back to 1 s when a setup succeeds.
     */
    public long retryDelayMs = RETRY_INITIAL_DELAY_MS;
    
    /**
     * Starts one full interval in the past so the freshness check in the details LiveData sees the
     * data as stale on first activation: with elapsedRealtime 5,000, 5,000 - (-14,400,000) exceeds
     * 14,400,000.
     */
    public long lastSkuRefreshTime = -SKU_REFRESH_INTERVAL_MS;
    /**
     * Product type from the last initializeSkus call. onPurchasesUpdated passes it to
     * processPurchases, where it decides between consume and acknowledge.
     */
    public String skuType;
    /**
     * Label of the screen that started the current flow. It is attached to every PAY_RESULT event
     * and set as the flow's profile identifier, which the server requests later read back from the
     * purchase as payOrderId.
     */
    public String originPage;
    /**
     * Price currency taken from the details at launch. It is used for the Adjust revenue and
     * cleared after each report, with USD as the fallback when it is null.
     */
    public String currency=null;
    
    /**
     * Posted true when a details query returns items, and false on a disconnect or on codes 2
     * through 6.
     */
    public final UnPeekLiveData<Boolean> skuDetailsReady = new UnPeekLiveData<>();
    /**
     * Posted true once the server confirms a purchase made while payParams is set. Posted false on
     * cancel, on errors, or when a purchase is not in the purchased state.
     */
    public final UnPeekLiveData<Boolean> purchaseResult = new UnPeekLiveData<>();
    public final BillingClient billingClient;
    /**
     * Order data handed in at launch. When it is set, processPurchases verifies purchases through
     * checkPurchaseOnServer, and the success path reads payAmount and productType from it.
     */
    public HashMap<String,String>payParams;


    /**
     * One state LiveData per SKU given to initializeSkus. SKUs missing from this map are logged as
     * unknown and never get a state.
     */
    public final Map<String, MutableLiveData<SkuState>> skuStateMap = new HashMap<>();
    /**
     * Filled on the older SkuDetails route, which is chosen when the feature check returns -2.
     */
    public final Map<String, MutableLiveData<SkuDetails>> skuDetailsMap =
            new HashMap<>();
    
    /**
     * Filled on the ProductDetails route, which is used for every other feature-check result.
     */
    public final Map<String, MutableLiveData<ProductDetails>>productDetailsMap=new HashMap<>();

    /**
     * True after a billing flow opens successfully. False after a failed or cancelled purchase
     * update.
     */
    public final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>();
    /**
     * Purchases with a consume call in flight, so a second consumePurchase for the same purchase
     * before the response arrives is ignored.
     */
    public final Set<Purchase> consumingPurchases = new HashSet<>();
    /**
     * Four hours in milliseconds: 4 × 3,600,000.
     */
    public final static long SKU_REFRESH_INTERVAL_MS = 14_400_000L;

    public final static long RETRY_INITIAL_DELAY_MS = 1_000L;
    /**
     * Backoff cap of 15 minutes. Starting from 1 s, doubling reaches 512 s after nine steps; the
     * next step, 1,024 s, is cut to 900 s.
     */
    public final static long RETRY_MAX_DELAY_MS = 900_000L;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile BillingDataSource INSTANCE;
    /**
     * Main-looper handler that runs the delayed reconnects.
     */
    public final static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());


    /**
     * Registers this object as the purchases listener, enables pending purchases and starts
     * connecting at once; onBillingSetupFinished follows asynchronously. resetBillingFlowState
     * uses setValue, so construction must happen on the main thread.
     */
    public BillingDataSource(Application myApp) {

        BillingClient.Builder builder = BillingClient.newBuilder(myApp);
        builder.setListener(this);
        billingClient = builder.enablePendingPurchases().build();
        billingClient.startConnection(this);

        resetBillingFlowState();
    }

    /**
     * Creates the instance on the first call only. Later calls return it and ignore the
     * application argument.
     */
    public static BillingDataSource getInstance(@NonNull Application application) {
        if (INSTANCE == null) {
            synchronized (BillingDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingDataSource(application);
                }
            }
        }
        return INSTANCE;
    }

    public final UnPeekLiveData<Boolean> getPurchaseResult() {
        return purchaseResult;
    }

    public final UnPeekLiveData<Boolean> getSkuDetailsReady() {
        return skuDetailsReady;
    }

    /**
     * Rebuilds the per-SKU maps for a new product set and starts the matching details query. For
     * each ID it creates a state LiveData and, depending on the feature check, a details LiveData
     * in either the SkuDetails map or the ProductDetails map. goup is used only on the
     * ProductDetails route.
     */
    public void initializeSkus(List<String> inappSkuIds,String skuType,String goup) {
        skuDetailsMap.clear();
        this.skuType=skuType;
        skuStateMap.clear();
        for (String it : inappSkuIds) {
            MutableLiveData<SkuState> skuState = new MutableLiveData<>();
            // On activation this only compares the elapsed time with the four-hour interval and
            // records the new time; no query is issued from here.
            MutableLiveData<SkuDetails> details =new MutableLiveData<SkuDetails>() {
                @Override
                public void onActive() {
                    if (SystemClock.elapsedRealtime() - lastSkuRefreshTime > BillingDataSource.SKU_REFRESH_INTERVAL_MS) {
                        lastSkuRefreshTime = SystemClock.elapsedRealtime();
                        Log.v(BillingDataSource.TAG, "Skus not fresh, requerying");

                    }
                }
            };
            MutableLiveData<ProductDetails> productDetailsLiveData=new MutableLiveData<ProductDetails>() {
                @Override
                public void onActive() {
                    if (SystemClock.elapsedRealtime() - lastSkuRefreshTime > BillingDataSource.SKU_REFRESH_INTERVAL_MS) {
                        lastSkuRefreshTime = SystemClock.elapsedRealtime();
                        Log.v(BillingDataSource.TAG, "Skus not fresh, requerying");

                    }
                }
            };
            // A -2 result puts this SKU in the SkuDetails map; any other result puts it in the
            // ProductDetails map. The same check at launch must give the same answer, or the
            // launch finds no details.
            if(billingClient.isFeatureSupported("fff").getResponseCode()==-2){
                skuDetailsMap.put(it, details);
            }else{
                productDetailsMap.put(it,productDetailsLiveData);
            }

            skuStateMap.put(it, skuState);
        }

        // A null or empty type skips the query, but the maps above have already been rebuilt.
        if (!TextUtils.isEmpty(skuType)) {
            if(billingClient.isFeatureSupported("fff").getResponseCode()==-2){
                querySkuDetailsAsync(skuType, inappSkuIds);
            }else{
                queryProductDetailsAsync(inappSkuIds,skuType,goup);

            }
        }
    }
    /**
     * Requests details for one product only: the ID in goup, with the given type. Nothing is sent
     * if either is null. onProductDetailsResponse stores the result only if goup was among the IDs
     * given to initializeSkus.
     */
    public final void queryProductDetailsAsync(List<String> inappSkuIds,String skuType,String goup) {
        if (skuType != null && goup!=null) {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(ImmutableList.of(
                                    QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(goup)
                                            .setProductType(skuType)
                                            .build()
                            ))
                            .build();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams,this);
        }
    }


    /**
     * Sends one SkuDetails query for the whole list. A null type or an empty list sends nothing,
     * and skuList itself must be non-null.
     */
    public final void querySkuDetailsAsync(final String skuType, final List<String> skuList) {
        if (skuType != null && !skuList.isEmpty()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setType(skuType)
                    .setSkusList(skuList)
                    .build();
            billingClient.querySkuDetailsAsync(params, this);
        }
    }

    /**
     * Handles the ProductDetails query result according to its response code, then records the
     * refresh time.
     */
    @Override
    public  void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        long success= System.currentTimeMillis();
        Log.e(TAG,"success=="+success);
        switch (responseCode) {
            // service disconnected
            case -1:
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                // A disconnect schedules a reconnect with backoff and tells observers that details
                // are not ready.
                retryBillingServiceConnection();
                UrlRouter.trackEvent("PAY_RESULT","Reconnect == ServiceDisconnected","",originPage);
                skuDetailsReady.postValue(false);
                break;
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // An OK result with no items posts nothing to skuDetailsReady, so observers
                // waiting on it are not notified.
                if (productDetailsList == null || productDetailsList.isEmpty()) {
                    Log.e(TAG, "onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                } else {
                    // Each item is routed by product ID to the LiveData created in initializeSkus;
                    // postValue delivers it on the main thread.
                    for (ProductDetails productDetails : productDetailsList) {
                        String sku =productDetails.getProductId();
                        MutableLiveData<ProductDetails> productDetailsLiveData = productDetailsMap.get(sku);
                        if (productDetailsLiveData != null) {
                            productDetailsLiveData.postValue(productDetails);
                        } else {
                            Log.e(TAG, "Unknown sku: " + sku);
                        }
                    }
                    // Posted true once per response that has items, even if some of them were
                    // logged as unknown.
                    skuDetailsReady.postValue(true);
                }
                break;
            // user canceled
            case 1:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Codes 2 to 6 close the loading dialog, show the library's debug message to the
                // user and post false.
                LoadingDialog.dismiss();
                DbManager.showMessage(debugMessage);
                skuDetailsReady.postValue(false);
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
        // Success stamps the current time. Any other code moves the stamp one interval back, so
        // the next activation sees the data as stale.
        lastSkuRefreshTime = (responseCode == 0) ? SystemClock.elapsedRealtime() : -SKU_REFRESH_INTERVAL_MS;
    }

    /**
     * Same handling as onProductDetailsResponse, for the SkuDetails route; keep the two in step
     * when changing either one.
     */
    @Override
    public  void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List<SkuDetails> skuDetailsList) {
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        long success= System.currentTimeMillis();
        Log.e(TAG,"success=="+success);
        switch (responseCode) {
            // service disconnected
            case -1:
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                retryBillingServiceConnection();
                UrlRouter.trackEvent("PAY_RESULT","Reconnect == ServiceDisconnected","",originPage);
                skuDetailsReady.postValue(false);
                break;
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    Log.e(TAG, "onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                } else {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku =skuDetails.getSku();
                        MutableLiveData<SkuDetails> skuDetailsLiveData = skuDetailsMap.get(sku);
                        if (skuDetailsLiveData != null) {
                            skuDetailsLiveData.postValue(skuDetails);
                        } else {
                            Log.e(TAG, "Unknown sku: " + sku);
                        }
                    }
                    skuDetailsReady.postValue(true);
                }
                break;
            // user canceled
            case 1:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                LoadingDialog.dismiss();
                DbManager.showMessage(debugMessage);
                skuDetailsReady.postValue(false);
                UrlRouter.trackEvent("PAY_RESULT","panel failed "+debugMessage,"",originPage);
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
        lastSkuRefreshTime = (responseCode == 0)
                ? SystemClock.elapsedRealtime()
                : -SKU_REFRESH_INTERVAL_MS;
    }
    /**
     * Receives the outcome of a launched flow. On code 0 with a purchase list it processes the
     * purchases, reports revenue to Adjust and returns before the trailing posts, so
     * purchaseResult stays untouched until the server check. Every other path posts false to both
     * purchaseResult and billingFlowInProcess.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        int response = result.getResponseCode();
        switch (response) {
            case 0:
                if (purchases != null) {
                    Log.e(TAG, "支付完成过来  payPrams=="+payParams);
                    // skuType here is the value from the last initializeSkus call, not the type
                    // passed to the launch.
                    processPurchases(purchases,null,this.skuType);
                    UrlRouter.trackEvent("PAY_RESULT","billing success","",originPage);

                    // afPerCent is stored in preferences as a string and scales the paid amount
                    // before it is reported.
                    double afPerCent=Double.parseDouble(SPUtils.getInstance().getString("afPerCent"));
                    if(this.payParams!=null){
                        try {
                            String payAmount =this.payParams.get("payAmount") ;
                            double googleRevenue = 0.0;
                            String productType =this.payParams.get("productType");
                            if(!TextUtils.isEmpty(payAmount)){
                                // Revenue is payAmount × afPerCent truncated to two decimals: 9.99
                                // × 0.7 = 6.993 becomes 6.99.
                                BigDecimal decimal= BigDecimal.valueOf(Double.parseDouble(payAmount)*afPerCent);
                                String revive= decimal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                                 googleRevenue=decimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                            }
                            if(!com.blankj.utilcode.util.StringUtils.isEmpty(productType)){
                                AdjustEvent googleEvent=null;
                                // Only these four product types map to an Adjust event. Any other
                                // type leaves googleEvent null, and nothing is sent.
                                switch (productType){
                                    case "VISITED":
                                        googleEvent = new AdjustEvent("VISITED_EVENT_TOKEN");
                                        break;
                                    case "CLUBMEMBER":
                                        googleEvent = new AdjustEvent("CLUBMEMBER_EVENT_TOKEN");
                                        break;
                                    case "VIP":
                                        googleEvent = new AdjustEvent("VIP_EVENT_TOKEN");
                                        break;
                                    case "COIN":
                                        googleEvent = new AdjustEvent("COIN_EVENT_TOKEN");
                                        break;

                                }
                                if(googleEvent!=null){
                                    googleEvent.setRevenue(googleRevenue,this.currency==null ?"USD":this.currency);
                                    Adjust.trackEvent(googleEvent);
                                }
                            }
                            // Cleared so that a later report without a fresh launch falls back to
                            // USD.
                            this.currency=null;
                            Log.e("--------","上报成功");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d(TAG, "billing success");
                    return;
                } else {
                    Log.d(TAG, "Null Purchase List Returned from OK response!");
                }
                break;
            // user canceled
            case 1:
                Log.d(TAG, "onPurchasesUpdated: User canceled the purchase");
                UrlRouter.trackEvent("PAY_RESULT","User canceled the purchase","",originPage);
                break;
            // item already owned
            case 7:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                UrlRouter.trackEvent("PAY_RESULT","The user already owns this item","",originPage);
                break;
            // developer error
            case 5:
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            default:
                Log.d(TAG, "BillingResult [" + result.getResponseCode() + "]: " + result.getDebugMessage());
                UrlRouter.trackEvent("PAY_RESULT","debugMessage:"+result.getDebugMessage(),"",originPage);
                break;
        }
        // Reached by every path except the successful one with a purchase list.
        purchaseResult.postValue(false);
        billingFlowInProcess.postValue(false);
    }
    /**
     * An OK result resets the backoff delay and reloads existing purchases; any other code
     * schedules another attempt.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        Log.d(TAG, "onBillingSetupFinished: " + result.getResponseCode() + " " + result.getDebugMessage());
        Log.e("TrivialDrive:","google play start with billingDataSourceNew");
        if (result.getResponseCode() == 0) {


            retryDelayMs = RETRY_INITIAL_DELAY_MS;
            queryPurchases();
        } else {

            retryBillingServiceConnection();

        }
    }
    /**
     * A dropped connection reconnects after the current backoff delay, which keeps doubling until
     * a setup succeeds.
     */
    @Override
    public void onBillingServiceDisconnected() {
        retryBillingServiceConnection();

    }
    /**
     * Picks the flow with the same feature check as initializeSkus, so details are looked up in
     * the map that was filled. The varargs hold the SKUs of current subscriptions to replace; when
     * any are given, the flow becomes a subscription replacement.
     */
    public void launchBillingFlow(Activity activity, @NonNull String skuId, String skuType,HashMap<String,String> payPrams, String originPage, String... upDowngradeFromSkuArray) {
        LiveData<ProductDetails> productDetailsLiveData = productDetailsMap.get(skuId);
        // -2 from the feature check selects the older SkuDetails flow
        if(billingClient.isFeatureSupported("fff").getResponseCode()==-2){
            launchSkuDetailsFlow(activity,skuId,skuType,payPrams,originPage,upDowngradeFromSkuArray);
        }else{
            launchProductDetailsFlow( activity,skuId,skuType,payPrams,originPage,upDowngradeFromSkuArray);
        }
    }
    /**
     * Launches a purchase from stored ProductDetails. It saves payParams and originPage for the
     * callbacks, picks the currency, then either queries subscriptions for a replacement or builds
     * the flow directly. Nothing is launched if the map has no entry for skuId or the entry has no
     * value yet.
     */
    public final void launchProductDetailsFlow(Activity activity, @NonNull String skuId, String skuType, HashMap<String, String> payPrams, String originPage, String... upgradeSkuFromArray) {
        payParams=payPrams;
        this.originPage=originPage;
        Log.e(TAG,"launchBillingFlow new   payPrams=="+payPrams);
        MutableLiveData<ProductDetails> skuDetailsLiveData = productDetailsMap.get(skuId);
        if(skuDetailsLiveData!=null){
            ProductDetails skuDetails = skuDetailsLiveData.getValue();
            if (skuDetails != null) {


                // Currency comes from the one-time offer when there is one. The subscription loop
                // below overwrites it, so the last non-empty pricing phase wins: with phases in
                // EUR and then USD, currency ends as USD.
                if(skuDetails.getOneTimePurchaseOfferDetails()!=null && !com.blankj.utilcode.util.StringUtils.isEmpty(skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())){
                    currency=skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                }
                if(skuDetails.getSubscriptionOfferDetails()!=null && skuDetails.getSubscriptionOfferDetails().size()>0){
                    for(ProductDetails.SubscriptionOfferDetails offer:skuDetails.getSubscriptionOfferDetails()){
                        if(offer.getPricingPhases()!=null && offer.getPricingPhases().getPricingPhaseList()!=null && offer.getPricingPhases().getPricingPhaseList().size()>0){
                            for(ProductDetails.PricingPhase price:offer.getPricingPhases().getPricingPhaseList()){

                                if(!com.blankj.utilcode.util.StringUtils.isEmpty(price.getPriceCurrencyCode())){
                                    currency=price.getPriceCurrencyCode();
                                }
                            }
                        }
                    }
                }

                if (upgradeSkuFromArray != null && upgradeSkuFromArray.length > 0) {
                    // The replacement path continues asynchronously in onSubsUpgradeQueryResult
                    // with the current subs purchases.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result,purchases) -> onSubsUpgradeQueryResult(upgradeSkuFromArray,originPage,skuDetails,activity,result,purchases));
                } else {

                    // The stored login account ID and originPage go into the flow's account and
                    // profile identifiers. Play returns them on the purchase, and the server
                    // requests read them back.
                    String accountId = SPUtils.getInstance().getString("key_login_accountId");
                    BillingFlowParams.Builder build = BillingFlowParams.newBuilder();

                    build.setObfuscatedAccountId(accountId);
                    build.setObfuscatedProfileId(originPage);
                    // Missing subscription support is only reported; the launch still goes ahead.
                    if(skuType.equals("subs") && billingClient.isFeatureSupported("subscriptions").getResponseCode()!=0){
                        UrlRouter.trackEvent("PAY_RESULT","Google Play version not support","",originPage);
                    }
                    int connectionState = billingClient.getConnectionState();
                    // 2: connected, 1: connecting
                    if (connectionState == 2) {
                        ImmutableList<BillingFlowParams.ProductDetailsParams> immutableList;
                        if(skuType.equals("subs")){
                            // Subscriptions need an offer token. The first offer is used, so the
                            // details must contain at least one offer.
                            String offerToken=skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            Log.e(TAG,"offertoken:"+offerToken);
                            immutableList=ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(skuDetails)
                                            .setOfferToken(offerToken)
                                            .build()
                            );
                        }else {
                            immutableList=ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(skuDetails)
                                            .build()
                            );
                        }
                       
                        build.setProductDetailsParamsList(immutableList);
                        BillingResult responseCode = billingClient.launchBillingFlow(activity, build.build());
                        // A 0 result means only that the purchase screen opened; the purchase
                        // outcome arrives later in onPurchasesUpdated.
                        if (responseCode.getResponseCode() == 0) {
                            Log.e(TAG, "billingFlowInProcess  postValue");
                            UrlRouter.trackEvent("PAY_RESULT","panel success","",originPage);
                            billingFlowInProcess.postValue(true);
                        } else {
                            Log.e(TAG, "Billing failed: + " + responseCode.getDebugMessage());
                        }
                    } else if (connectionState != 1) {
                        // While the client is connecting, the launch is dropped without further
                        // action. Any other state starts a reconnect. Nothing relaunches
                        // afterwards, so the caller has to launch again.
                        retryBillingServiceConnection();
                        UrlRouter.trackEvent("PAY_RESULT","BillingClient CONNECTING == startReConnect","",originPage);
                    }
                }
            } else {
                Log.e(TAG, "SkuDetails not found for: " + skuId);
            }
        }
    }

    /**
     * SkuDetails counterpart of launchProductDetailsFlow, with the same stored state, identifiers
     * and connection rules. Here the currency comes straight from the details.
     */
    public final void launchSkuDetailsFlow(Activity activity, @NonNull String skuId, String skuType, HashMap<String, String> payPrams, String originPage, String... upgradeSkuFromArray) {
        payParams=payPrams;
        this.originPage=originPage;
        Log.e(TAG,"launchBillingFlow  payPrams=="+payPrams);
        MutableLiveData<SkuDetails> skuDetailsLiveData = skuDetailsMap.get(skuId);
        if(skuDetailsLiveData!=null){
            SkuDetails skuDetails = skuDetailsLiveData.getValue();
            if (skuDetails != null) {
                if(!com.blankj.utilcode.util.StringUtils.isEmpty(skuDetails.getPriceCurrencyCode())){
                    currency=skuDetails.getPriceCurrencyCode();
                }
                if (upgradeSkuFromArray != null && upgradeSkuFromArray.length > 0) {
                    // Uses the string-type overload of queryPurchasesAsync; the result goes to
                    // onSubsUpgradeWithDetailsResult.
                    billingClient.queryPurchasesAsync("subs", (result,purchases) -> onSubsUpgradeWithDetailsResult(upgradeSkuFromArray,skuDetails,originPage,activity,result,purchases));
                    return;
                }
                String accountId = SPUtils.getInstance().getString("key_login_accountId");
                BillingFlowParams.Builder build = BillingFlowParams.newBuilder();
                build.setSkuDetails(skuDetails);
                build.setObfuscatedAccountId(accountId);
                build.setObfuscatedProfileId(originPage);
                if(skuType.equals("subs") && billingClient.isFeatureSupported("subscriptions").getResponseCode()!=0){
                    UrlRouter.trackEvent("PAY_RESULT","Google Play version not support","",originPage);
                }
                int connectionState = billingClient.getConnectionState();
                // 2: connected, 1: connecting
                if (connectionState != 2) {
                    // Only a client that is neither connected nor connecting triggers a reconnect.
                    // In both cases this launch is abandoned.
                    if (connectionState != 1) {
                        retryBillingServiceConnection();
                        UrlRouter.trackEvent("PAY_RESULT","BillingClient CONNECTING == startReConnect","",originPage);
                    }
                    return;
                }
                BillingResult responseCode = billingClient.launchBillingFlow(activity, build.build());
                if (responseCode.getResponseCode() == 0) {
                    Log.e(TAG, "billingFlowInProcess  postValue");
                    UrlRouter.trackEvent("PAY_RESULT","panel success","",originPage);
                    billingFlowInProcess.postValue(true);
                } else {
                    Log.e(TAG, "Billing failed: + " + responseCode.getDebugMessage());
                }
            } else {
                Log.e(TAG, "SkuDetails not found for: " + skuId);
            }
        }
    }

    /**
     * Finds which of the caller's old SKUs the user currently holds. When exactly one purchase
     * matches, it launches the new SKU as that purchase's replacement, using its token and
     * replacement mode value 5. No match, or several matches, only logs and launches nothing.
     */
    private void onSubsUpgradeWithDetailsResult(
            String[] oldSkus,
            SkuDetails skuDetails,
            String originPage,
            Activity activity,
            BillingResult result,
            List<Purchase> purchases) {

        List<Purchase> oldPurchases = new LinkedList<>();
        if (result.getResponseCode() != 0) {
            Log.e(TAG, "Problem getting purchases: " + result.getDebugMessage());
        } else {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    for (String oldSku : oldSkus) {
                        for (String productId : purchase.getSkus()) {
                            // The contains check stops a purchase that covers several old SKUs
                            // from being added twice: products [a,b] with old SKUs [a,b] count
                            // once.
                            if (productId.equals(oldSku) && !oldPurchases.contains(purchase)) {
                                oldPurchases.add(purchase);
                            }
                        }
                    }
                }
            }
        }
        String accountId= SPUtils.getInstance().getString("key_login_accountId");
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(skuDetails);
        builder.setObfuscatedAccountId(accountId);
        builder.setObfuscatedProfileId(originPage);
        // A failed query leaves the list empty, so it ends in the no-match case.
        switch (oldPurchases.size()) {
            case 0:
                Log.e(TAG,"历史订阅过不属于此app的商品");
                break;
            case 1:
                Purchase selPurchase =oldPurchases.get(0);


                int type=5;
               builder.setSubscriptionUpdateParams(BillingFlowParams
                       .SubscriptionUpdateParams.newBuilder()
                       .setOldSkuPurchaseToken(selPurchase.getPurchaseToken())
                       .setReplaceSkusProrationMode(type)
                       .build());
                BillingResult responseCode=billingClient.launchBillingFlow(activity,builder.build());
                if (responseCode.getResponseCode() == 0) {
                    billingFlowInProcess.postValue(true);
                    Log.e(TAG, "Billing success: + " + responseCode.getDebugMessage());
                } else {
                    Log.e(TAG, "Billing failed: + " + responseCode.getDebugMessage());
                }


                break;
            default:
                Log.e(TAG, oldPurchases.size() + " subscriptions subscribed to. Upgrade not possible.");
                break;
        }

    }

    /**
     * ProductDetails counterpart of onSubsUpgradeWithDetailsResult. It matches on getProducts, and
     * sets the first offer token of the new product plus the old purchase token on the replacement
     * parameters.
     */
    private void onSubsUpgradeQueryResult(
            String[] oldSkus,
            String originPage,
            ProductDetails newSkuDetails,
            Activity activity,
            BillingResult result,
            List<Purchase> purchases) {

        List<Purchase> oldPurchases = new LinkedList<>();
        if (result.getResponseCode() != 0) {
            Log.e(TAG, "Problem getting purchases: " + result.getDebugMessage());
        } else {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    for (String oldSku : oldSkus) {
                        for (String productId : purchase.getProducts()) {
                            if (productId.equals(oldSku) && !oldPurchases.contains(purchase)) {
                                oldPurchases.add(purchase);
                            }
                        }
                    }
                }
            }
        }
        String accountId= SPUtils.getInstance().getString("key_login_accountId");
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setObfuscatedAccountId(accountId);
        builder.setObfuscatedProfileId(originPage);
        switch (oldPurchases.size()) {
            case 0:
                Log.e(TAG, "Billing Failed: + the originalProductId could not find in the skulist");
                break;
            case 1:
                // The new product must have at least one subscription offer.
                String offerToken=newSkuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                builder.setProductDetailsParamsList(ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(newSkuDetails)
                        .setOfferToken(offerToken)
                        .build()));
                builder.setSubscriptionUpdateParams(BillingFlowParams
                        .SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchases.get(0).getPurchaseToken())
                        .setReplaceProrationMode(5)
                        .build()).build();

                BillingResult responseCode=billingClient.launchBillingFlow(activity,builder.build());
               if (responseCode.getResponseCode() == 0) {
                   billingFlowInProcess.postValue(true);
                   Log.e(TAG, "Billing success: + " + responseCode.getDebugMessage());
               } else {
                   Log.e(TAG, "Billing failed: + " + responseCode.getDebugMessage());

               }


                break;
            default:
                Log.e(TAG, oldPurchases.size() + " subscriptions subscribed to. Upgrade not possible.");
                break;
        }

    }

    /**
     * Startup results for inapp purchases go to processPurchases with type inapp, so confirmed
     * ones are consumed.
     */
    private void onInAppPurchasesQueried(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0) {
            Log.e(TAG,"从查询应用内商品过来  payPrams=="+payParams);
             processPurchases(purchases,null, "inapp");
        } else {
            Log.e(TAG, "Problem getting purchases: " + result.getDebugMessage());
        }
    }

    /**
     * Startup results for subscriptions go through with type subs, so they are acknowledged rather
     * than consumed.
     */
    private void onSubsPurchasesQueried(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0) {
            Log.e(TAG,"从查询应用内商品过来  payPrams=="+payParams);
             processPurchases(purchases,null, "subs");
        } else {
            Log.e(TAG, "Problem getting purchases: " + result.getDebugMessage());
        }
    }

    /**
     * Starts both queries at once; their callbacks arrive independently and in any order.
     */
    public void queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),this::onInAppPurchasesQueried);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this::onSubsPurchasesQueried);


        Log.d(TAG, "Refreshing purchases started.");
    }

    /**
     * Routes each purchase by its state. Purchased ones go to the server: checkPurchaseOnServer
     * when payParams is set, otherwise confirmPurchaseOnServer when skuType is set and the
     * purchase is inapp or not yet acknowledged. Every purchase also updates its SKU states, and a
     * purchase that is not purchased posts false to purchaseResult.
     */
    public final void processPurchases(List<Purchase> currentPurchases,List<String> skuList,String skuType) {
        Set<String> purchasedSkuList = new HashSet<>();
        Log.e(TAG,"处理商品 Purchases=="+currentPurchases+"  skuType=="+skuType+"  payPrams=="+payParams);

        if (null != currentPurchases) {
            for (Purchase purchase : currentPurchases) {
                // Products outside skuStateMap are logged, but the purchase is still processed
                // below.
                for (String sku : purchase.getProducts()) {
                    if (null == skuStateMap.get(sku)) {
                        Log.e(TAG, "processPurchaseList Unknown SKU " + sku + ". Check to make sure " +
                                "SKU matches SKUS in the Play developer console.");
                    } else {
                        purchasedSkuList.add(sku);
                    }
                }

                int purchaseStatus=purchase.getPurchaseState();
                // 1: purchased
                if(purchaseStatus== 1){
                    if(payParams!=null){
                        checkPurchaseOnServer(purchase,skuType);
                        Log.e(TAG, "now go to checkResult-->http ,this is payPrams != null"+purchase.getSkus().toString());
                    }else{
                        if (skuType!=null) {

                            // isConsumable ends true only when skuType is inapp and the purchase
                            // has at least one product; for any other type it stays false.
                            boolean isConsumable = false;
                            for (String product : purchase.getProducts()) {
                                if ("inapp".equals(skuType)){
                                    isConsumable = true;
                                }else {
                                    if (isConsumable) {
                                        Log.e(TAG, "Purchase cannot contain a mixture of consumableand non-consumable items: "+purchase.getProducts().toString());
                                        break;
                                    }
                                }
                            }
                            if (isConsumable) {
                                Log.e(TAG, "now go to confirmOrder-->http ,this is isConsumable"+purchase.getSkus().toString());
                                confirmPurchaseOnServer(purchase,skuType);
                            } else if (!purchase.isAcknowledged()) {
                                confirmPurchaseOnServer(purchase,skuType);
                                Log.e(TAG, "now go to confirmOrder-->http ,this is !purchase.isAcknowledged()"+purchase.getSkus().toString());
                            }
                        }
                    }
                    // The state follows what Play reports before any server answer; the consume
                    // and acknowledge callbacks post a newer state later.
                    setSkuStateFromPurchase(purchase);
                } else {
                    setSkuStateFromPurchase(purchase);
                    purchaseResult.postValue(false);

                }
            }
        } else {
            Log.d(TAG, "Empty purchase list.");
        }
        // Marks each listed SKU that no current purchase covered as unpurchased: the list [a,b]
        // with a purchase of a leaves b unpurchased.
        if(skuList!=null){
            for (String product : skuList) {
                if (!purchasedSkuList.contains(product)) {
                    setSkuState(product, SkuState.SKU_STATE_UNPURCHASED);

                }
            }
        }
    }

    /**
     * Verifies a purchase from a launched flow with the server, then finalizes it on Play. When
     * init_info_id is empty, the request is skipped entirely, with no callback and no event. On
     * code 100, inapp purchases are consumed, others are acknowledged if needed, and
     * handlePaymentSuccess runs; any other code shows a payment-failed message.
     */
    public final void checkPurchaseOnServer(Purchase purchase,String skuType){
        long start= System.currentTimeMillis();
        HashMap<String,String> m=new HashMap<>();
        // payOrderId is the profile identifier set to originPage at launch, read back from the
        // purchase. productId takes only the first product.
        m.put("accountId",purchase.getAccountIdentifiers().getObfuscatedAccountId());
        m.put("token",purchase.getPurchaseToken());
        m.put("payOrderId",purchase.getAccountIdentifiers().getObfuscatedProfileId());
        m.put("productId",purchase.getProducts().get(0));
        // The timestamp is sent under update here and under confirm in confirmPurchaseOnServer;
        // the two request bodies differ only in that key.
        m.put("update", start+"");

        String key = SPUtils.getInstance().getString("init_info_key");
        String payUserId = SPUtils.getInstance().getString("init_info_id");

        StringBuilder sb = new StringBuilder();
        // Builds key=value pairs with URL-encoded values joined by &, then drops the trailing &.
        // For {token=x, productId=y} this gives token=x&productId=y or the reverse order, since
        // HashMap iteration order is not fixed.
        for (Map.Entry<String, String> entry : m.entrySet()) {
            sb.append(entry.getKey()).append("=").append(StringUtils.encodeUrl(entry.getValue())).append("&");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String postText = String.valueOf(sb);

        // The query string is encrypted with the stored init_info_key and sent as params, next to
        // the plain id.
        String payParams = Encryptor.encryptAesHex(postText, key);

        HashMap<String, String> payHm = new HashMap<>();
        if (!TextUtils.isEmpty(payUserId)) {
            payHm.put("id", payUserId);
            payHm.put("params", payParams);
            RequestBody body=ServerApi.toFormBody(payHm);
            Log.e(TAG,"查询订单");
            Log.e(TAG,"start=="+start);
            UrlRouter.trackEvent("PAY_RESULT","check google client start","",originPage);
            // The call runs on the io scheduler and delivers on the main thread, so the callbacks
            // below may touch the UI.
            ServerApi.getInstance().checkGoogleOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultResponse<Boolean>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public void onNext(ResultResponse<Boolean> result) {

                    if(result.code==100){
                        UrlRouter.trackEvent("PAY_RESULT","check google client success","",originPage);

                        Log.e(TAG,"查询订单成功");
                        long success= System.currentTimeMillis();
                        Log.e(TAG,"success=="+success);
                        boolean isConsumable = false;
                        for (String product : purchase.getProducts()) {
                            // Same consumable rule as processPurchases: inapp with at least one
                            // product is consumed, other types are acknowledged.
                            if (skuType.equals("inapp")){
                                isConsumable = true;
                            }else {
                                if (isConsumable) {
                                    Log.e(TAG, "Purchase cannot contain a mixture of consumableand non-consumable items: "+purchase.getProducts().toString());
                                    break;
                                }
                            }
                        }
                        if (isConsumable) {
                            consumePurchase(purchase);

                        } else if (!purchase.isAcknowledged()) {

                            AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
                            acknowledgeParams.setPurchaseToken(purchase.getPurchaseToken());
                            // After a successful acknowledgement, every product of the purchase
                            // moves to purchased-and-acknowledged.
                            billingClient.acknowledgePurchase(acknowledgeParams.build(), ackResult -> {
                                if (ackResult.getResponseCode() == 0) {
                                    for (String productId : purchase.getProducts()) {
                                        setSkuState(productId, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                                    }
                                }
                            });

                        }
                        // Runs right after the consume or acknowledge call is sent, without
                        // waiting for its result.
                        handlePaymentSuccess(purchase);

                    }else{
                        // A code other than 100 leaves the purchase unconsumed and unacknowledged
                        // on Play.
                        DbManager.showMessage(Utils.getApp().getString(R.string.payment_failed));
                        ExceptionUtils.serviceException(result.code,result.msg,true);
                    }
                }
                @Override
                public void onError(Throwable err) {
                    // Network or parse errors close the loading dialog and leave the purchase as
                    // it was.
                    LoadingDialog.dismiss();
                    ExceptionUtils.handleException(err);
                    UrlRouter.trackEvent("PAY_RESULT","check google client fail","",originPage);
                    Log.e(TAG,"查询订单失败");
                    long success= System.currentTimeMillis();
                    Log.e(TAG,"success=="+success);
                }

                @Override
                public void onComplete() {


                }
            });
        }
    }
    /**
     * Server confirmation for purchases found while payParams is null, such as those from the
     * startup query. It sends the same fields as checkPurchaseOnServer, then on code 100 consumes
     * inapp purchases or acknowledges the others. Unlike that method it does not call
     * handlePaymentSuccess, so neither the preference flags nor purchaseResult change.
     */
    public final void confirmPurchaseOnServer(Purchase purchase,String skuType){
        long start = System.currentTimeMillis();
        HashMap<String,String> m = new HashMap<>();
        m.put("accountId",purchase.getAccountIdentifiers().getObfuscatedAccountId());
        m.put("token",purchase.getPurchaseToken());
        m.put("payOrderId",purchase.getAccountIdentifiers().getObfuscatedProfileId());
        m.put("productId",purchase.getProducts().get(0));
        m.put("confirm",start+"");

        Log.e(TAG,"查询订单补单");
        String key = SPUtils.getInstance().getString("init_info_key");
        String payUserId = SPUtils.getInstance().getString("init_info_id");

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : m.entrySet()) {
            sb.append(entry.getKey()).append("=").append(StringUtils.encodeUrl(entry.getValue())).append("&");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String postText = String.valueOf(sb);

        String payParams = Encryptor.encryptAesHex(postText, key);

        HashMap<String, String> payHm = new HashMap<>();
        // The start event is tracked even when init_info_id is empty and no request follows.
        UrlRouter.trackEvent("PAY_RESULT","recheck google client start","",originPage);
        if (!TextUtils.isEmpty(payUserId)) {
            payHm.put("id", payUserId);
            payHm.put("params", payParams);
            RequestBody body=ServerApi.toFormBody(payHm);
            Log.e(TAG,"start=="+start);
            ServerApi.getInstance().checkGoogleOrder(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultResponse<Boolean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }
                        @Override
                        public void onNext(ResultResponse<Boolean> result) {
                            if(result.code==100){
                                UrlRouter.trackEvent("PAY_RESULT","recheck google client success","",originPage);

                                long success= System.currentTimeMillis();
                                Log.e(TAG,"success=="+success+"  skuType=="+skuType);
                                // Only the type decides here: inapp is consumed, anything else is
                                // acknowledged.
                                if("inapp".equals(skuType)){

                                    consumePurchase(purchase);
                                }else{
                                    AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
                                    acknowledgeParams.setPurchaseToken(purchase.getPurchaseToken());
                                    billingClient.acknowledgePurchase(acknowledgeParams.build(), ackResult -> {
                                        if (ackResult.getResponseCode() == 0) {
                                            Log.e(TAG,"acknowledged successful. Delivering entitlement.");
                                            for (String productId : purchase.getProducts()) {
                                                setSkuState(productId, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                                            }
                                        }
                                    });


                                }


                            }else{
                                DbManager.showMessage(Utils.getApp().getString(R.string.payment_failed));
                                ExceptionUtils.serviceException(result.code,result.msg,true);
                            }
                        }
                        @Override
                        public void onError(Throwable err) {

                            LoadingDialog.dismiss();
                            ExceptionUtils.handleException(err);
                            UrlRouter.trackEvent("PAY_RESULT","recheck google client fail","",originPage);

                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        }

    }
    /**
     * Starts a consume unless the same purchase is already in flight. handleConsumeResponse
     * removes the entry whatever the result.
     */
    public final void consumePurchase(@NonNull Purchase purchase) {
        if (consumingPurchases.contains(purchase)) {
            return;
        }
        consumingPurchases.add(purchase);

        ConsumeParams.Builder consumeParams = ConsumeParams.newBuilder();
        consumeParams.setPurchaseToken(purchase.getPurchaseToken());

        billingClient.consumeAsync(consumeParams.build(), (result, purchaseToken) -> handleConsumeResponse(purchase, result, purchaseToken));
    }

    /**
     * A successful consume sets each product back to unpurchased, so the item can be bought again;
     * a failure only logs.
     */
    private void handleConsumeResponse(Purchase purchase,BillingResult result,String purchaseToken) {

        consumingPurchases.remove(purchase);
        if (result.getResponseCode() == 0) {
            Log.e(TAG, "Consumption successful. Delivering entitlement.");

            for (String productId : purchase.getProducts()) {
                setSkuState(productId, SkuState.SKU_STATE_UNPURCHASED);
            }
        } else {
            Log.e(TAG, "Error while consuming: " + result.getDebugMessage());
        }
        Log.e(TAG, "End consumption flow.");

    }
    /**
     * Applies the paid product's local effects from payParams.productType. VIP and CLUBMEMBER move
     * their first-pay flag from 1, which is also the default when absent, to 2. CLUBMEMBER also
     * sets the visitor and club keys, and VISITED sets the visit right. purchaseResult gets true
     * only when payParams is set, but the user session is refreshed in every case.
     */
    public final void handlePaymentSuccess(Purchase purchase) {

        if(this.payParams!=null){
            String productType = this.payParams.get("productType");
            if(TextUtils.equals(productType,"VIP")){
                if(SPUtils.getInstance().getInt("key_first_pay_vip_successful",1)==1)
                {
                    SPUtils.getInstance().put("key_first_pay_vip_successful", 2,false);
                }

            }else if(TextUtils.equals(productType,"CLUBMEMBER")){
                SPUtils.getInstance().put("key_visitor_view_finish", true,false);
                SPUtils.getInstance().put(AppKeys.buildClubMemberKey(),"true",false);
                if( SPUtils.getInstance().getInt("key_first_pay_club_successful",1)==1)
                {
                    SPUtils.getInstance().put("key_first_pay_club_successful", 2,false);
                }
            }else if(TextUtils.equals(productType,"VISITED")){
                SPUtils.getInstance().put("key_login_visit_other_right",true,false);
            }
            Log.e(TAG, "  payPrams=" + payParams);

            purchaseResult.postValue(true);
        }
        refreshUserSession();
    }


    /**
     * Maps the Play purchase state to a SkuState for each product. State 1 gives purchased, or
     * purchased-and-acknowledged when the acknowledged flag is set; 2 gives pending and 0
     * unpurchased. Other values only log.
     */
    public final void setSkuStateFromPurchase(@NonNull Purchase purchase) {
        for (String purchaseSku : purchase.getProducts()) {
            MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(purchaseSku);
            if (null == skuStateLiveData) {
                Log.e(TAG, "setSkuStateFromPurchase Unknown SKU " + purchaseSku
                        + ". Check to make sure SKU matches SKUS in the Play developer console.");
            } else {
                switch (purchase.getPurchaseState()) {
                    // purchased
                    case 1:
                        if (purchase.isAcknowledged()) {
                            skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);

                        } else {
                            skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED);

                        }

                        break;
                    // pending
                    case 2:
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PENDING);
                        break;
                    case 0:
                        skuStateLiveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                        break;
                    default:
                        Log.e(TAG, "Purchase in unknown state: " + purchase.getPurchaseState());
                }
            }
        }
    }


    /**
     * Posts a state for one SKU; unknown SKUs only log. postValue lets billing callbacks call this
     * from any thread.
     */
    public final void setSkuState(@NonNull String sku, SkuState newSkuState) {
        MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
        if (null == skuStateLiveData) {
            Log.e(TAG, "setSkuState Unknown SKU " + sku
                    + ". Check to make sure SKU matches SKUS in the Play developer console.");
        } else {
            skuStateLiveData.postValue(newSkuState);
        }

    }


    /**
     * Asks the server for the current user with login=false plus the stored account and session
     * IDs, each added only when non-empty. A code-100 reply with data is saved through
     * MyApplication.saveUserPrefs, and errors are ignored.
     */
    public final void refreshUserSession() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);
        params.put("login", "false");

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().checkSession(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<User> result) {

                        if (result.code == 100 && result.data != null) {
                            MyApplication.saveUserPrefs(result.data);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable err) {
                    }
                });
    }


    /**
     * Runs on each ON_RESUME event of a lifecycle this object is added to as an observer. It only
     * logs and reads billingFlowInProcess.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Log.d(TAG, "ON_RESUME");
        final Boolean billingFlowInProcess = this.billingFlowInProcess.getValue();
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls
     * elsewhere.
     */
    public final void resetBillingFlowState() {
        billingFlowInProcess.setValue(false);
    }


    /**
     * Schedules a reconnect after the current delay, then doubles the delay for the next call up
     * to the cap: 1 s, 2 s, 4 s and so on. Each call made before a setup succeeds schedules its
     * own attempt.
     */
    public final void retryBillingServiceConnection() {
        Log.i(TAG,"retryBillingServiceConnection");
        MAIN_HANDLER.postDelayed(() -> startBillingConnection(), retryDelayMs);
        retryDelayMs = Math.min(retryDelayMs * 2, RETRY_MAX_DELAY_MS);
    }
    /**
     * Passes this object as the state listener again, so the next setup result also reaches
     * onBillingSetupFinished.
     */
    private void startBillingConnection() {
        billingClient.startConnection(this);
    }
    /**
     * Purchase state per SKU, published through skuStateMap.
     */
    public enum SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }
}
