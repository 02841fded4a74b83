/*
 * Drives phone-number login from the splash login page through LoginActivity against the local
 * HizoneServer. openPhoneLogin taps the phone login type, checks that the splash screen hands off
 * to LoginActivity, and builds that activity from the same intent. The tests type a number, read
 * the SMS code the server generated, and type it back in through typeCode. They cover a successful
 * login that leads on to registration, a rejected number and a wrong code, and a repeat of the
 * same number within the countdown, which must reuse the code already sent.
 */
package com.galbelix.hizone.ui.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import hizone.server.HizoneServer;

/** The login page's phone entry, the SMS code and the login it completes. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /** SplashLoginActivity with the server's login types, then a tap on "mobile". */
    private LoginActivity openPhoneLogin() {
        SplashLoginActivity splash = TestHost.loginPage();
        TestHost.tapLoginType(splash, "mobile");
        // The started intent is taken from the shadow because nothing really launches it; it is
        // null if the tap opened no screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the phone login page opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // LoginActivity is built from the very intent the splash screen started, so it receives
        // whatever extras the splash screen passed.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private void typeCode(LoginActivity login, String code) {
        login.binding.inputActLoginCode.editText.setText(code);
        // Idling runs what the text change queued on the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        HizoneServer server = TestHost.start();
        LoginActivity login = openPhoneLogin();
        // the country the server selects, with its flag
        TestHost.waitFor("the country label", () -> "\uD83C\uDDFA\uD83C\uDDF8 +1".contentEquals(login.binding.tvActLoginRegon.getText()));
        String phone = "2025550143";
        // A valid number asks for the code at once.
        login.binding.etActLoginPhone.setText(phone);
        // The code exists only on the server once the app has asked for it; the test reads it from
        // there, as a user would read it from the SMS.
        TestHost.waitFor("the SMS code", () -> server.smsCode(phone) != null);
        TestHost.waitFor("the code field", () -> login.binding.rlActLoginReceiveCode.getVisibility() == View.VISIBLE);

        typeCode(login, server.smsCode(phone));
        TestHost.waitFor("the login", login::isFinishing);
        String account = SPUtils.getInstance().getString("key_login_accountId");
        // Both the account id and the session id must be stored and non-empty for the login to
        // count.
        assertTrue(!account.isEmpty() && !SPUtils.getInstance().getString("key_login_sessionId").isEmpty());
        assertEquals(phone, SPUtils.getInstance().getString("key_login_telephone"));
        // A new account has no profile yet: registration (regType 1) follows.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SexAgeAndNameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void badNumberSendsNoCodeAndWrongCodeDoesNotLogIn() {
        HizoneServer server = TestHost.start();
        LoginActivity login = openPhoneLogin();
        // Ten digits with a leading 0: the error shows and no code is asked for.
        login.binding.etActLoginPhone.setText("0123456789");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.binding.tvErrorTip.getVisibility());
        // A null code on the server proves that no request went out for the rejected number.
        assertNull(server.smsCode("0123456789"));

        String phone = "2025550177";
        login.binding.etActLoginPhone.setText(phone);
        TestHost.waitFor("the SMS code", () -> server.smsCode(phone) != null);
        String good = server.smsCode(phone);
        // The wrong code is built so it can never match: for a real code of "000000" it types
        // "111111", and for any other code it types "000000".
        typeCode(login, good.equals("000000") ? "111111" : "000000");
        // The refused code shakes, then empties the boxes for another try.
        TestHost.waitFor("the failed login", () -> login.binding.inputActLoginCode.getCode().isEmpty());
        // A refused code must neither finish the page nor store an account.
        assertTrue(!login.isFinishing());
        assertTrue(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        // The correct code is still the one on record, so the user can try again with it.
        assertEquals("the code stays usable", good, server.smsCode(phone));
    }

    @Test
    public void sameNumberWithinTheCountdownIsNotSentAgain() {
        HizoneServer server = TestHost.start();
        LoginActivity login = openPhoneLogin();
        String phone = "2025550188";
        login.binding.etActLoginPhone.setText(phone);
        TestHost.waitFor("the SMS code", () -> server.smsCode(phone) != null);
        String first = server.smsCode(phone);
        // Waiting until the countdown has started makes sure the resend guard is active before the
        // test goes back to the number.
        TestHost.waitFor("the countdown", () -> login.countdownSeconds > 0);
        // Back to the number, and the same number again: the code already sent stays in use.
        login.binding.ivBack.performClick();
        assertEquals(View.VISIBLE, login.binding.rlActLoginPhone.getVisibility());
        // The number field still holds the same number, so Next must go straight back to the code
        // panel without asking for a new code.
        login.binding.btnActLoginJump.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.binding.rlActLoginReceiveCode.getVisibility());
        // The server's code is unchanged, which shows that no second SMS was requested.
        assertEquals(first, server.smsCode(phone));
        typeCode(login, first);
        TestHost.waitFor("the login", login::isFinishing);
    }
}
