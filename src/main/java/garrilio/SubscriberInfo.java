/*
 * Contract for describing one subscriber class: its class, its subscriber methods and optional
 * info for its superclass.
 */
package garrilio;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {

    /**
     * 获取订阅非者类
     */
    Class<?> getSubscriberClass();

    /**
     * 获取订阅方法
     */
    SubscriberMethod[] getSubscriberMethods();

    /**
     * 获取订阅非者类的父类
     */
    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();

}
