// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.listener;

/** Names of the app classes the chat screens hand report and back actions to. */
public class NimModuleContact {
    private static final NimModuleContact INSTANCE = new NimModuleContact();
    private String reportListenerClassName;
    private String chatBackListenerClassName;

    public static NimModuleContact getInstance() {
        return INSTANCE;
    }

    public String getReportListenerClassName() {
        return reportListenerClassName;
    }

    public void setReportListenerClassName(String reportListenerClassName) {
        this.reportListenerClassName = reportListenerClassName;
    }

    public String getChatBackListenerClassName() {
        return chatBackListenerClassName;
    }

    public void setChatBackListenerClassName(String chatBackListenerClassName) {
        this.chatBackListenerClassName = chatBackListenerClassName;
    }
}
