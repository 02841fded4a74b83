/*
 * Tests sign-in from SplashLoginActivity with TestHost. A new Google account is stored and sent to
 * SexAgeAndNameActivity, and a cancelled Google sign-in leaves the page open and stores nothing.
 * The Facebook test first makes a known user with a full profile. It then answers
 * FacebookActivity's request with a token built from that request and expects MainActivity with
 * the stored sex. The last test opens the page twice and follows the first link in the protocol
 * text to WebViewActivity.
 */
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
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sign-in with Google and Facebook from the login-method page. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void googleSignInOfNewAccountOpensRegistration() throws Exception {
        TestHost.start();
        // googleAnswers opens the login page with the sign-in answering this status and account
        // data; the account is new to the host, so it has no profile yet.
        SplashLoginActivity page = TestHost.googleAnswers(Status.RESULT_SUCCESS, "{\"id\":\"g-1001\",\"tokenId\":\"g-token-1001\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        // The page finishes once the IDs are stored and the next screen is started.
        TestHost.waitFor("the sign-in", page::isFinishing);
        assertFalse(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        assertFalse(SPUtils.getInstance().getString("key_login_sessionId").isEmpty());
        assertEquals(SexAgeAndNameActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledGoogleSignInStaysLoggedOut() throws Exception {
        TestHost.start();
        // A non-success status with no account data.
        SplashLoginActivity page = TestHost.googleAnswers(new Status(12501), null);
        // Idling lets the answer be handled before checking that the page is still up.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
    }

    @Test
    public void facebookSignInOfKnownUserOpensMain() {
        TestHost.start();
        // A user whose profile is already complete.
        com.google.gson.JsonObject u = TestHost.post(null, "/hz/zuc/loginFacebook", "token", "fb-2002", "userId", "fb-2002").getAsJsonObject("data");
        String[] ids = {u.get("accountId").getAsString(), u.get("sessionId").getAsString()};
        TestHost.post(ids, "/hz/zusr/update", "nickName", "Kim", "sex", "FEMALE", "birthday", "1994-02-03");

        SplashLoginActivity page = TestHost.loginPage();
        TestHost.tapLoginType(page, "facebook");
        // Tapping the Facebook type starts FacebookActivity for a result, and its intent carries
        // the login request.
        ShadowActivity.IntentForResult facebook = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // What FacebookActivity answers once the user has signed in there.
        LoginClient.Request request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-2002", request.getApplicationId(), "fb-2002", request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult wraps the token in a result under RESULT_KEY, which the login fragment
        // reads from the answering intent.
        Intent answer = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(page).receiveResult(facebook.intent, Activity.RESULT_OK, answer);
        TestHost.waitFor("the sign-in", page::isFinishing);
        // The stored account and sex come from the host's profile for this user, set above.
        assertEquals(ids[0], SPUtils.getInstance().getString("key_login_accountId"));
        assertEquals("FEMALE", SPUtils.getInstance().getString("key_login_account_sex"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinkOpensTheTerms() {
        TestHost.start();
        TestHost.loginPage();
        // The next visit (after a logout, say) knows the server's privacy switch.
        SplashLoginActivity page = TestHost.loginPage();
        android.widget.TextView protocol = page.binding.loginProtocolText;
        assertEquals(android.view.View.VISIBLE, protocol.getVisibility());
        android.text.Spanned text = (android.text.Spanned) protocol.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The protocol text holds two clickable spans, and the first one opens the terms.
        assertEquals(2, links.length);
        links[0].onClick(protocol);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(com.galbelix.hizone.ui.web.WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link's address reaches WebViewActivity as its extra under this key.
        assertEquals("https://legal.example/service/index.htm", web.getStringExtra("WebViewActivity.Tag.key"));
    }
}
