/*
 * Turns a page string into a RouteRequest by reflection. createRoute normalises the string, passes
 * it through the preprocessors and then calls dispatchAction. dispatchAction scans RouteConfig's
 * declared methods for RouteAction keys and RouteProvider's for PluginRouteAction keys, and
 * invokes each method whose key prefixes the action, passing the context and the action string.
 * init must set the shared instance before the first getInstance; otherwise getInstance builds one
 * with neither config nor provider, and later init calls leave it unchanged.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.LogUtils2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 路由管理器（单例）
 */
public class RouteManager {

   public static String TAG = "jd.i";

   public List<RoutePreprocessor> preprocessors;

   public static RouteManager instance;

   public RouteProvider routeProvider;

   public RouteConfig routeConfig;

   public RouteManager(RouteProvider routeProvider, RouteConfig routeConfig) {
      this.routeProvider = routeProvider;
      this.routeConfig = routeConfig;
      this.preprocessors = new ArrayList<>();
   }


   /**
    * 获取单例
    */
   synchronized public static RouteManager getInstance() {
      // Lazily creates an instance with no provider and no config, so dispatchAction finds no
      // routes and logs for every action.
      if (instance == null) {
         instance = new RouteManager(null, null);
      }
      return instance;
   }

   /**
    * 初始化路由管理器
    *
    * @param plugin  插件
    * @param builtin 内置配置
    */
   synchronized public static void init(@Nullable RouteProvider plugin, @NonNull RouteConfig builtin) {
      // Only the first call to init or getInstance decides the instance; later init calls are
      // ignored.
      if (instance == null) {
         instance = new RouteManager(plugin, builtin);
      }
   }

   /**
    * 创建 RouteRequest
    *
    * @param ctx       上下文
    * @param pageUrl   页面 URL
    * @return RouteRequest
    */
   public RouteRequest createRoute(Context ctx, String pageUrl) {
      // 1. 预处理
      if (!TextUtils.isEmpty(pageUrl)) {
         pageUrl = pageUrl.trim().replace("\n", "").replace("：", ":");
         if(preprocessors != null) {
            for (RoutePreprocessor p : preprocessors) {
               // Each preprocessor receives the previous one's output; none run for a null or
               // empty URL.
               pageUrl = p.preprocess(ctx, pageUrl);
            }
         }
      }

      // 2. route
      RouteRequest request = (RouteRequest) dispatchAction(ctx, pageUrl);
      // When no route method returned a value, a request with NULL_ACTION is returned instead, and
      // its createIntent logs and returns null. The cast above fails for a route method returning
      // anything other than a RouteRequest.
      if (request == null) {
         request = new RouteRequest(ctx, IntentConstants.NULL_ACTION) {
            @Override
            public Bundle buildExtras(String path, String query) {
               return null;
            }
         };
      }
      return request;
   }

   /**
    * 通过 {@link RouteAction} 和 {@link PluginRouteAction} 注解方式启动
    * <p>
    * 请注意：如果要申明自己的字典，在类中对应的方法上加注解
    *
    * @param context 上下文
    * @param action  动作
    */
   public Object dispatchAction(Context context, String action) {
      String realAction = action;
      Object returnValue = null;

      if (!TextUtils.isEmpty(action)) {

         // 内建路由
         if (routeConfig != null) {
            // With a built-in config, an http URL returns null here, so neither built-in nor
            // plugin routes are tried for it.
            if (URLUtil.isHttpUrl(action)) {
               LogUtils2.errorWithTag(TAG, "请将字典前的url截取后跳转 " + routeConfig.getClass().getSimpleName());
               return null;
            }
            action.startsWith(IntentConstants.DEFAULT_SCHEME);
            // getDeclaredMethods includes private methods but not inherited ones, in unspecified
            // order, so when several methods match, which result is kept depends on that order.
            Method[] methods = routeConfig.getClass().getDeclaredMethods();
            for (Method method : methods) {
               Annotation annotation = method.getAnnotation(RouteAction.class);
               if (annotation != null) {
                  RouteAction routeAction = (RouteAction) annotation;
                  String matchTarget = realAction;
                  /*http 地址时从命中的 key 处截取后再匹配*/
                  if (URLUtil.isHttpUrl(action)) {
                     String[] actions = routeAction.key();

                     int foundIndex;
                     for (String key : actions) {
                        if ((foundIndex = action.indexOf(key)) != -1) {
                           matchTarget = action.substring(foundIndex);
                           break;
                        }
                     }
                  }

                  for (String act : routeAction.key()) {
                     if (matchTarget.startsWith(act)) {
                        method.setAccessible(true);
                        try {
                           // Route methods must take (Context, String); a failed call is printed
                           // and the next key is tried.
                           returnValue = method.invoke(routeConfig, context, realAction);
                           // This break leaves only the key loop; the method loop goes on, so a
                           // later matching method overwrites returnValue.
                           break;
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     }
                  }
               }
            }
         }
         // 插件路由
         if (routeProvider != null) {
            Annotation annotation;
            RouteProvider target;
            // Plugin routes run after built-in ones and, when they match, replace the built-in
            // result.
            Method[] methods = routeProvider.getClass().getDeclaredMethods();
            for (Method method : methods) {
               annotation = method.getAnnotation(PluginRouteAction.class);
               if (annotation != null) {
                  PluginRouteAction routeAction = (PluginRouteAction) annotation;
                  String matchTarget = realAction;

                  /*http 地址时从命中的 key 处截取后再匹配*/
                  if (URLUtil.isHttpUrl(action)) {
                     String[] actions = routeAction.key();
                     int foundIndex;
                     for (String key : actions) {
                        if ((foundIndex = action.indexOf(key)) != -1) {
                           matchTarget = action.substring(foundIndex);
                           break;
                        }
                     }
                  }
                  // Plugin methods are invoked only with an Activity context; any other context
                  // just logs.
                  if (context instanceof Activity) {
                     for (String act : routeAction.key()) {
                        if (matchTarget.startsWith(act)) {
                           target = routeProvider;
                           method.setAccessible(true);
                           try {
                              returnValue = method.invoke(target, context, realAction);
                              break;
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                     }
                  } else {
                     LogUtils2.errorWithTag(TAG, "context not is Activity");
                  }
               }
            }
         }
      }
      if (returnValue == null) {
         LogUtils2.errorWithTag(TAG, " no[" + realAction + "] Annotations in class "
               + (routeConfig != null ? routeConfig.getClass().getSimpleName() : "null"));
      }
      LogUtils2.debugWithTag(TAG, "action = -------|" + (realAction == null ? "" : realAction));
      return returnValue;
   }
}
