// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.cache;

/** Users, friends and teams are read straight from the in-memory IM, so there is no cache to build. */
public class DataCacheManager {
    public static void buildDataCache() {
    }
}
