/*
 * Turns a page call into a typed proxy call. getActionSet names the nineteen actions, onEvent
 * matches the action string, and bridgeAction parses the page JSON into that action's request
 * class and wraps it with a ProxyCallback. The common proxy is handed the resulting BridgeAction
 * and does the work. Whichever of callback or callbackErr it invokes builds the JSON reply, which
 * goes back through the plugin's BridgeCallback, addressed by the request's callback field. Names
 * outside the set fall through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeBaseReq;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Routes the common module's page actions to the common proxy, one action for each of its doAction
 * methods. Every reply is the JSON envelope of the other plugins: "code" 0 with the proxy's result
 * under "data", -60 when the result cannot be converted, -1 with the message when the proxy fails.
 */
public class CommonPlugin extends WebBridgePlugin {

    /**
     * Log tag for the one error this class logs, a failed conversion of a proxy result.
     */
    private static final String TAG = "Common";
    /**
     * Action names exactly as the page sends them. The numeric suffix only orders the switch
     * cases, and a name must be both in getActionSet and in onEvent for a call to reach the proxy.
     */
    public static final String COMMON_ACTION_1 = "freeSingChanceConsumeReport";
    public static final String COMMON_ACTION_2 = "getAbtest";
    public static final String COMMON_ACTION_3 = "openAppByPackageName";
    public static final String COMMON_ACTION_4 = "openChatGroup";
    public static final String COMMON_ACTION_5 = "openIosLevelUpgradePayPop";
    public static final String COMMON_ACTION_6 = "openLevelUpgradelPop";
    public static final String COMMON_ACTION_7 = "openNativeKeyBoard";
    public static final String COMMON_ACTION_8 = "openRecordStayDialog";
    public static final String COMMON_ACTION_9 = "openSecuritySDK";
    public static final String COMMON_ACTION_10 = "openVipPanel";
    public static final String COMMON_ACTION_11 = "openVipRenewalPop";
    public static final String COMMON_ACTION_12 = "openWechatChannelAuthorizationPop";
    public static final String COMMON_ACTION_13 = "playletPayCallback";
    public static final String COMMON_ACTION_14 = "registeronGraphicAdThirdPartClickCallback";
    public static final String COMMON_ACTION_15 = "registeronLevelUpgradelPopCallback";
    public static final String COMMON_ACTION_16 = "singAdAwardReport";
    public static final String COMMON_ACTION_17 = "toNewPracticeFragment";
    public static final String COMMON_ACTION_18 = "unregisteronGraphicAdThirdPartClickCallback";
    public static final String COMMON_ACTION_19 = "unregisteronLevelUpgradelPopCallback";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes it does not change the
        // plugin. Its nineteen entries match the nineteen cases of onEvent.
        return new HashSet<>(Arrays.asList(COMMON_ACTION_1, COMMON_ACTION_2, COMMON_ACTION_3, COMMON_ACTION_4,
                COMMON_ACTION_5, COMMON_ACTION_6, COMMON_ACTION_7, COMMON_ACTION_8, COMMON_ACTION_9, COMMON_ACTION_10,
                COMMON_ACTION_11, COMMON_ACTION_12, COMMON_ACTION_13, COMMON_ACTION_14, COMMON_ACTION_15,
                COMMON_ACTION_16, COMMON_ACTION_17, COMMON_ACTION_18, COMMON_ACTION_19));
    }

    @Override
    public boolean onEvent(String action, String json, BridgeCallback callback) {
        // The proxy is looked up on every event rather than kept in a field, so the plugin holds
        // no reference to it between calls.
        CommonApiProxy proxy = getProxy().getQmkegeProxyManager().getSProxyCommonApi();
        // The boolean returned is the proxy's own answer for that action, passed through
        // unchanged.
        switch (action) {
            case COMMON_ACTION_1:
                // Actions that carry no request fields of their own parse into DefaultRequest,
                // here and for actions 8, 16, 18 and 19. The second type argument only fixes the
                // reply type the proxy must pass to callback.
                return proxy.doActionFreeSingChanceConsumeReport(this.<DefaultRequest, FreeSingChanceConsumeReportRsp>bridgeAction(action, json, DefaultRequest.class, callback));
            case COMMON_ACTION_2:
                return proxy.doActionGetAbtest(this.<GetAbtestReq, GetAbtestRsp>bridgeAction(action, json, GetAbtestReq.class, callback));
            case COMMON_ACTION_3:
                return proxy.doActionOpenAppByPackageName(this.<OpenAppByPackageNameReq, OpenAppByPackageNameRsp>bridgeAction(action, json, OpenAppByPackageNameReq.class, callback));
            case COMMON_ACTION_4:
                return proxy.doActionOpenChatGroup(this.<OpenChatGroupReq, DefaultResponse>bridgeAction(action, json, OpenChatGroupReq.class, callback));
            case COMMON_ACTION_5:
                // This variant replies with the same OpenLevelUpgradePopRsp as action 6, though it
                // parses its own request class.
                return proxy.doActionOpenIosLevelUpgradePayPop(this.<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp>bridgeAction(action, json, OpenIosLevelUpgradePayPopReq.class, callback));
            case COMMON_ACTION_6:
                return proxy.doActionOpenLevelUpgradelPop(this.<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp>bridgeAction(action, json, OpenLevelUpgradePopReq.class, callback));
            case COMMON_ACTION_7:
                return proxy.doActionOpenNativeKeyBoard(this.<OpenKeyBoardReq, OpenKeyBoardRsp>bridgeAction(action, json, OpenKeyBoardReq.class, callback));
            case COMMON_ACTION_8:
                return proxy.doActionOpenRecordStayDialog(this.<DefaultRequest, OpenRecordStayDialogRsp>bridgeAction(action, json, DefaultRequest.class, callback));
            case COMMON_ACTION_9:
                return proxy.doActionOpenSecuritySDK(this.<OpenSecurityReq, OpenSecurityRsp>bridgeAction(action, json, OpenSecurityReq.class, callback));
            case COMMON_ACTION_10:
                return proxy.doActionOpenVipPanel(this.<OpenVipPanelReq, OpenVipPanelRsp>bridgeAction(action, json, OpenVipPanelReq.class, callback));
            case COMMON_ACTION_11:
                return proxy.doActionOpenVipRenewalPop(this.<OpenVipRenewalPopReq, OpenVipRenewalPopRsp>bridgeAction(action, json, OpenVipRenewalPopReq.class, callback));
            case COMMON_ACTION_12:
                return proxy.doActionOpenWechatChannelAuthorizationPop(this.<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp>bridgeAction(action, json, OpenWechatChannelAuthorizationPopReq.class, callback));
            case COMMON_ACTION_13:
                return proxy.doActionPlayletPayCallback(this.<PlayletPayCallbackReq, DefaultResponse>bridgeAction(action, json, PlayletPayCallbackReq.class, callback));
            case COMMON_ACTION_14:
                return proxy.doActionRegisteronGraphicAdThirdPartClickCallback(this.<GraphicAdThirdPartClickReq, DefaultResponse>bridgeAction(action, json, GraphicAdThirdPartClickReq.class, callback));
            case COMMON_ACTION_15:
                return proxy.doActionRegisteronLevelUpgradelPopCallback(this.<OnLevelUpgradePopReq, DefaultResponse>bridgeAction(action, json, OnLevelUpgradePopReq.class, callback));
            case COMMON_ACTION_16:
                return proxy.doActionSingAdAwardReport(this.<DefaultRequest, SingAdAwardReportRsp>bridgeAction(action, json, DefaultRequest.class, callback));
            case COMMON_ACTION_17:
                return proxy.doActionToNewPracticeFragment(this.<ToNewPracticeFragmentReq, DefaultResponse>bridgeAction(action, json, ToNewPracticeFragmentReq.class, callback));
            case COMMON_ACTION_18:
                return proxy.doActionUnregisteronGraphicAdThirdPartClickCallback(this.<DefaultRequest, DefaultResponse>bridgeAction(action, json, DefaultRequest.class, callback));
            case COMMON_ACTION_19:
                return proxy.doActionUnregisteronLevelUpgradelPopCallback(this.<DefaultRequest, DefaultResponse>bridgeAction(action, json, DefaultRequest.class, callback));
            default:
                // Any name not listed above is left to WebBridgePlugin's own handling.
                return super.onEvent(action, json, callback);
        }
    }

    /**
     * The page's request parsed into reqClass, with the reply addressed to its callback.
     */
    private <T extends BridgeBaseReq, K> BridgeAction<T, K> bridgeAction(String action, String json, Class<T> reqClass, final BridgeCallback callback) {
        // The parsed request is captured by both callbacks, since its callback field names the
        // page function that the reply goes to.
        final T req = getGson().fromJson(json, reqClass);
        return new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<K>() {
            @Override
            public void callback(K rsp) {
                JsonObject reqResultJson = new JsonObject();
                try {
                    reqResultJson.addProperty("code", 0L);
                    // The result is serialized and parsed back so it can sit under "data" as an
                    // object. A result serializing to {"a":1} gives {"code":0,"data":{"a":1}}, and
                    // a null result gives "data":null. A result that serializes to anything other
                    // than an object or null throws and takes the -60 path.
                    reqResultJson.add("data", getGson().fromJson(getGson().toJson(rsp), JsonObject.class));
                } catch (Exception e) {
                    WebLog.e(TAG, "onEvent: err", e);
                    // A fresh object drops the "code":0 already added, so the page never sees a
                    // success code beside the error message.
                    reqResultJson = new JsonObject();
                    reqResultJson.addProperty("code", -60L);
                    reqResultJson.addProperty("msg", "webbridge json transform err");
                }
                // Exactly one reply is sent per callback, on success and on conversion failure
                // alike.
                callback.callback(req.callback, reqResultJson.toString());
            }

            @Override
            public void callbackErr(int errorCode, String errorMessage) {
                JsonObject reqResultJson = new JsonObject();
                // errorCode is not copied into the reply; every proxy failure reaches the page as
                // code -1 with only the message.
                reqResultJson.addProperty("code", -1L);
                reqResultJson.addProperty("msg", errorMessage);
                callback.callback(req.callback, reqResultJson.toString());
            }
        });
    }
}
