/*
 * Tests the bar on the home tab of MainActivity against the test server: the filter popup, boosts
 * with their reason picker and shop, the notices flipper and the visitors (SEM) bar. openHome sets
 * a sex on the server and in SPUtils, logs in, grants location and builds MainActivity into the
 * shared main field, so it must run before bar, boostButton or openFilter. bar finds the
 * MainFragmentMvvm once its view exists and requests a refresh through SharedViewModel. popup
 * polls until the latest popup window holds a given view. State is read back with post on the /hz
 * endpoints, and vip buys a week of membership for tests that need members-only features.
 */
package com.galbelix.hizone.ui.home;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.mvvm.page.MainFragmentMvvm;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import event.EventBusHelper;

/** Boost (and its shop) and filter from the boost/filter bar, the notices flipper and the marketing (SEM) bar of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeBarTest {
    /**
     * Set by openHome in every test and read by bar and the visitors test.
     */
    private MainActivity main;

    @Test
    public void filterFromTheBarIsSavedWhenItCloses() throws Exception {
        String[] me = openHome("FEMALE", null);
        // The female age label is the view that marks the female filter popup as shown.
        View pop = openFilter(R.id.tv_filter_female_age_num);
        pop.findViewById(R.id.rl_filter_female_hide_age).performClick();
        // Dismissing the popup is the step after which the server's hideAge is polled.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        TestHost.waitFor("the filter on the server", () -> filter(me).get("hideAge").getAsInt() == 1);
    }

    @Test
    public void membersOnlyFiltersStayLockedForANonMember() throws Exception {
        openHome("MALE", null);
        View pop = openFilter(R.id.tv_filter_male_age_num);
        pop.findViewById(R.id.rl_filter_male_online).performClick();
        // For a non-member the switch stays off, and the tap instead hands a BuyVipPopupWindow to
        // EventBusHelper's popup listeners.
        assertFalse(((CompoundButton) pop.findViewById(R.id.sb_filter_male_online)).isChecked());
        TestHost.waitFor("the VIP offer", () -> EventBusHelper.getPopupListeners().stream().anyMatch(BuyVipPopupWindow.class::isInstance));
    }

    @Test
    public void aMemberSetsMembersOnlyFilters() throws Exception {
        String[] me = openHome("MALE", vip(user("Vic")));
        View pop = openFilter(R.id.tv_filter_male_age_num);
        pop.findViewById(R.id.rl_filter_male_online).performClick();
        // Here the save follows a tap on the header's left container rather than a dismiss.
        pop.findViewById(R.id.fl_headerview_left_logo_container).performClick();
        TestHost.waitFor("the filter on the server", () -> filter(me).get("onlineFirst").getAsInt() == 1);
    }

    @Test
    public void boostNowSavesTheBoostWithThePickedReason() throws Exception {
        String[] me = openHome("MALE", vip(user("Bo")));
        boostWithAReason(boostButton());
        // leftSeconds above zero means a boost is running on the server.
        TestHost.waitFor("the boost on the server", () -> post(me, "/hz/boz/info").getAsJsonObject("data").get("leftSeconds").getAsInt() > 0);
    }

    @Test
    public void withoutBoostsTheReasonPickerOpensTheBoostShopAndABoughtPackPaysForBoosts() throws Exception {
        TestHost.start();
        FeedBackTest.login("5552201");
        // FeedBackTest.login leaves the ids in SPUtils, so they are read back into the same
        // id/session pair the other helpers take.
        String[] me = {SPUtils.getInstance().getString("key_login_accountId"), SPUtils.getInstance().getString("key_login_sessionId")};
        post(me, "/hz/zusr/update", "userPhoto", TestHost.start().baseUrl() + "files/me.jpg");
        openHome("MALE", me);
        View boost = boostButton();
        View picker = boostWithAReason(boost);
        // This account has no boosts, so a shop popup with packs follows the reason picker.
        RecyclerView packs = popup(R.id.rv_buy_superrec_kind).findViewById(R.id.rv_buy_superrec_kind);
        PopupWindow shop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestHost.row(packs, 1).performClick();
        // TestStore is reset and given only boost_5, with a purchase whose token carries the
        // account id; the server is told to accept that same token.
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"boost_5\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":{\"priceCurrencyCode\":\"USD\"}}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"boost_5\",\"purchaseToken\":\"boost-" + me[0] + "\",\"purchaseState\":1,\"obfuscatedAccountId\":\"" + me[0] + "\"}", "sig");
        TestHost.start().acceptStorePurchase("boost-" + me[0]);
        shop.getContentView().findViewById(R.id.btn_buy_superrec_purchase).performClick();
        TestHost.payWith("Google Play");
        // The shop closing marks the end of the purchase.
        TestHost.waitFor("the shop to close", () -> !shop.isShowing());

        // The retried boost takes one of the five bought: the boost status shows the four left.
        picker.findViewById(R.id.tv_pop_quick_select_btn).performClick();
        TestHost.waitFor("the boost on the server", () -> post(me, "/hz/boz/info").getAsJsonObject("data").get("leftSeconds").getAsInt() > 0);
        boost.performClick();
        // The boost is now running, so the button opens the running-boost popup instead of the
        // status link.
        View running = popup(R.id.tv_pop_boost_use_content);
        TextView left = running.findViewById(R.id.tv_pop_boost_use_content);
        assertEquals("Boost your profile: 4 boosts left", left.getText().toString());
        // The ring reads the server's boost percent under its label.
        StringBuilder drawn = new StringBuilder();
        // A Canvas subclass that records each drawText call captures the ring's labels; the 10x10
        // bitmap only gives the canvas somewhere to draw.
        running.findViewById(R.id.iv_pop_boost_use).draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text).append('|');
            }
        });
        // Two texts are drawn in order, each followed by '|'.
        assertEquals("UP TO|300%|", drawn.toString());
    }

    @Test
    public void noticesFlipperShowsBoostedUsersAndOpensTheirCard() throws Exception {
        String[] ann = user("Ann");
        post(ann, "/hz/zusr/update", "userPhoto", TestHost.start().baseUrl() + "files/ann.jpg");
        // vip returns the account it was given, so the boost is saved by Ann as a member, with
        // reason "1".
        post(vip(ann), "/hz/boz/save", "reasons", "1");
        openHome("MALE", null);
        MainFragmentMvvm bar = bar();
        View[] notice = new View[1];
        // Every flipper child is scanned on each poll; Ann's notice text begins with "Ann"
        // directly followed by her account id.
        TestHost.waitFor("Ann's notice", () -> {
            for (int i = 0; i < bar.binding.exposureFlipper.getChildCount(); i++) {
                View v = bar.binding.exposureFlipper.getChildAt(i);
                if (((TextView) v.findViewById(R.id.tv_flipper_exposure_content)).getText().toString().startsWith("Ann" + ann[0])) notice[0] = v;
            }
            return notice[0] != null;
        });
        notice[0].performClick();
        // Waiting for flow_qprs_data is the check that the user's card opened.
        popup(R.id.flow_qprs_data);
    }

    @Test
    public void visitorsBarShowsTheVisitsAndOpensTheMessageTab() throws Exception {
        String[] me = user("Lea");
        // Max views Lea once, so Lea's bar should start with "1 ".
        post(user("Max"), "/hz/zusr/view", "viewAccountIds", me[0]);
        openHome("FEMALE", me);
        MainFragmentMvvm bar = bar();
        TestHost.waitFor("the visitors bar", () -> bar.binding.semText.getText().toString().startsWith("1 "));
        assertEquals(View.VISIBLE, bar.binding.semContainer.getVisibility());
        bar.binding.semContainer.performClick();
        // The tap switches main to the Messages tab rather than starting an activity.
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
    }

    private String[] openHome(String sex, String[] account) throws Exception {
        TestHost.start();
        String[] me = account != null ? account : user("Me");
        post(me, "/hz/zusr/update", "sex", sex);
        logIn(me);
        SPUtils.getInstance().put("key_login_account_sex", sex);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        return me;
    }

    /** A week of VIP, bought through the server's order endpoint and paid by the test. */
    private static String[] vip(String[] account) throws Exception {
        // The order id comes from the server's data object; assertTrue makes a failed payment fail
        // the test here.
        String order = post(account, "/hz/zodr/add", "productId", "vip_week").getAsJsonObject("data").get("orderId").getAsString();
        assertTrue(TestHost.start().payOrder(order));
        return account;
    }

    /** The boost on the boost/filter bar, once it can be tapped. */
    private View boostButton() {
        View boost = bar().binding.boostFilterContainer.findViewById(R.id.iv_fg_home_boost);
        // The button counts as ready once a click listener is attached.
        TestHost.waitFor("the boost button", boost::hasOnClickListeners);
        return boost;
    }

    /** The bar's boost, then "Boost now", opens the reason picker; picks a reason and taps Boost in it, which it returns. */
    private View boostWithAReason(View boost) {
        boost.performClick();
        View status = popup(R.id.tv_pop_boost_btn); // the boost status link the server gives the button: not boosted now
        // This text is what shows while no boost is running.
        assertEquals("Boost your profile", ((TextView) status.findViewById(R.id.tv_pop_boost_content)).getText().toString());
        status.findViewById(R.id.tv_pop_boost_btn).performClick();
        View picker = popup(R.id.tv_pop_quick_select_btn);
        picker.findViewById(R.id.tv_rec_reason_004).performClick();
        // Idling applies the reason selection before Boost is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.tv_pop_quick_select_btn).performClick();
        return picker;
    }

    /** Taps the filter on the boost/filter bar and waits for the popup to show the saved filter. */
    private View openFilter(int ageLabel) {
        MainFragmentMvvm bar = bar();
        TestHost.waitFor("the filter bar", () -> bar.binding.filterText.hasOnClickListeners());
        bar.binding.filterText.performClick();
        View pop = popup(ageLabel);
        // The age label reads "18~99" once the saved filter has loaded, so later taps act on
        // loaded values.
        TestHost.waitFor("the saved filter", () -> "18~99".equals(((TextView) pop.findViewById(ageLabel)).getText().toString()));
        return pop;
    }

    /** The home tab's bar, once a refresh request (as after a purchase or an unlock) has loaded it. */
    private MainFragmentMvvm bar() {
        MainFragmentMvvm[] m = new MainFragmentMvvm[1];
        TestHost.waitFor("the home tab", () -> {
            // Only a home fragment whose view exists counts as found.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainFragmentMvvm && f.getView() != null) m[0] = (MainFragmentMvvm) f;
            return m[0] != null;
        });
        ((MyApplication) RuntimeEnvironment.getApplication()).getAppViewModel(SharedViewModel.class).setRefresh(true);
        return m[0];
    }

    /** The content of the popup shown last, once it holds the given view. */
    private static View popup(int id) {
        TestHost.waitFor("the popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // An earlier popup can still be the latest, so the poll waits until the latest one
            // holds the requested view.
            return p != null && p.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static JsonObject filter(String[] me) {
        try {
            return post(me, "/hz/zmz/filter/get").getAsJsonObject("data");
        } catch (Exception e) {
            // Any failure of the request becomes an AssertionError, which fails the test like a
            // failed assertion.
            throw new AssertionError(e);
        }
    }
}
