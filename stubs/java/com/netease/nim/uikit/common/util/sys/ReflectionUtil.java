// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.util.sys;

import java.lang.reflect.Method;

public class ReflectionUtil {
    /** Calls a no-argument or matching method found up the class chain; null when none or it fails. */
    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        Object[] params = args == null ? new Object[0] : args;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(methodName) && m.getParameterTypes().length == params.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, params);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
