/*
 * Tom, a new male account, opens a chat with Lena and gets the gift panel from ChatActionsTest. He
 * first presses send with nothing picked, then sends gift 0 with an empty balance. The test waits
 * for the coin shop to pop up, then checks three things: the panel is still open, its
 * remaining-coins label still reads 0, and Lena's conversation got no message.
 */
package com.galbelix.hizone.ui.vip.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatActionsTest;
import com.galbelix.hizone.nimkit.ChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's gift panel (SendGiftAction): no gift picked, or too few coins (the coin shop opens), sends nothing (a sent gift: ChatActionsTest). */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Test
    public void withoutCoinsTheCoinShopOpens() throws Exception {
        ChatTest.host();
        String lena = ChatTest.account("Lena", "FEMALE")[0];
        ChatTest.loginAs(ChatTest.account("Tom", "MALE"));
        GiftPopupNew pop = ChatActionsTest.giftPanel(ChatTest.openChat(lena));
        pop.binding.sendButton.performClick();
        assertEquals(pop.activity.getString(R.string.please_choose_gift), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ChatActionsTest.sendGift(pop, 0);
        // The gift panel is itself a popup window, so the latest popup alone proves nothing. The
        // shop's purchase button tells the two apart, and the shop must also be showing.
        TestHost.waitFor("the coin shop", () -> shop() != null && shop().getContentView().findViewById(R.id.btn_buy_superrec_purchase) != null
                && shop().isShowing());
        assertTrue(pop.isShowing());
        assertEquals("0", pop.binding.remain.getText().toString());
        assertNull(ChatTest.lastSent(lena));
    }

    /**
     * Robolectric's last-shown popup window for the application, or null before any popup has
     * shown.
     */
    private static PopupWindow shop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
