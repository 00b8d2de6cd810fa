package com.lordaren.lib_webbridge.api.qmkege.badge;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface BadgeApiProxy extends BridgeProxyBase {
    boolean doActionBadgeShare(BridgeAction<BadgeShareReq, DefaultResponse> action);
}
