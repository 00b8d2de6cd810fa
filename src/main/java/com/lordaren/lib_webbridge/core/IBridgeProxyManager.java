package com.lordaren.lib_webbridge.core;

import java.util.List;

/**
 * Which events the page has registered for, per web container.
 */
public interface IBridgeProxyManager {

    boolean setEventRegister(String eventName);

    boolean setEventUnRegister(String eventName);

    boolean getEventState(String eventName);

    List<String> unRegisterAll();
}
