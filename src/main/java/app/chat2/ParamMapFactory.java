/*
 * Shows the loading dialog and returns an empty raw HashMap for request parameters.
 */
package app.chat2;

import android.content.Context;

import java.util.HashMap;

import app.common.LoadingDialog;

/**
 * 显示加载框并返回空的请求参数表
 */
public final class ParamMapFactory {
    public static HashMap createParamMap(Context context) {
        LoadingDialog.show(context);
        return new HashMap();
    }
}
