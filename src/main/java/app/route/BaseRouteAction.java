/*
 * Route request whose buildIntent and start go through launch instead of createIntent. launch logs
 * and stops for NULL_ACTION, and calls the subclass's buildBundle only when the context is an
 * Activity. It returns null on every path, so buildIntent yields null while still setting
 * checkOnly.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.LogUtils2;

/**
 * 基础路由动作
 */
public abstract class BaseRouteAction extends RouteRequest {

   public static String TAG2 = "jd.g";

   public Context context;

   public String action;

   public BaseRouteAction(Context context, String action) {
      super(context, action);
      this.context = context;
      this.action = action;
   }

   /**
    * 启动页面
    */
   private Intent launch() {
      if (action.equals(IntentConstants.NULL_ACTION)) {
         LogUtils2.errorWithTag(TAG2, "没有找到该字典[" + action + "]");
         return null;
      } else {
         if (context instanceof Activity) {
            buildBundle();
         } else {
            LogUtils2.errorWithTag(TAG2, "Context not at Activity");
         }
         return null;
      }
   }

   @Override
   public Bundle buildExtras(String path, String query) {
      return null;
   }

   /**
    * 构建 Bundle
    *
    * @return Bundle
    */
   public abstract Bundle buildBundle();

   @Override
   public Intent buildIntent() {
      // checkOnly stays set on this request afterward.
      setCheckOnly();
      return launch();
   }

   @Override
   public void start() {
      launch();
   }

   /**
    * 获取页面标题
    */
   public String getPageTitle() {
      return null;
   }
}
