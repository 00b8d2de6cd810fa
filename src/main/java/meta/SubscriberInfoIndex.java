/*
 * Lookup from a subscriber class to its prepared SubscriberInfo.
 */
package meta;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
