package com.lordaren.lib_webbridge.api.ralroza.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request with no fields of its own.
 */
public class DefaultRequest extends BridgeBaseReq {
}
