package com.tencent.wns.service;

import com.tencent.wns.data.Client;

/**
 * Process-wide state of the WNS client: the client description set at start and whether the app
 * runs in the foreground.
 */
public class WnsGlobal {
    public enum RuntimeState {
        Foreground, Background, PowerSaving
    }

    public static volatile Client client;
    public static volatile RuntimeState runtimeState = RuntimeState.Foreground;

    public static Client getClient() {
        return client;
    }

    public static void setClient(Client client) {
        WnsGlobal.client = client;
    }

    public static RuntimeState getRuntimeState() {
        return runtimeState;
    }

    public static void setBackground(boolean background) {
        runtimeState = background ? RuntimeState.Background : RuntimeState.Foreground;
    }
}
