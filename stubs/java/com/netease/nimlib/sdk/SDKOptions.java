// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean sessionReadAck;
}
