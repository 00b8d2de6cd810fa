/*
 * Tracks which page events one bridge container has registered, and decides at teardown which ones
 * to unregister. The constructor adds the instance to a static map keyed by its bridge, release
 * removes an entry, and unregisterAll reads the other instances in that map. Registration is
 * stored as one of two per-instance AtomicBoolean objects, and unregisterAll tells registered
 * entries apart by reference to TRUE.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.ILibWebBridge;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.util.GsonUtil;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class EventState {

    private static final String TAG = "EventState";
    /**
     * Shared by every instance. Entries are added by the constructor and removed only by release.
     */
    private static final Map<ILibWebBridge, EventState> sBridgeEvents = new HashMap<>();

    /**
     * Public, so other code can put its own AtomicBoolean values here. Such values are skipped by
     * the reference check in unregisterAll even when they hold true.
     */
    public HashMap<String, AtomicBoolean> eventStateMaps = new HashMap<>();

    /**
     * Each instance has its own pair of these objects, so a reference test against TRUE only
     * matches values written by setEventRegister on this instance.
     */
    private AtomicBoolean TRUE = new AtomicBoolean(true);
    private AtomicBoolean FLASE = new AtomicBoolean(false);

    private ILibWebBridge mILibWebBridge;

    public EventState(ILibWebBridge iLibWebBridge) {

        mILibWebBridge = iLibWebBridge;

        sBridgeEvents.put(mILibWebBridge, this);

    }

    /**
     * Names never set count as registered. For example, on an empty map getEventState("x") returns
     * true; only a stored false returns false.
     */
    public boolean getEventState(String eventName) {

        AtomicBoolean atomicBoolean = eventStateMaps.get(eventName);

        if (atomicBoolean == null) {
            return true;
        }

        if (atomicBoolean.get()) {
            return true;
        }

        return false;

    }

    /**
     * Removes the entry for the bridge passed in, which need not be this instance's own bridge.
     */
    public void release(ILibWebBridge iLibWebBridge) {
        WebLog.i(TAG, "release " + iLibWebBridge);
        sBridgeEvents.remove(iLibWebBridge);
    }

    /**
     * 注册事件
     */
    public void setEventRegister(String eventName) {

        WebLog.i(TAG, "setEventRegister: eventName=" + eventName);

        // Storing the shared TRUE object, not a new one, is what lets unregisterAll find this
        // entry.
        eventStateMaps.put(eventName, TRUE);
    }

    /**
     * 卸载事件
     */
    public void setEventUnRegister(String eventName) {

        WebLog.i(TAG, "setEventUnRegister: eventName=" + eventName);

        // The entry is kept with the FLASE object rather than removed, so getEventState reports
        // false instead of the default true.
        eventStateMaps.put(eventName, FLASE);
    }

    /**
     * 解绑，将只在本容器注册的事件设置为未注册状态，返回在其他容器中仍存在的事件
     */
    public List<String> unregisterAll() {
        // Example: if this container holds "play" as TRUE and another container holds "play" true,
        // "play" goes into the list and stays TRUE here. If no other container holds it,
        // "unregisterplay" is sent and the entry becomes FLASE.
        List<String> unList = new ArrayList<>();
        // for others webViews event state.
        for (Map.Entry<String, AtomicBoolean> entry : eventStateMaps.entrySet()) {
            // Entries already set to FLASE, or holding some other AtomicBoolean, are not
            // unregistered again.
            if (entry.getValue() != TRUE) {
                continue;
            }
            String event = entry.getKey();
            boolean exist = false;
            // The event is kept if any other bridge's map holds the same name as registered. This
            // container's own entry is skipped by identity.
            for (Map.Entry<ILibWebBridge, EventState> otherEntry : sBridgeEvents.entrySet()) {
                if (exist) {
                    break;
                }
                if (mILibWebBridge == otherEntry.getKey()) {
                    continue;
                }
                for (Map.Entry<String, AtomicBoolean> secEntry : otherEntry.getValue().eventStateMaps.entrySet()) {
                    String otherEvent = secEntry.getKey();
                    // Other containers are checked by the value of get(), not by reference, so any
                    // true entry keeps the event.
                    if (event.equals(otherEvent) && secEntry.getValue().get()) {
                        WebLog.i(TAG, "unregisterAll: event:" + event + " exist on other webContain.");
                        unList.add(event);
                        exist = true;
                        break;
                    }
                }
            }
            if (!exist) {
                DefaultRequest defaultRequest = new DefaultRequest();
                // The inner request body is a default DefaultRequest serialized with the shared
                // Gson instance.
                String json = GsonUtil.getsGson().toJson(defaultRequest);
                // use inner request to unregister the event registered before.
                mILibWebBridge.handleInnerRequest("unregister" + event, json, new BridgeCallback() {
                    @Override
                    public void callback(String s, String s1) {
                        WebLog.w(TAG, "unregisterAll: InnerCallback,send event: cmd=" + s + ", msg=" + s1);
                        // The inner reply is forwarded through sendEvent with an empty first
                        // argument, followed by the callback name and the reply text.
                        mILibWebBridge.sendEvent("", s, s1);
                    }

                    @Override
                    public void callback(JSONObject jsonObject) {

                    }
                });
                // Setting the value through the entry is allowed during HashMap iteration, whereas
                // put or remove here could throw ConcurrentModificationException.
                entry.setValue(FLASE);
            }
        }
        // The list holds only events left registered because another container still has them;
        // events unregistered here are not included.
        return unList;
    }

}
