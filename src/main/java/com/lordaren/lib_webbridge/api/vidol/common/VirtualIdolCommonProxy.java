package com.lordaren.lib_webbridge.api.vidol.common;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

/**
 * support cmd list
 */
public interface VirtualIdolCommonProxy extends BridgeProxyBase {


    /**
     * cmd proxy action defined,invoke by BridgeAction model
     * @param action rsp data
     * @return true deal this cmd
     * @return false not deal
     */
    boolean doActionBackToPrevious(BridgeAction<DefaultRequest, DefaultResponse> action);

    /**
     * cmd proxy action defined,invoke by BridgeAction model
     * @param action rsp data
     * @return true deal this cmd
     * @return false not deal
     */
    boolean doActionRegistervirtualIdolTestEvent(BridgeAction<VidolTestEventReq, DefaultResponse> action);

    /**
     * cmd proxy action defined,invoke by BridgeAction model
     * @param action rsp data
     * @return true deal this cmd
     * @return false not deal
     */
    boolean doActionUnregistervirtualIdolTestEvent(BridgeAction<DefaultRequest, DefaultResponse> action);

}
