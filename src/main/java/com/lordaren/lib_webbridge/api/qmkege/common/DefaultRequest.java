package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

/**
 * A page request with no fields of its own.
 */
public class DefaultRequest extends BridgeBaseReq {
}
