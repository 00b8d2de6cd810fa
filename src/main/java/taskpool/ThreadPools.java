/*
 * Holds the app's shared PriorityThreadPools and Android Handlers, each in a LazyValue whose
 * create builds the instance and whose get(null) callers go through. Most getters first check a
 * bit in SwordSwitches.switches24; when that bit is set and SwordProxy reports the call supported,
 * they return the proxy's object instead. getInstance and getDefault return whatever
 * getDefaultPool returns.
 */
package taskpool;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

public class ThreadPools {

    /**
     * Size 8, the same as defaultThreadPool, but a separate pool with its own name prefix and its
     * own queue.
     */
    public static final LazyValue<PriorityThreadPool, Void> defaultPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-business-default", 8);
        }
    };

    /**
     * Size 4. No getter in this class returns it, so it is reached only through this field.
     */
    public static final LazyValue<PriorityThreadPool, Void> uploadErrorPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-business-upload-error", 4);
        }
    };

    /**
     * Created with a size of 1, the smallest of these pools.
     */
    public static final LazyValue<PriorityThreadPool, Void> extraPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-business-extra", 1);
        }
    };

    public static final LazyValue<PriorityThreadPool, Void> notificationPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-business-notification", 8);
        }
    };

    public static final LazyValue<Handler, Void> mainHandler = new LazyValue<Handler, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public Handler create(Void arg) {
            // Bound to the main thread's Looper, so its posted callbacks run on the UI thread.
            return new Handler(Looper.getMainLooper());
        }
    };

    /** A handler on its own background thread, for delayed work that must stay off the UI thread. */
    public static final LazyValue<Handler, Void> backgroundHandler = new LazyValue<Handler, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public Handler create(Void arg) {
            // start must come before getLooper, because getLooper waits for the started thread's
            // Looper and returns null for a thread that was never started.
            android.os.HandlerThread thread = new android.os.HandlerThread("ralroza-background");
            thread.start();
            return new Handler(thread.getLooper());
        }
    };

    /** The shared main-thread handler. */
    public static Handler getDefaultMainHandler() {
        // Unlike getMainHandler, this skips the SwordSwitches check.
        return mainHandler.get(null);
    }

    public static Handler getBackgroundHandler() {
        // Goes straight to the LazyValue with no SwordSwitches check.
        return backgroundHandler.get(null);
    }

    public static final LazyValue<PriorityThreadPool, Void> defaultThreadPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-default-threadpool", 8);
        }
    };

    public static final LazyValue<PriorityThreadPool, Void> ixviToPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-ixviTo-threadpool", 8);
        }
    };

    /**
     * Size 4, under its own name prefix. Like uploadErrorPool, it has no getter in this class.
     */
    public static final LazyValue<PriorityThreadPool, Void> wnsNetworkPool = new LazyValue<PriorityThreadPool, Void>() {
        @Override // com.lordaren.base.util.LazyValue
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("ralroza-wns-network-default", 4);
        }
    };

    public static PriorityThreadPool getDefaultPool() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[121] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56169);
            if (result.isSupported) {
                return (PriorityThreadPool) result.result;
            }
        }
        // The Void argument is passed as null, and create ignores it.
        return defaultPool.get(null);
    }

    /** getDefaultPool under the name the photo picker submits its loading to. */
    public static PriorityThreadPool getInstance() {
        return getDefaultPool();
    }

    /** getDefaultPool under the name the database upgrade listeners call. */
    public static PriorityThreadPool getDefault() {
        return getDefaultPool();
    }

    public static PriorityThreadPool getExtraPool() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[121] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56175);
            if (result.isSupported) {
                return (PriorityThreadPool) result.result;
            }
        }
        return extraPool.get(null);
    }

    public static PriorityThreadPool getNotificationPool() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[123] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56189);
            if (result.isSupported) {
                return (PriorityThreadPool) result.result;
            }
        }
        // The notification pool has its own queue, so its tasks are never ordered against tasks in
        // the default pools.
        return notificationPool.get(null);
    }

    public static Handler getMainHandler() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[124] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56193);
            if (result.isSupported) {
                return (Handler) result.result;
            }
        }
        // Returns the same Handler as getDefaultMainHandler unless the proxy steps in.
        return mainHandler.get(null);
    }

    public static PriorityThreadPool getDefaultThreadPool() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[118] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56151);
            if (result.isSupported) {
                return (PriorityThreadPool) result.result;
            }
        }
        // defaultThreadPool is a different pool from defaultPool, which getDefaultPool returns;
        // tasks sent to one never share threads or queue order with the other.
        return defaultThreadPool.get(null);
    }

    public static PriorityThreadPool getIxviToPool() {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[120] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56163);
            if (result.isSupported) {
                return (PriorityThreadPool) result.result;
            }
        }
        // Returns ixviToPool's value, a size-8 pool apart from the default ones, with its own
        // threads and queue.
        return ixviToPool.get(null);
    }
}
