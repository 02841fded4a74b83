// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The chat screen's side of a {@link Container}. */
public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);
}
