/*
 * Routes Hippy bridge calls from Evvivo views to the host callback registered for each view's
 * instance id. Hosts register with addBridgeCallback and unregister with removeBridgeCallback.
 * getActivity, handleBridgeEvent and shouldPostEventOnFinish look the id up in the shared
 * insertion-ordered map, and getDefaultCallback supplies the target for id 0. Unknown ids are
 * logged as errors and give null, false or true depending on the method.
 */
package app.evvivo.login;

import android.app.Activity;

import com.tencent.component.utils.LogUtil;
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps Evvivo instance ids to host callbacks. Id 0 is never stored, and on lookups it means "use
 * the newest callback". Every method first checks its switch bit; if the bit is set and the proxy
 * reports support, the proxy result replaces the body.
 */
public class EvvivoViewBridgeManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile EvvivoViewBridgeManager instance;
    /**
     * Insertion order decides which callback getDefaultCallback returns.
     */
    public LinkedHashMap<Integer, EvvivoHostCallback> bridgeCallbacks = new LinkedHashMap<>();

    public static EvvivoViewBridgeManager getInstance() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[246] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 42769);
            // A supported proxy result is returned even when it is null, and the singleton is then
            // not created.
            if (proxyResult.isSupported) {
                return (EvvivoViewBridgeManager) proxyResult.result;
            }
        }
        if (null == instance) {
            synchronized (EvvivoViewBridgeManager .class) {
                if (null == instance) {
                    instance = new EvvivoViewBridgeManager();
                }
            }
        }
        return instance;
    }

    public void addBridgeCallback(int instanceId, final EvvivoHostCallback callback) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[246] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(instanceId), callback}, this, 42776).isSupported) {
            return;
        }
        if (instanceId == 0) {
            return;
        }
        // The first callback for an id stays. A later add with the same id is ignored but still
        // logged, and the id keeps its original place in the order.
        if (!bridgeCallbacks.containsKey(instanceId)) {
            bridgeCallbacks.put(instanceId, callback);
        }
        LogUtil.d("EvvivoViewManager", "addEvvivoViewBridgeCallback viewId:" + instanceId);
    }

    public Activity getActivity(int instanceId) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[248] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(instanceId), this, 42791);
            if (proxyResult.isSupported) {
                return (Activity) proxyResult.result;
            }
        }
        String errorTips;
        if (instanceId != 0) {
            // A registered id whose callback is null returns null without logging; only
            // unregistered ids log an error.
            if (bridgeCallbacks.containsKey(instanceId)) {
                EvvivoHostCallback callback = bridgeCallbacks.get(instanceId);
                if (null != callback) {
                    return callback.getWindowContext();
                }
                return null;
            } else {
                errorTips = "__instanceId__ " + instanceId + " is not registered";
            }
        } else {
            // Id 0 uses the newest registered callback.
            EvvivoHostCallback callback = getDefaultCallback();
            if (null != callback) {
                return callback.getWindowContext();
            } else {
                errorTips = " no view bridge callback registered";
            }
        }
        LogUtil.e("EvvivoViewManager", errorTips);
        return null;
    }

    // The most recently registered callback
    public final EvvivoHostCallback getDefaultCallback() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[249] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 42800);
            if (proxyResult.isSupported) {
                return (EvvivoHostCallback) proxyResult.result;
            }
        }
        int size = bridgeCallbacks.size();
        if (size <= 0) {
            return null;
        }
        Map.Entry<Integer, EvvivoHostCallback> lastEntry = null;
        // LinkedHashMap has no last-entry lookup, so the loop walks every entry. After adding ids
        // 5 and then 9 it returns 9's callback; after removing 9 it returns 5's.
        Iterator<Map.Entry<Integer, EvvivoHostCallback>> it = bridgeCallbacks.entrySet().iterator();
        while (it.hasNext()) {
            lastEntry = it.next();
        }
        if (null == lastEntry) {
            return null;
        }
        return lastEntry.getValue();
    }

    public boolean handleBridgeEvent(int instanceId, String tag, HippyMap args, Promise promise) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[248] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(instanceId), tag, args, promise}, this, 42785);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        String errorTips;
        if (instanceId != 0) {
            // A registered id is dispatched to its own callback, and that callback's result is
            // returned as is.
            if (bridgeCallbacks.containsKey(instanceId)) {
                EvvivoHostCallback callback = bridgeCallbacks.get(instanceId);
                LogUtil.d("EvvivoViewManager", "handleBridgeEvent " + instanceId + " invoked");
                return callback.handleBridge(tag, args, promise);
            } else {
                errorTips = "__instanceId__ " + instanceId + " is not registered";
            }
        } else {
            // Id 0 goes to the newest callback, as in getActivity.
            EvvivoHostCallback callback = getDefaultCallback();
            if (null != callback) {
                LogUtil.d("EvvivoViewManager", "handleBridgeEvent default " + instanceId + " invoked");
                return callback.handleBridge(tag, args, promise);
            } else {
                errorTips = " no view bridge callback registered";
            }
        }
        LogUtil.e("EvvivoViewManager", errorTips);
        return false;
    }

    public boolean shouldPostEventOnFinish(int instanceId) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[249] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(instanceId), this, 42795);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Id 0 does not consult the default callback here and simply returns true, as do
        // unregistered ids and a null callback. Only a registered callback's answer can give
        // false.
        if (instanceId != 0) {
            if (bridgeCallbacks.containsKey(instanceId)) {
                EvvivoHostCallback callback = bridgeCallbacks.get(instanceId);
                if (null != callback) {
                    return callback.isNeedPostEventWhenFinish();
                }
            } else {
                LogUtil.e("EvvivoViewManager", "__instanceId__ " + instanceId + " is not registered");
            }
        }
        return true;
    }

    public void removeBridgeCallback(int instanceId) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[247] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(instanceId), this, 42781).isSupported) {
            return;
        }
        // Removing the newest id makes the one registered before it the default. Removing an
        // unknown id changes nothing but is still logged.
        if (bridgeCallbacks.containsKey(instanceId)) {
            bridgeCallbacks.remove(instanceId);
        }
        LogUtil.d("EvvivoViewManager", "removeEvvivoViewBridgeCallback viewId:" + instanceId);
    }
}
