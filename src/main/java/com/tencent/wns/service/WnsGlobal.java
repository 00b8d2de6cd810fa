package com.tencent.wns.service;

import android.os.SystemClock;

import com.tencent.base.Global;
import com.tencent.wns.data.Client;

import java.util.concurrent.CopyOnWriteArrayList;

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
}
