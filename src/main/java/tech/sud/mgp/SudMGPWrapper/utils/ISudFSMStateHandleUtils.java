/*
 * Answers a game callback's state handle with a JSON result, success or failure, by passing the
 * proxy handle to the instance that ZegoGameSdkManager.getZegoProxyInstance returns. A null handle
 * returns at once and sends nothing.
 */
package tech.sud.mgp.SudMGPWrapper.utils;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ZegoGameSdkManager;

/** Answers a game's state handle through the loaded game module. */
public final class ISudFSMStateHandleUtils {
    /**
     * The default success body, in the ret_code and ret_msg shape that GameViewInfoModel also
     * uses; the one-argument handleSuccess sends it.
     */
    public static final String SUCCESS_JSON = "{\"ret_code\":0,\"ret_msg\":\"success\"}";

    private ISudFSMStateHandleUtils() {
    }

    public static void handleSuccess(ISudFSMStateHandleProxy handle) {
        handleSuccess(handle, SUCCESS_JSON);
    }

    public static void handleSuccess(ISudFSMStateHandleProxy handle, String resultJson) {
        if (handle == null) {
            return;
        }
        ZegoGameSdkManager.getZegoProxyInstance().onSudFSMStateHandleSuccess(handle, resultJson);
    }

    public static void handleFailure(ISudFSMStateHandleProxy handle, String errMsg) {
        if (handle == null) {
            return;
        }
        ZegoGameSdkManager.getZegoProxyInstance().onSudFSMStateHandleFailure(handle, errMsg);
    }
}
