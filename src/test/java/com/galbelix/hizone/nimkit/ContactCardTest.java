/*
 * Robolectric tests that put a contact card or a profile card into a received chat and check what
 * tapping it does for a member and for a free account. Each test starts the host and creates
 * accounts, and for a member it buys a weekly plan before the card arrives. The sender's account
 * gets a stored handle through a server post, and then the tester logs back in. The card is
 * injected as an incoming custom P2P message through LocalIM, and the chat with the sender is
 * opened. row() then lays out the message list until the card's row exists, and the assertions
 * wait on whatever view or popup the click produces.
 */
package com.galbelix.hizone.nimkit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.nimkit.extension.ContactAttachment;
import com.galbelix.hizone.nimkit.extension.MyCardAttachment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Contact and profile cards received in the chat stay covered until the server unlocks them. */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {

    @Test
    public void aMemberUnlocksAReceivedCardAndSeesTheHandle() {
        // The host must run first, because account creation, purchases and server posts all go
        // through it.
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        // Buying before the card arrives is what makes this account a member; the free-user test
        // below skips this step and sees the offer instead.
        ChatTest.buy(me, "vip_week");
        View card = cardInChat(me);
        // The card starts covered because cardInChat sends it with showStates 0, so the handle
        // view is hidden before any tap.
        assertEquals(View.GONE, card.findViewById(R.id.tv_nim_contact_num).getVisibility());

        card.findViewById(R.id.ctl_nim_contact_text_bg).performClick();
        TextView number = card.findViewById(R.id.tv_nim_contact_num);
        // The unlock answer comes back from the server after the click, so this polls until the
        // text equals the posted handle and the view is visible at the same time.
        TestHost.waitFor("the unlocked handle", () -> "lena_ig".equals(number.getText().toString()) && number.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFreeUserTappingACoveredCardGetsTheMembershipOffer() {
        ChatTest.host();
        View card = cardInChat(ChatTest.account("Tom", "MALE"));

        card.findViewById(R.id.ctl_nim_contact_text_bg).performClick();
        TestHost.waitFor("the membership offer", () -> UserProfileTest.popup(BuyVipPopupWindow.class) != null);
        // Together with the offer, the handle must stay hidden: no unlock happens for the free
        // account.
        assertEquals(View.GONE, card.findViewById(R.id.tv_nim_contact_num).getVisibility());
    }

    @Test
    public void aMemberOpensAReceivedProfileCardWithHerContacts() {
        ChatTest.host();
        String[] me = ChatTest.account("Tom", "MALE");
        ChatTest.buy(me, "vip_week");
        // After this call the tester is logged in again, so the card received below lands in the
        // tester's own inbox.
        String lena = lenaWithHandle(me);
        MyCardAttachment card = new MyCardAttachment();
        card.setFromAccountId(lena);
        // The attachment carries an empty contact list, so the one contact asserted below can only
        // come from the server's stored handle, not from the card itself.
        card.setContactInfos(new ArrayList<>());
        receive(me, lena, card);

        View row = row(ChatTest.openChat(lena), R.id.iv_nim_my_card);
        row.findViewById(R.id.iv_nim_my_card).performClick();
        // The adapter is read once, before waiting; the same adapter instance is filled after the
        // click, so the polling lambda sees the new data.
        BaseQuickAdapter<?, ?> contacts = (BaseQuickAdapter<?, ?>) ((RecyclerView) row.findViewById(R.id.rv_nim_my_card)).getAdapter();
        // Exactly one contact is expected because lenaWithHandle posted a single handle.
        TestHost.waitFor("her contacts", () -> contacts.getData().size() == 1);
        assertEquals("lena_ig", ((ContactInfosBean) contacts.getData().get(0)).getNumber());
    }

    /** Lena (with an Instagram handle) sends the logged-in user her contact card; the chat with her is opened. */
    private static View cardInChat(String[] me) {
        String lena = lenaWithHandle(me);
        ContactAttachment card = new ContactAttachment();
        card.setFromAccountId(lena);
        // The type must match the type posted in lenaWithHandle, or the unlock would have no
        // handle to show.
        card.setContactType("INSTAGRAM");
        card.setShowStates(0);
        receive(me, lena, card);
        return row(ChatTest.openChat(lena), R.id.ctl_nim_contact_text_bg);
    }

    /** Lena, with an Instagram handle; the user me is logged in. */
    private static String lenaWithHandle(String[] me) {
        // account returns an array whose first element is the account id and whose second element
        // is the session id, as the post below uses them.
        String[] lena = ChatTest.account("Lena", "FEMALE");
        // The handle is posted with the sender's own session and before loginAs, because loginAs
        // switches the current user to the tester.
        ChatTest.post("hz/zcnt/add", "accountId=" + lena[0] + "&sessionId=" + lena[1] + "&type=INSTAGRAM&value=lena_ig");
        ChatTest.loginAs(me);
        return lena[0];
    }

    private static void receive(String[] me, String from, MsgAttachment attachment) {
        // The session id is the tester's account, and setting the sender below makes LocalIM treat
        // the message as incoming rather than sent.
        IMMessage m = MessageBuilder.createCustomMessage(me[0], SessionTypeEnum.P2P, attachment);
        m.setFromAccount(from);
        LocalIM.INSTANCE.receiveMessage(m);
    }

    /** The laid-out row of the chat's message list that holds a view with this id. */
    static View row(NimMessageFragment chat, int id) {
        RecyclerView list = chat.rlvMsgList;
        // A one-element array lets the polling lambda hand the found row back out.
        View[] row = {null};
        TestHost.waitFor("the message in the chat", () -> {
            // Every poll forces a 1080 by 1920 measure and layout, so the list binds children for
            // messages that arrived since the last try; without a layout pass, getChildCount can
            // stay at zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Only rows laid out within that height are searched, and the loop stops at the first
            // child that contains the id.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (list.getChildAt(i).findViewById(id) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }
}
