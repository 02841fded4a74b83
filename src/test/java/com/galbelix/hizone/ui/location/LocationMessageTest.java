/*
 * Logs in to LocalIM and delivers a location message there as if the partner sent it. It then
 * opens the chat through ChatTest.openChat and checks the address shown in the newest bubble.
 * Finally it taps the bubble and reads the coordinates and address the location screen was started
 * with.
 */
package com.galbelix.hizone.ui.location;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A received location shows its address in the chat; a tap opens the location screen at its place. */
@RunWith(RobolectricTestRunner.class)
public class LocationMessageTest {

    @Test
    public void aLocationMessageOpensTheLocationScreen() throws Exception {
        TestHost.start();
        String partner = user("Lena")[0];
        String[] me = user("Tom");
        logIn(me);
        LocalIM.INSTANCE.login(new LoginInfo(me[0], me[1]));
        // Built with my account as the session, then given the partner as sender, so it arrives as
        // an incoming message in the chat with the partner.
        IMMessage here = MessageBuilder.createLocationMessage(me[0], SessionTypeEnum.P2P, 51.52, -0.16, "221B Baker Street");
        here.setFromAccount(partner);
        LocalIM.INSTANCE.receiveMessage(here);

        NimP2PMessageActivity chat = (NimP2PMessageActivity) ChatTest.openChat(partner).getActivity();
        RecyclerView list = chat.chatFragment.rlvMsgList;
        TestHost.waitFor("the location bubble", () -> {
            // Measured and laid out by hand on each poll, 1080 wide and at most 1920 tall, because
            // the list has no children until a layout pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // The last child is the newest message, which must be the location bubble.
            return list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_nim_msg_location_address) != null;
        });
        View bubble = list.getChildAt(list.getChildCount() - 1);
        assertEquals("221B Baker Street", ((TextView) bubble.findViewById(R.id.tv_nim_msg_location_address)).getText().toString());

        bubble.findViewById(R.id.message_item_content).performClick();
        Intent show = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowLocationActivity.class.getName(), show.getComponent().getClassName());
        ShowLocationActivity map = Robolectric.buildActivity(ShowLocationActivity.class, show).setup().get();
        // The coordinates must come through the intent unchanged, within 1e-9.
        assertEquals(51.52, map.latLng.latitude, 1e-9);
        assertEquals(-0.16, map.latLng.longitude, 1e-9);
        assertEquals("221B Baker Street", map.address);
    }
}
