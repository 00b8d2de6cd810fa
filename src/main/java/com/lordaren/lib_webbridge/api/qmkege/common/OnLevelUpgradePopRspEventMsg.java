package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseEventMsg;

/**
 * An event to the page of this module; the page's JSON fills it through Gson.
 */
public class OnLevelUpgradePopRspEventMsg extends BridgeBaseEventMsg {
}
