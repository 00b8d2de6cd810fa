/*
 * Static entry point to the event hub. Each method first tests one bit of
 * SwordSwitches.switches23. If that bit is set and SwordProxy reports the call as supported, the
 * method returns at once without touching EventHub. Otherwise posting, sticky removal, registering
 * and unregistering go to EventHub.getDefault(). subscribe is synchronized and feeds a subscriber
 * index into an EventHub builder, and post is another name for postEvent.
 */
package eventbus.dispatch;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.GlobalRuntime;
import eventbus.core.EventHub;
import eventbus.index.SubscriberIndex;

/**
 * 事件总线统一入口封装。
 */
public class EventBusFacade {

    public static boolean started = false;

    /**
     * 注册订阅者索引。
     */
    public static synchronized void subscribe(SubscriberIndex index) {
        byte[] switches23 = SwordSwitches.switches23;
        // 开关打开且代理已接管时直接返回
        if (switches23 != null && (switches23[112] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(index, null, 53700).isSupported) {
            return;
        }
        if (!started) {
            started = true;
        }

        // Debug mode follows GlobalRuntime.isDebug() at the moment the index is added.
        EventHub.newBuilder()
                .debugMode(GlobalRuntime.isDebug())
                .addIndex(index);
    }

    /**
     * 发送普通事件。
     *
     * @param event 待发送的事件对象
     */
    public static void postEvent(Object event) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(event, null, 53723).isSupported) {
            return;
        }
        EventHub.getDefault().post(event);
    }

    /** postEvent under the name some senders call. */
    public static void post(Object event) {
        postEvent(event);
    }

    /**
     * 移除粘性事件。
     *
     * @param event 需要移除的粘性事件
     */
    public static void removeSticky(Object event) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(event, null, 53726).isSupported) {
            return;
        }
        EventHub.getDefault().removeStickyEvent(event);
    }

    /**
     * 注册订阅者，已注册时不重复注册。
     *
     * @param subscriber 订阅者
     */
    public static void register(Object subscriber) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[113] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(subscriber, null, 53707).isSupported) {
            return;
        }
        // Checking isRegistered first makes a second register call for the same subscriber do
        // nothing.
        if (!EventHub.getDefault().isRegistered(subscriber)) {
            EventHub.getDefault().register(subscriber);
        }
    }

    /**
     * 取消注册订阅者。
     *
     * @param subscriber 订阅者
     */
    public static void unregister(Object subscriber) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[114] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(subscriber, null, 53716).isSupported) {
            return;
        }
        EventHub.getDefault().unregister(subscriber);
    }
}
