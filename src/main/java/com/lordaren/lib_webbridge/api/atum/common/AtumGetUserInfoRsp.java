package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRsp;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user as the page reads it.
 */
public class AtumGetUserInfoRsp extends BridgeBaseRsp {

    public UserInfo userInfo;

    /** The user's fields by name, or an empty map when there is no user. */
    public Map<String, Object> toMap() {
        return userInfo != null ? userInfo.toMap() : new HashMap<String, Object>();
    }
}
