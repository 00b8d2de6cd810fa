/*
 * Gives each CommonApiProxy action a fallback that logs its request under one tag. Fifteen actions
 * stop there and return false without replying. The four register and unregister actions record or
 * clear an event name on the bridge context's proxy manager, reply with an empty DefaultResponse
 * and return true. Those event names are the same strings CommonEventDefault sends events under.
 * Lifecycle hooks do nothing, and activity and permission results are handed to
 * ProxyCallbackDispatcher together with this instance.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

/**
 * Holds no fields besides the log tag, so an instance carries no per-page state of its own.
 */
public class CommonApiProxyDefault implements CommonApiProxy {
    private static final String TAG = "CommonApiProxyDefault";

    @Override
    public boolean doActionFreeSingChanceConsumeReport(BridgeAction<DefaultRequest, FreeSingChanceConsumeReportRsp> action) {
        // Concatenating action.req.toString() throws NullPointerException when req is null, before
        // any value is returned; the same holds for every method in this class.
        WebLog.i(TAG, "doActionFreeSingChanceConsumeReport,req=" + action.req.toString());
        // Returns false without calling rspBack, so no reply leaves this class for this action;
        // the other fourteen logging-only methods below behave the same way.
        return false;
    }

    @Override
    public boolean doActionGetAbtest(BridgeAction<GetAbtestReq, GetAbtestRsp> action) {
        WebLog.i(TAG, "doActionGetAbtest,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenAppByPackageName(BridgeAction<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> action) {
        WebLog.i(TAG, "doActionOpenAppByPackageName,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenChatGroup(BridgeAction<OpenChatGroupReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionOpenChatGroup,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenIosLevelUpgradePayPop(BridgeAction<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> action) {
        WebLog.i(TAG, "doActionOpenIosLevelUpgradePayPop,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenLevelUpgradelPop(BridgeAction<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> action) {
        WebLog.i(TAG, "doActionOpenLevelUpgradelPop,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenNativeKeyBoard(BridgeAction<OpenKeyBoardReq, OpenKeyBoardRsp> action) {
        WebLog.i(TAG, "doActionOpenNativeKeyBoard,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenRecordStayDialog(BridgeAction<DefaultRequest, OpenRecordStayDialogRsp> action) {
        WebLog.i(TAG, "doActionOpenRecordStayDialog,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSecuritySDK(BridgeAction<OpenSecurityReq, OpenSecurityRsp> action) {
        WebLog.i(TAG, "doActionOpenSecuritySDK,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipPanel(BridgeAction<OpenVipPanelReq, OpenVipPanelRsp> action) {
        WebLog.i(TAG, "doActionOpenVipPanel,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipRenewalPop(BridgeAction<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> action) {
        WebLog.i(TAG, "doActionOpenVipRenewalPop,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenWechatChannelAuthorizationPop(BridgeAction<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> action) {
        WebLog.i(TAG, "doActionOpenWechatChannelAuthorizationPop,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionPlayletPayCallback(BridgeAction<PlayletPayCallbackReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionPlayletPayCallback,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeAction<GraphicAdThirdPartClickReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionRegisteronGraphicAdThirdPartClickCallback,req=" + action.req.toString());
        // Records onGraphicAdThirdPartClickCallback as registered; the literal equals
        // CommonEventDefault.COMMON_EVENT_2, so the two strings have to change together to keep
        // naming the same event.
        action.bridgeContext.getProxyManager().setEventRegister("onGraphicAdThirdPartClickCallback");
        // The empty DefaultResponse acknowledges the registration before true is returned; if
        // callback throws, true is never reached.
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronLevelUpgradelPopCallback(BridgeAction<OnLevelUpgradePopReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionRegisteronLevelUpgradelPopCallback,req=" + action.req.toString());
        // Registers under onLevelUpgradelPopCallback, spelled exactly as COMMON_EVENT_1 in
        // CommonEventDefault, Upgradel included, as the method name also spells it.
        action.bridgeContext.getProxyManager().setEventRegister("onLevelUpgradelPopCallback");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionSingAdAwardReport(BridgeAction<DefaultRequest, SingAdAwardReportRsp> action) {
        WebLog.i(TAG, "doActionSingAdAwardReport,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionToNewPracticeFragment(BridgeAction<ToNewPracticeFragmentReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionToNewPracticeFragment,req=" + action.req.toString());
        return false;
    }

    @Override
    public boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeAction<DefaultRequest, DefaultResponse> action) {
        WebLog.i(TAG, "doActionUnregisteronGraphicAdThirdPartClickCallback,req=" + action.req.toString());
        // Clears the same name its Register counterpart set; the request is read only for logging,
        // since the event name is fixed here.
        action.bridgeContext.getProxyManager().setEventUnRegister("onGraphicAdThirdPartClickCallback");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeAction<DefaultRequest, DefaultResponse> action) {
        WebLog.i(TAG, "doActionUnregisteronLevelUpgradelPopCallback,req=" + action.req.toString());
        // Mirrors the graphic-ad unregister above for the level-upgrade pop event name, then
        // acknowledges with an empty response.
        action.bridgeContext.getProxyManager().setEventUnRegister("onLevelUpgradelPopCallback");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    /**
     * Lifecycle hooks are empty, so this proxy has nothing to set up or release across creation,
     * pause, resume or destruction.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the empty lifecycle hooks, activity results are not ignored: they are forwarded
        // unchanged, with this proxy as the receiver.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded the same way, with the arrays passed through as given
        // and no checks done here.
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
