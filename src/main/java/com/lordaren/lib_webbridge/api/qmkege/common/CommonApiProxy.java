/*
 * Declares the native actions a web page can call through the bridge, one method per action. Each
 * method takes a BridgeAction that pairs the typed request with its expected response type, and
 * returns a boolean. In CommonApiProxyDefault, true comes after a reply has been sent through the
 * action's rspBack, and false comes back with no reply sent. The lifecycle and result hooks that
 * implementations override are inherited through BridgeProxyBase.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface CommonApiProxy extends BridgeProxyBase {
    boolean doActionFreeSingChanceConsumeReport(BridgeAction<DefaultRequest, FreeSingChanceConsumeReportRsp> action);

    boolean doActionGetAbtest(BridgeAction<GetAbtestReq, GetAbtestRsp> action);

    boolean doActionOpenAppByPackageName(BridgeAction<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> action);

    boolean doActionOpenChatGroup(BridgeAction<OpenChatGroupReq, DefaultResponse> action);

    /**
     * Shares OpenLevelUpgradePopRsp with doActionOpenLevelUpgradelPop, so both pop-up actions
     * answer in the same shape.
     */
    boolean doActionOpenIosLevelUpgradePayPop(BridgeAction<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> action);

    boolean doActionOpenLevelUpgradelPop(BridgeAction<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> action);

    boolean doActionOpenNativeKeyBoard(BridgeAction<OpenKeyBoardReq, OpenKeyBoardRsp> action);

    boolean doActionOpenRecordStayDialog(BridgeAction<DefaultRequest, OpenRecordStayDialogRsp> action);

    boolean doActionOpenSecuritySDK(BridgeAction<OpenSecurityReq, OpenSecurityRsp> action);

    boolean doActionOpenVipPanel(BridgeAction<OpenVipPanelReq, OpenVipPanelRsp> action);

    boolean doActionOpenVipRenewalPop(BridgeAction<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> action);

    boolean doActionOpenWechatChannelAuthorizationPop(BridgeAction<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> action);

    boolean doActionPlayletPayCallback(BridgeAction<PlayletPayCallbackReq, DefaultResponse> action);

    /**
     * Register and Unregister methods come in pairs around one event name; registering takes a
     * typed request, while both Unregister methods take only DefaultRequest.
     */
    boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeAction<GraphicAdThirdPartClickReq, DefaultResponse> action);

    boolean doActionRegisteronLevelUpgradelPopCallback(BridgeAction<OnLevelUpgradePopReq, DefaultResponse> action);

    boolean doActionSingAdAwardReport(BridgeAction<DefaultRequest, SingAdAwardReportRsp> action);

    boolean doActionToNewPracticeFragment(BridgeAction<ToNewPracticeFragmentReq, DefaultResponse> action);

    boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeAction<DefaultRequest, DefaultResponse> action);

    boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeAction<DefaultRequest, DefaultResponse> action);
}
