package com.tencent.wns.service;

import android.os.Handler;
import android.os.SystemClock;

import com.tencent.base.Global;
import com.tencent.wns.data.Client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device.DeviceInfos;

/**
 * Process-wide state of the WNS client: the client description set at start, whether the app
 * runs in the foreground (listeners hear each change), and how long the process has run.
 */
public class WnsGlobal {
    public enum RuntimeState {
        Foreground, Background, PowerSaving
    }

    /** Hears the runtime state change from one state to another. */
    public interface RuntimeStateListener {
        void onRuntimeStateListener(RuntimeState previousState, RuntimeState currentState);
    }

    public static volatile Client client;
    public static volatile RuntimeState runtimeState = RuntimeState.Foreground;
    public static volatile String guestPrefix;
    private static final long startTime = SystemClock.elapsedRealtime();
    private static final CopyOnWriteArrayList<RuntimeStateListener> listeners = new CopyOnWriteArrayList<>();

    public static Client getClient() {
        return client;
    }

    /** The client that the service runs for: the one last set, or null before any. */
    public static Client getClientByDataSource() {
        return client;
    }

    public static void setClient(Client client) {
        WnsGlobal.client = client;
    }

    public static RuntimeState getRuntimeState() {
        return runtimeState;
    }

    public static boolean isForeground() {
        return runtimeState == RuntimeState.Foreground;
    }

    public static boolean isPowerSave() {
        return runtimeState == RuntimeState.PowerSaving;
    }

    public static void setBackground(boolean background) {
        RuntimeState previous = runtimeState;
        runtimeState = background ? RuntimeState.Background : RuntimeState.Foreground;
        if (previous != runtimeState) {
            for (RuntimeStateListener listener : listeners) {
                listener.onRuntimeStateListener(previous, runtimeState);
            }
        }
    }

    public static void addRuntimeStateListener(RuntimeStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /** Milliseconds since this process loaded the WNS state. */
    public static long startupTimespan() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    public static boolean isProcessLiteMode() {
        return Global.isLiteMode();
    }

    public static void setGuestPrefix(String prefix) {
        guestPrefix = prefix;
    }

    public static void safeReportData(boolean success, String serviceCmd, int type, long costMill, int errorCode, int netType, int clientType, String uid, String guid, String imei, short retryType, String reserve, int seq, String svrIp, String vid, int port) {
        WnsNative.safeReportData(success, serviceCmd, type, costMill, errorCode, netType, clientType, uid, guid, imei, retryType, reserve, seq, svrIp, vid, port);
    }

    /** The QIMEI that the app handed in, sent with the app info; "" before any. */
    public static volatile String qimei = "";

    /**
     * Hands the client's app info to the native SDK on the given handler's thread, or on this one
     * without a handler. Without the native library nothing is sent.
     */
    public static void setAppInfo(final Client client, final boolean update, Handler handler) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (update) {
                    updateAppInfo(client);
                    return;
                }
                setAppInfo(client, Global.getProcessName(), DeviceInfos.getInstance().getDeviceInfo(false));
            }
        };
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    /** Hands the client's app info to the native SDK for the named process, with the given device info. */
    public static void setAppInfo(Client client, String processName, String deviceInfo) {
        DeviceInfos infos = DeviceInfos.getInstance();
        try {
            WnsNative.nativeSetAppInfo(client.appId, client.appId, "Android", infos.getAndroidId(), infos.getImsi(), "",
                    client.releaseVersion, qimei, DeviceInfos.getDeviceId(), "", processName, client.versionName,
                    client.qua, false, client.version, "", deviceInfo);
        } catch (UnsatisfiedLinkError e) {
            // no native library: the app info stays with the client
        }
    }

    /** Sends the client's app info again, with the device info built anew. */
    public static void updateAppInfo(Client client) {
        if (client == null) {
            return;
        }
        DeviceInfos infos = DeviceInfos.getInstance();
        try {
            WnsNative.nativeUpdateAppInfo(client.appId, client.appId, DeviceInfos.getDeviceId(), infos.getImsi(), "",
                    client.releaseVersion, qimei, DeviceInfos.getDeviceId(), infos.getDeviceInfo(true));
        } catch (UnsatisfiedLinkError e) {
            // no native library: nothing to update
        }
    }

    public static void tryUpdateDeviceInfoAndAppInfo() {
        updateAppInfo(client);
    }

    public static void setQIMEIandUpdateDeviceInfoAndAppInfo(String value) {
        qimei = value == null ? "" : value;
        tryUpdateDeviceInfoAndAppInfo();
    }

    /** Puts the given device values among the device info's extra parameters, then sends it again. */
    public static void setDeviceInfoAndUpdateDeviceInfoAndAppInfo(HashMap<String, String> deviceInfos) {
        if (deviceInfos != null) {
            for (Map.Entry<String, String> entry : deviceInfos.entrySet()) {
                DeviceInfos.getInstance().putExtraParam(entry.getKey(), entry.getValue());
            }
        }
        tryUpdateDeviceInfoAndAppInfo();
    }

    /** Loads the QUIC transport from the app's native library folder, where the native SDK is present. */
    public static void tryLoadQuic() {
        try {
            WnsNative.nativeLoadQuic(Global.getContext().getApplicationInfo().nativeLibraryDir);
        } catch (UnsatisfiedLinkError e) {
            // no native library: the transport stays without QUIC
        }
    }
}
