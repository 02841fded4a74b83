// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.business.ait.UIKitOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.listener.CustomPushContentProvider;
import com.netease.nim.uikit.listener.LocationProvider;
import com.netease.nim.uikit.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.uinfo.UserInfoObserver;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimUIKitImpl {
    private static Context context;
    private static String account;
    private static UIKitOptions options = new UIKitOptions();
    private static SessionEventListener sessionListener;
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static MsgForwardFilter msgForwardFilter = message -> false;
    private static MsgRevokeFilter msgRevokeFilter = message -> false;
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final UserInfoProvider userInfoProvider = id -> LocalIM.INSTANCE.getUserInfo(id);
    /**
     * Every team id gives null in this stub, unlike the UIKit, whose default team provider looks
     * the team up.
     */
    private static final TeamProvider teamProvider = id -> null;
    private static final ImageLoaderKit imageLoaderKit = new ImageLoaderKit();

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (uiKitOptions != null) {
            options = uiKitOptions;
        }
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public interface OnlineStateContentProvider {
        String getDetailDisplay(String account);
    }

    public interface TeamProvider {
        Team getTeamById(String teamId);
    }

    /** Avatars load through Glide, which keeps its own cache; there is nothing to prepare. */
    public static class ImageLoaderKit {
        public void buildImageCache() {
        }
    }

    public static class ObserverList<T> {
        protected final List<T> observers = new CopyOnWriteArrayList<>();

        public void registerObserver(T observer, boolean register) {
            if (register) {
                if (!observers.contains(observer)) {
                    observers.add(observer);
                }
            } else {
                observers.remove(observer);
            }
        }
    }

    public static class UserInfoObservable extends ObserverList<UserInfoObserver> {
        public void notifyUserInfoChanged(List<String> accounts) {
            for (UserInfoObserver o : observers) {
                o.onUserInfoChanged(accounts);
            }
        }
    }

    public static class ContactChangedObservable extends ObserverList<ContactChangedObserver> {
    }

    public static class OnlineStateChangeObservable extends ObserverList<OnlineStateChangeObserver> {
        public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
            registerObserver(observer, register);
        }

        public void notifyOnlineStateChange(Set<String> accounts) {
            for (OnlineStateChangeObserver o : observers) {
                o.onlineStateChange(accounts);
            }
        }
    }
}
