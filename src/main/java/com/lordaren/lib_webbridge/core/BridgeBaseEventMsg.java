package com.lordaren.lib_webbridge.core;

/**
 * Base of the event bodies the native side pushes to web pages; each subclass's public fields are
 * serialized as the event data.
 */
public class BridgeBaseEventMsg {
}
