// Stand-in for Play Billing's BillingClient: the store can't be had here, so setup succeeds, nothing is bought and every purchase flow ends not bought. Only a test may add products or purchases (TestStore).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** What the store holds. Empty unless a test fills it. */
    public static final class TestStore {
        public static final List<ProductDetails> productDetails = new ArrayList<>();
        public static final List<SkuDetails> skuDetails = new ArrayList<>();
        public static final List<Purchase> ownedPurchases = new ArrayList<>();
        /** The next purchase flow reports this purchase as bought; null ends it canceled. */
        public static Purchase nextPurchase;

        private TestStore() {
        }

        public static void reset() {
            productDetails.clear();
            skuDetails.clear();
            ownedPurchases.clear();
            nextPurchase = null;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Has no effect in this stub, whereas Play Billing's build() throws unless this was
            // called.
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        handler.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature reports OK in this stub, whereas Play Billing answers per feature and may
        // give FEATURE_NOT_SUPPORTED.
        return ok();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : TestStore.productDetails) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (details.getProductId().equals(product.productId)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(ok(), found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : TestStore.skuDetails) {
            if (params.skusList.contains(details.getSku())) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        queryPurchasesAsync(params.productType, responseListener);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        // The type is ignored, so every owned purchase comes back, while Play Billing returns only
        // those of the asked type.
        List<Purchase> owned = new ArrayList<>(TestStore.ownedPurchases);
        handler.post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
    }

    /** Starts the flow; it then ends canceled, unless a test has set TestStore.nextPurchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (connectionState != ConnectionState.CONNECTED) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        final Purchase bought = TestStore.nextPurchase;
        TestStore.nextPurchase = null;
        handler.post(() -> {
            if (bought == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                TestStore.ownedPurchases.add(bought);
                List<Purchase> list = new ArrayList<>();
                list.add(bought);
                listener.onPurchasesUpdated(ok(), list);
            }
        });
        return ok();
    }

    /**
     * Unlike Play Billing, queries, acknowledge and consume in this stub never check the
     * connection state.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(ownedToken(params.purchaseToken)
                ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = ownedToken(params.purchaseToken);
        if (owned) {
            for (int i = TestStore.ownedPurchases.size() - 1; i >= 0; i--) {
                if (TestStore.ownedPurchases.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    TestStore.ownedPurchases.remove(i);
                }
            }
        }
        handler.post(() -> responseListener.onConsumeResponse(owned ? ok()
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.purchaseToken));
    }

    private static boolean ownedToken(String token) {
        for (Purchase purchase : TestStore.ownedPurchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                return true;
            }
        }
        return false;
    }
}
