package com.lordaren.lib_webbridge.core;

/**
 * Sends a named event with its JSON body to the page.
 */
public interface BridgeSendEvent {

    void sendEvent(String eventName, String body);
}
