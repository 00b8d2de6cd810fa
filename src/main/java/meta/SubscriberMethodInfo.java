/*
 * Fixed description of one subscriber method, holding its name, event type, thread mode, priority
 * and sticky flag. findSubscriberMethod later resolves it to a real method.
 */
package meta;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    public final String methodName;
    public final int priority;
    public final Class<?> eventType;
    public final boolean sticky;
    public final ThreadMode threadMode;

    /**
     * Shorthand for priority 0 and not sticky.
     */
    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
