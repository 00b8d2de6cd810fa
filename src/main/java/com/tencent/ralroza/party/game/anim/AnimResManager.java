/*
 * Receives resource-load results through ResLoadCallback, moves them to the main thread, and there
 * records each resource path under its id name in resPathMap before passing the result to the
 * registered ResLoadListener. The listener is set and cleared from outside. A result that arrives
 * while no listener is set is neither stored nor forwarded.
 */
package com.tencent.ralroza.party.game.anim;

import androidx.collection.SimpleArrayMap;

import app.download6.ResLoadCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;

public class AnimResManager implements ResLoadCallback {
    // resIdName -> resPath
    public SimpleArrayMap<String, String> resPathMap = new SimpleArrayMap<>();
    /**
     * Read on the main thread when a result is cached; while it is null, cacheResource drops
     * incoming results.
     */
    public ResLoadListener listener;

    @Override
    public void onLoadResult(int resType, String resIdName, String resPath) {
        // When this switch bit is set and the proxy reports the call as supported, the proxy takes
        // the call and the method body is skipped.
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resType, resIdName, resPath}, this, 13505).isSupported) {
            return;
        }
        LogUtil.d("AnimResManager", "load from remote resIdName=" + resIdName + " resPath=" + resPath);
        // Caching is posted to the main thread, so the map write and the listener call run there
        // whatever thread delivered the result.
        ToastUtils.runOnMainThread(() -> {
            cacheResource(resIdName, resPath, resType);
        });
    }

    private void cacheResource(String resIdName, String resPath, int resType) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resIdName, resPath, resType}, this, 13510).isSupported) {
            return;
        }
        // Both the map write and the callback depend on a listener, so with none set a result is
        // lost and later lookups in resPathMap miss it. A repeated id name overwrites the older
        // path.
        if (listener != null) {
            resPathMap.put(resIdName, resPath);
            listener.onResourceLoaded(resType, resIdName, resPath);
        }
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(ResLoadListener listener) {
        this.listener = listener;
    }

    public interface ResLoadListener {
        void onResourceLoaded(int resType, String resIdName, String resPath);
    }
}
