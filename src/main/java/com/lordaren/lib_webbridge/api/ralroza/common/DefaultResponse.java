package com.lordaren.lib_webbridge.api.ralroza.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

/**
 * A reply with no fields of its own.
 */
public class DefaultResponse extends BridgeBaseRsp {
}
