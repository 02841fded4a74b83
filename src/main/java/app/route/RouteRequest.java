/*
 * Holds one navigation request and turns it into an Intent. Callers set path, extras, flags,
 * request code and query through chained setters. start or buildIntent then calls createIntent,
 * which cleans the action and merges the subclass's buildExtras with the caller's extras. It
 * passes the intent to route, which writes the action into the data URI and then either only
 * checks that an activity resolves or launches it.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.LogUtils2;

import java.util.Map;

/**
 * 路由请求
 */
public abstract class RouteRequest {
   public static String TAG = "jd.k";
   /**
    * 是否检查
    */
   public boolean checkOnly = false;
   public boolean allowRouting() {
      return true;
   }
   /**
    * Launches the generic page action with a fixed login-select data URI and the original action
    * under ACTION, or returns false and starts nothing when context is null. A non-Activity
    * context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    */
   public static boolean launchWithAction(Context context, String action, Intent intent) {
      if (context != null) {
         Bundle bundle = new Bundle();
         intent.setData(Uri.parse(IntentConstants.DEFAULT_SCHEME + "loginselectaction://"));
         bundle.putString("ACTION", action);
         intent.putExtras(bundle);
         if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }
         context.startActivity(intent);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Route构造器
    */
   public RouteRequest(Context context, String action) {
      this.context = context;
      this.action = action;
   }

   /**
    * 执行
    */
   public final Intent route(Intent intent, int requestCode) {
      int pos = action.indexOf("://");
      if (pos != -1) {
         action = action.substring(0, pos);
      }

      intent.setData(Uri.parse(IntentConstants.DEFAULT_SCHEME + action));
      // In check-only mode nothing starts; the intent comes back only if at least one activity
      // matches it.
      if (checkOnly) {
         int acts = countActivities(this.context, intent);
         return acts == 0 ? null : intent;
      } else {
         // A result is requested only from an Activity with a nonzero request code; otherwise
         // startDirect launches in a new task.
         if (this.context instanceof Activity && requestCode != 0) {
            ((Activity) this.context).startActivityForResult(intent, requestCode);
         } else {
            startDirect(intent);
         }
         return intent;
      }
   }

   /**
    * Sets checkOnly permanently for this request, so a later start on it also only checks.
    */
   public Intent buildIntent() {
      setCheckOnly();
      return createIntent();
   }

   public void start() {
      createIntent();
   }

   /**
    * 统计活动
    */
   public int countActivities(Context context, Intent intent) {
      // Returns 0 for a null context, null intent or null package manager.
      if (context != null && intent != null) {
         PackageManager manager = context.getPackageManager();
         return manager == null ? 0 : manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();
      } else {
         return 0;
      }
   }

   /**
    * 设置路由请求码，并执行路由
    *
    * @param requestCode 请求码
    */
   @Deprecated
   public void setRequestCodeAndRoute(int requestCode) {
      // The deprecated setters store their values and route at once through createIntent.
      this.requestCode = requestCode;
      createIntent();
   }

   /**
    * 设置路由请求码，配置信息，并执行路由
    *
    * @param requestCode 请求码
    * @param extras      配置信息
    */
   @Deprecated
   public void setRequestCodeAndExtrasAndRoute(int requestCode, Bundle extras) {
      this.requestCode = requestCode;
      this.extras = extras;
      createIntent();
   }

   /**
    * @param extras 配置信息
    */
   @Deprecated
   public void setExtrasAndRoute(Bundle extras) {
      this.extras = extras;
      createIntent();
   }

   /**
    * 创建 Intent
    *
    * @return Intent
    */
   public final Intent createIntent() {
      if (action.equals(IntentConstants.NULL_ACTION)) {
         LogUtils2.errorWithTag(TAG, "没有找到该字典[" + action + "]");
         return null;
      } else {
         Intent intent = new Intent("android.intent.action.HIZONE_PAGE");
         // When routing is not allowed and the fallback launch succeeds, no Intent is returned; if
         // that launch fails, normal routing continues.
         if (!this.allowRouting() && launchWithAction(this.context, this.action, intent)) {
            return null;
         } else {
            if (!TextUtils.isEmpty(this.action)) {
               if (this.action.contains("&preview=1") || this.action.contains("preview=1")) {
                  this.action = this.action.contains("&preview=1") ? this.action.replace("&preview=1", "") : this.action.replace("preview=1", "");
               }

               if (this.action.contains("floor")) {
                  String pageUrl = this.action;
                  Map<String, String> param = RouteUtils.parseUrl(pageUrl);
                  String floorNo = param.get("floor");
                  this.pagePath = TextUtils.isEmpty(this.pagePath) ? "floor=" : this.pagePath + "#floor=";
                  this.pagePath = this.pagePath + floorNo;
               }
            }

            // Subclass extras are merged into the caller's extras, overwriting shared keys; an
            // empty Bundle is used when neither exists.
            Bundle extras = this.buildExtras(this.pagePath, this.query);
            if (extras != null) {
               if (this.extras == null) {
                  this.extras = extras;
               } else {
                  this.extras.putAll(extras);
               }
            }
            if (this.extras == null) {
               this.extras = new Bundle();
            }

            intent.putExtras(this.extras);
            intent.addFlags(this.flags);
            return this.route(intent, this.requestCode);
         }
      }
   }

   /**
    * Always adds FLAG_ACTIVITY_NEW_TASK; when no activity resolves it only logs, and a null
    * context does nothing.
    */
   public final void startDirect(Intent intent) {
      if (this.context != null) {
         PackageManager pm = this.context.getPackageManager();
         if (pm != null && pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
         } else {
            LogUtils2.errorWithTag(TAG, " no " + this.action + " filter in androidManifest.xml ");
         }
      }
   }

   /**
    * Supplies extras from pagePath and query, or null.
    */
   public abstract Bundle buildExtras(String path, String query);

   /**
    * 请求码
    */
   public int requestCode = 0;
   public int flags = 0;
   public Bundle extras;
   public Context context;
   public String action;
   public String pagePath;
   public String tag = "";
   public String query;

   /**
    * 页面路径
    *
    * @param pagePath 页面路径
    */
   public RouteRequest setPagePath(String pagePath) {
      this.pagePath = pagePath;
      return this;
   }

   /**
    * 设置参数
    *
    * @param extras 参数
    */
   public RouteRequest setExtras(Bundle extras) {
      this.extras = extras;
      return this;
   }

   /**
    * 设置请求码
    *
    * @param requestCode 请求码
    */
   public RouteRequest setRequestCode(int requestCode) {
      this.requestCode = requestCode;
      return this;
   }

   /**
    * 设置 flag
    *
    * @param flag flag
    */
   public RouteRequest setFlags(int flag) {
      this.flags = flag;
      return this;
   }

   /**
    * 设置 only 标记为 true
    */
   public void setCheckOnly() {
      this.checkOnly = true;
   }

   /**
    * 设置标签
    *
    * @param tag 标签
    */
   public RouteRequest setTag(String tag) {
      this.tag = tag;
      return this;
   }

   /**
    * 设置查询字符串
    *
    * @param query 查询字符串
    */
   public RouteRequest setQuery(String query) {
      this.query = query;
      return this;
   }
}
