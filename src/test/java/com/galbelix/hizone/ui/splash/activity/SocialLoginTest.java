package com.galbelix.hizone.ui.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.account.activity.SexAgeAndNameActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import api2.ServerApi;

/** A4/A5: sign-in with Google and Facebook from the login-method page. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    private SplashLoginActivity openLoginPage() {
        SplashLoginActivity page = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
        TestHost.waitFor("the login types", () -> page.loginTypes != null);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private void tap(SplashLoginActivity page, String type) {
        int i = 0;
        while (!page.loginTypeList.get(i).getLoginType().equals(type)) i++;
        page.loginTypeAdapter.getOnItemClickListener().onItemClick(page.loginTypeAdapter, null, i);
    }

    /** Taps Google and answers the account picker with this status (and account). */
    private SplashLoginActivity googleAnswers(Status status, String accountJson) throws Exception {
        SplashLoginActivity page = openLoginPage();
        tap(page, "google");
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the account picker opens", picker);
        assertEquals(600, picker.requestCode);
        Intent answer = new Intent().putExtra("googleSignInStatus", status);
        if (accountJson != null) answer.putExtra("googleSignInAccount", GoogleSignInAccount.zab(accountJson));
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        return page;
    }

    @Test
    public void googleSignInOfNewAccountOpensRegistration() throws Exception {
        TestHost.start();
        SplashLoginActivity page = googleAnswers(Status.RESULT_SUCCESS, "{\"id\":\"g-1001\",\"tokenId\":\"g-token-1001\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        TestHost.waitFor("the sign-in", page::isFinishing);
        assertFalse(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        assertFalse(SPUtils.getInstance().getString("key_login_sessionId").isEmpty());
        assertEquals(SexAgeAndNameActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledGoogleSignInStaysLoggedOut() throws Exception {
        TestHost.start();
        SplashLoginActivity page = googleAnswers(new Status(12501), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
    }

    @Test
    public void facebookSignInOfKnownUserOpensMain() {
        TestHost.start();
        // A user whose profile is already complete.
        HashMap<String, String> p = new HashMap<>();
        p.put("token", "fb-2002");
        p.put("userId", "fb-2002");
        com.galbelix.hizone.model.User u = ServerApi.getInstance().loginWithFacebook(ServerApi.toFormBody(p)).blockingFirst().data;
        p.clear();
        p.put("accountId", u.getAccountId());
        p.put("sessionId", u.getSessionId());
        p.put("nickName", "Kim");
        p.put("sex", "FEMALE");
        p.put("birthday", "1994-02-03");
        ServerApi.getInstance().updateUserProfile(ServerApi.toFormBody(p)).blockingFirst();

        SplashLoginActivity page = openLoginPage();
        // What the Facebook callback passes on success: the user id and the access token. (The
        // tap itself needs com.facebook.FacebookActivity in the manifest.)
        page.loginWithFacebookToken("fb-2002", "fb-2002");
        TestHost.waitFor("the sign-in", page::isFinishing);
        assertEquals(u.getAccountId(), SPUtils.getInstance().getString("key_login_accountId"));
        assertEquals("FEMALE", SPUtils.getInstance().getString("key_login_account_sex"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinkOpensTheTerms() {
        TestHost.start();
        openLoginPage();
        // The next visit (after a logout, say) knows the server's privacy switch.
        SplashLoginActivity page = openLoginPage();
        android.widget.TextView protocol = page.binding.loginProtocolText;
        assertEquals(android.view.View.VISIBLE, protocol.getVisibility());
        android.text.Spanned text = (android.text.Spanned) protocol.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(protocol);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(com.galbelix.hizone.ui.web.WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://legal.example/service/index.htm", web.getStringExtra("WebViewActivity.Tag.key"));
    }
}
