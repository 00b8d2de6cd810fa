// Stand-in for the shrunk name of EventBus (org.greenrobot.eventbus) that the detail page calls; hands on to EventBus.
package qt0;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under its short name: d() is the default bus, r(subscriber) registers a
 * subscriber, u(subscriber) unregisters it.
 */
public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 d() {
        return INSTANCE;
    }

    public void r(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void u(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
