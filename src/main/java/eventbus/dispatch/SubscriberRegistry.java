/*
 * Index that tells the event hub which methods of a subscriber class receive which event types.
 * The static block fills a shared map with two classes, MainTabView and MainTabActivity, and lists
 * for each the handler method name, its event class and ThreadMode.MAIN for main-thread delivery.
 * getSubscriberInfo answers lookups from that map unless the SwordProxy check answers first. Both
 * methods test a bit of SwordSwitches.switches1 and let SwordProxy take over when it reports the
 * call as supported.
 */
package eventbus.dispatch;

import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.module.main.ui.MainTabView;
import com.tencent.karaoke.module.main.ui.RefreshMainTabEvent;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.live.model.ClearDiscoveryRedDotEvent;
import app.live.model.CodeHolder;
import app.live.model.EmptyMarkerE;
import eventbus.index.SimpleSubscriberDescriptor;
import eventbus.index.SubscriberDescriptor;
import eventbus.index.SubscriberIndex;
import eventbus.index.SubscriberMethodDescriptor;
import ixvito.IxviToEvent;

/**
 * 订阅者信息注册表。
 *
 * <p>调用 {@link #addSubscriber(SubscriberDescriptor)} 添加新订阅者。
 */
public class SubscriberRegistry implements SubscriberIndex {

    /**
     * Keyed by subscriber class, so adding a second descriptor for the same class replaces the
     * first.
     */
    public static final Map<Class<?>, SubscriberDescriptor> subscriptions = new HashMap<>();

    static {
        // Each entry pairs a handler method name with the one event class it takes and delivers it
        // on the main thread.
        addSubscriber(new SimpleSubscriberDescriptor(MainTabView.class, true, new SubscriberMethodDescriptor[]{
                new SubscriberMethodDescriptor("onClearDiscoveryRedDot", ClearDiscoveryRedDotEvent.class, ThreadMode.MAIN),
                new SubscriberMethodDescriptor("onShowDiscoveryRedDot", EmptyMarkerE.class, ThreadMode.MAIN),
        }));
        addSubscriber(new SimpleSubscriberDescriptor(MainTabActivity.class, true, new SubscriberMethodDescriptor[]{
                new SubscriberMethodDescriptor("onIxviToJceReply", IxviToEvent.class, ThreadMode.MAIN),
                new SubscriberMethodDescriptor("updateAbTestResource", Map.class, ThreadMode.MAIN),
                new SubscriberMethodDescriptor("setCurrentPageIndex", CodeHolder.class, ThreadMode.MAIN),
                new SubscriberMethodDescriptor("notifyCurrentFragmentRefresh", RefreshMainTabEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * 添加一个订阅者信息到注册表。
     *
     * @param info 订阅者信息
     */
    public static void addSubscriber(SubscriberDescriptor info) {
        byte[] switches1 = SwordSwitches.switches1;
        // 开关打开且代理已接管时直接返回
        if (switches1 != null && (switches1[50] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(info, null, 405).isSupported) {
            return;
        }
        subscriptions.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberDescriptor getSubscriberInfo(Class<?> subscriberClass) {
        byte[] switches1 = SwordSwitches.switches1;
        // When the bit is set and the proxy supports the call, its result is cast to
        // SubscriberDescriptor and returned in place of the map lookup.
        if (switches1 != null && (switches1[52] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(subscriberClass, this, 417);
            if (result.isSupported) {
                return (SubscriberDescriptor) result.result;
            }
        }
        // Returns null for any class never added.
        return subscriptions.get(subscriberClass);
    }
}
