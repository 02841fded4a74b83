/*
 * Lookup from a subscriber class to its SubscriberInfo description.
 */
package garrilio;

public interface SubscriberInfoIndex {

    /**
     * 获取订阅非者信息
     */
    SubscriberInfo getSubscriberInfo(Class<?> subscribeClass);
}
