package com.lordaren.lib_webbridge.core;

/**
 * A reply to the page; subclasses carry its fields.
 */
public class BridgeBaseRsp {
}
