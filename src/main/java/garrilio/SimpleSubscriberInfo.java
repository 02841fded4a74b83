/*
 * Subscriber info built from a fixed array of method descriptions, with no superclass info
 * chained.
 */
package garrilio;

import org.greenrobot.eventbus.SubscriberMethod;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {
    public final SubscriberMethodInfo[] subscriberInfos;


    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] subscriberInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberInfos = subscriberInfos;
    }

    /**
     * 获取订阅方法
     */
    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // Each call reflects every entry again into a new array of the same length and order; an
        // empty array gives an empty result.
        int size = subscriberInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[size];
        for (int i = 0; i < size; i++) {
            SubscriberMethodInfo info = subscriberInfos[i];
            methods[i] = createSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
        }
        return methods;
    }

}
