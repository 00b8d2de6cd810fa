/*
 * Gson fills these fields from the page JSON. sendGiftKBGoal stays 0 when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class SuperShowConfigReq extends BridgeBaseReq {
    public Long type;

    public Long nextStatus;

    public Long sendGiftKBGoal = 0L;

}
