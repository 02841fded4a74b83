// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.util.string;

import com.netease.nimlib.LocalIM;

import java.io.File;

public class MD5 {
    public static String getStreamMD5(String filePath) {
        return LocalIM.md5(new File(filePath));
    }
}
