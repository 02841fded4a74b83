// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Supplies user info that the IM has not stored itself (set on SDKOptions). */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
