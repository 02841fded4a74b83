package com.galbelix.hizone.ui.home;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.home.activity.UserHomePinNewActivity;
import com.galbelix.hizone.ui.home.fragment.NearByFragment;

import app.config2.AppKeys;
import app.values.ValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B8: the nearby list (NearByFragment, which no screen of the app hosts: a bare activity does here). */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @Test
    public void nearbyListShowsTheOtherUsersAndATapOpensTheProfile() throws Exception {
        String[] ann = annSeenByBob();
        NearByFragment nearby = openNearby(51.5, -0.12);
        TestHost.waitFor("the nearby list", () -> nearby.flowAdapter.getData().stream().anyMatch(b -> ann[0].equals(b.getAccountId())));
        TestHost.waitFor("the banner answer", () -> nearby.getView().findViewById(R.id.rl_fg_nearby_top).getVisibility() == View.GONE);

        int row = 0;
        while (!ann[0].equals(nearby.flowAdapter.getData().get(row).getAccountId())) row++;
        RecyclerView list = nearby.getView().findViewById(R.id.csv_fg_nearby_content);
        list.scrollToPosition(row + nearby.flowAdapter.getHeaderLayoutCount());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row + nearby.flowAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent[] next = new Intent[1];
        TestHost.waitFor("the profile", () -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UserHomePinNewActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void withLocationOffTheRelocateButtonLoadsAroundTheCachedLocation() throws Exception {
        String[] ann = annSeenByBob();
        // what HomeFragment.reportLocation cached in an earlier run; this process has no fix yet
        SPUtils.getInstance().put(AppKeys.KEY_M_LATITUDE, "51.5");
        SPUtils.getInstance().put(AppKeys.KEY_M_LONGITUDE, "-0.12");
        ValueStore.getInstance().setFirstValue(ValueStore.UNSET_VALUE);
        ValueStore.getInstance().setSecondValue(ValueStore.UNSET_VALUE);
        shadowOf(locationManager()).setLocationEnabled(false);
        NearByFragment nearby = openNearby(Double.NaN, Double.NaN);
        View relocate = nearby.getView().findViewById(R.id.ctl_request_location_root);
        TestHost.waitFor("the relocate panel", () -> relocate.getVisibility() == View.VISIBLE);

        shadowOf(locationManager()).setLocationEnabled(true);
        nearby.getView().findViewById(R.id.tv_reloca_btn).performClick();
        TestHost.waitFor("the nearby list", () -> nearby.flowAdapter.getData().stream().anyMatch(b -> ann[0].equals(b.getAccountId())));
    }

    /** Ann (with a photo, as list rows need) and Bob, who is logged in. */
    private static String[] annSeenByBob() throws Exception {
        TestHost.start();
        String[] ann = user("Ann");
        post(ann, "/hz/zusr/update", "userPhoto", TestHost.start().baseUrl() + "files/ann.jpg");
        logIn(user("Bob"));
        return ann;
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The fragment in an activity, with location permission and (unless NaN) a last known network location. */
    private static NearByFragment openNearby(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = locationManager();
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        if (!Double.isNaN(lat)) shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearByFragment nearby = new NearByFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        return nearby;
    }
}
