package com.lordaren.lib_webbridge.api.vidol.common;

/**
 * support event list
 */
public interface VirtualIdolCommonEvent {

    /**
     * event response funciton,invoke by sendEvent model
     * @param eventMsg rsp data
     */
    void sendvirtualIdolTestEvent(VidolTestEventRspEventMsg eventMsg);
}
