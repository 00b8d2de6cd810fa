/*
 * Keeps one pending bridge schema call per Evvivo instance id (schema string, intent and promise)
 * so it can be replayed later through the most recently registered KGInterfaceModule.
 * bindBridgeSchema stores an entry, and setInterfaceModule records the module weakly.
 * retrySchemaByEvvivoPage then takes the entry, removes it, parses the query part of its schema
 * and hands the params and the saved promise to checkJsCallAction. removeBridgeSchema drops an
 * entry without replaying it, and getInstance lazily creates the shared manager.
 */
package com.tencent.ralroza.web.evvivo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.evvivo.modules.others.KGInterfaceModule;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import schema.SchemaConstants;

/**
 * Process-wide registry of pending bridge schema calls, keyed by Evvivo instance id, so a call can
 * be replayed later through the page's interface module.
 */
public class EvvivoBridgeSchemaManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile EvvivoBridgeSchemaManager instance;

    /**
     * Concurrent because binds, removals and retries may come from different threads; a second
     * bind for the same id overwrites the first.
     */
    public ConcurrentHashMap<Integer,BridgeSchemaData> schemaDataMap = new ConcurrentHashMap<>();
    /**
     * Held weakly so the manager does not keep the module alive; only one module is tracked and
     * each setInterfaceModule call replaces it.
     */
    public WeakReference<KGInterfaceModule> moduleRef;

    public static class BridgeSchemaData{
        public int instanceId;
        public String schemaString;
        public Intent intent;
        public Promise promise;

        public BridgeSchemaData(int instanceId, String schemaString, Intent intent, Promise promise) {
            this.instanceId = instanceId;
            this.schemaString = schemaString;
            this.intent = intent;
            this.promise = promise;
        }
    }

    public static EvvivoBridgeSchemaManager getInstance(){
        byte[] switches9 = SwordSwitches.switches9;
        // When bit 5 of switches9[12] is set and SwordProxy reports the call as supported, the
        // proxied result is returned instead of the shared instance; the other methods use the
        // same guard pattern with their own bits.
        if (switches9 != null && (switches9[12] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19302);
            if (result.isSupported) {
                return (EvvivoBridgeSchemaManager) result.result;
            }
        }
        // The first null check avoids locking once the instance exists, and the second stops two
        // threads that both saw null from creating two managers.
        if (instance == null){
            synchronized (EvvivoBridgeSchemaManager.class){
                if (instance == null){
                    instance = new EvvivoBridgeSchemaManager();
                }
            }
        }
        return instance;
    }

    public EvvivoBridgeSchemaManager() {
    }

    public void bindBridgeSchema(int instanceId, String schemaString, Intent intent, Promise promise){
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[14] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(instanceId), schemaString, intent, promise}, this, 19314).isSupported) {
            return;
        }
        LogUtil.d("EvvivoBridgeSchemaBugfix","bindBridgeSchemaData instanceId:" + instanceId +" schemaString:" + schemaString +" bridgeMapSize:"+schemaDataMap.size());
        // Each call builds a new holder, so the intent and promise of an earlier bind for this id
        // are dropped.
        schemaDataMap.put(instanceId,new BridgeSchemaData(instanceId,schemaString,intent,promise));
    }

    public void setInterfaceModule(KGInterfaceModule module) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[13] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(module, this, 19311).isSupported) {
            return;
        }
        moduleRef = new WeakReference<>(module);
    }

    public void removeBridgeSchema(int instanceId){
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[14] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(instanceId, this, 19320).isSupported) {
            return;
        }
        if (schemaDataMap.containsKey(instanceId)){
            schemaDataMap.remove(instanceId);
        }
        LogUtil.d("EvvivoBridgeSchemaBugfix","removeBridgeSchemaData instanceId:" + instanceId +" bridgeMapSize:"+schemaDataMap.size());
    }

    public void retrySchemaByEvvivoPage(final int instanceId,final Activity activity) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[13] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(instanceId), activity}, this, 19306).isSupported) {
            return;
        }
        BridgeSchemaData schemaData = schemaDataMap.get(instanceId);
        // The module is null if it was never set or has already been garbage collected; either
        // case blocks the replay below.
        KGInterfaceModule module = moduleRef!=null?moduleRef.get():null;
        // Replay needs a live module, a stored entry and a non-empty schema that starts with
        // SCHEME_PREFIX; if any check fails the entry stays in the map.
        if (module != null && 
                schemaData != null &&
                TextUtils.isEmpty(schemaData.schemaString) == false &&
                schemaData.schemaString.startsWith(SchemaConstants.SCHEME_PREFIX)){
            // The entry is removed before dispatch, so a second retry for the same id finds
            // nothing and the promise is handed on only once.
            removeBridgeSchema(instanceId);
            LogUtil.d("EvvivoBridgeSchemaBugfix","retrySchemaByEvvivoPage -> instanceId = " + instanceId +" bridgeMapSize:"+schemaDataMap.size());
            // For "...page?a=1&b=2" the text after the first "?" is "a=1&b=2"; without a "?",
            // indexOf gives -1, so the substring starts at 0 and the whole schema is parsed.
            String paramsString = schemaData.schemaString.substring(schemaData.schemaString.indexOf("?")+1);
            HashMap<String, String> params = SchemaParamsUtil.parseParams(paramsString);
            module.checkJsCallAction(activity,instanceId, params,schemaData.promise);
        }
    }
}
