package com.galbelix.hizone.ui.mvvm.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G2: the VIP centre shows the member status and the "Likes You" tab it was opened on. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Test
    public void opensOnTheRequestedTabWithTheStatus() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550901");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity.class).putExtra("tab", "VISITED");
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
        TestHost.waitFor("the member page", () -> a.vipList.size() == 2);
        assertEquals(Integer.valueOf(1), a.vipViewModel.duration.getValue());
        assertNotNull(a.vipList.get(0).getVipTab());
        assertEquals(0, a.vipList.get(0).getVipTab().getVipStatusNew());
        assertEquals(a.vipList.get(0).getVipTab().getText(), a.vipViewModel.hint.getValue());
    }
}
