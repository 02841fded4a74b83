// Stand-in for KunMinX Jetpack-MVVM's NetworkStateManager (not in the served com.kunminx.arch AARs).
package com.kunminx.architecture.domain.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.ToastUtils;

/** Follows a page's lifecycle: while it is resumed, a connectivity receiver tells the user when the network is gone. */
public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();
    private Context registeredOn;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("deprecation")
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) ToastUtils.showShort("The network is not connected");
        }
    };

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!(owner instanceof Context)) return;
        onPause(owner);
        registeredOn = (Context) owner;
        registeredOn.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (registeredOn == owner) {
            registeredOn.unregisterReceiver(receiver);
            registeredOn = null;
        }
    }
}
