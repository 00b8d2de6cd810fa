/*
 * Declares the native actions in the Atum common group that JS can call, each receiving a
 * BridgeAction typed by its request and response classes. All but one of them return a boolean.
 * The user-info query also has a synchronous form that returns its response object directly.
 * Extending BridgeProxyBase brings in further methods, such as the lifecycle and activity-result
 * callbacks that AtumCommonApiProxyDefault implements.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

public interface AtumCommonApiProxy extends BridgeProxyBase {

    /**
     * 获取用户信息
     */
    boolean doActionAtumGetUserInfo(BridgeAction<AtumGetUserInfoReq, AtumGetUserInfoRsp> action);

    /**
    * JS调用调用原生的弹出登录框
    *
    * @param action JS调用时的action
    */
    boolean doActionLoginPop(BridgeAction<LoginPopReq, LoginPopRsp> action);

    /**
     * 获取用户信息
     */
    AtumGetUserInfoRsp doActionAtumGetUserInfoSync(BridgeAction<AtumGetUserInfoReq, AtumGetUserInfoRsp> action);

    /**
     *
     * 根据URL Scheme，打开APP内的页面
     *
     * @param action JS调用时的action
     */
    boolean doActionAtumOpenScheme(BridgeAction<AtumOpenSchemeReq, DefaultResponse> action);

    /**
     * 打开通用的Webview容器类
     */
    boolean doActionAtumOpenWebview(BridgeAction<AtumOpenWebviewReq, DefaultResponse> action);

    /**
     * 获取引擎的别名或标识
     */
    boolean doActionAtumGetEngineInfo(BridgeAction<AtumGetEngineInfoReq, AtumGetEngineInfoRsp> action);

    /**
     * 读取key值的数据
     */
    boolean doActionAtumReadData(BridgeAction<AtumReadDataReq, AtumReadDataRsp> action);
    /**
     * 记录key值的数据
     */
    boolean doActionAtumWriteData(BridgeAction<AtumWriteDataReq, DefaultResponse> action);
    /**
     * 删除key值的数据
     */
    boolean doActionAtumDeleteData(BridgeAction<AtumDeleteDataReq, DefaultResponse> action);

    /**
     * Keyboard action with its own AtumShowKeyboardRsp result, following the same boolean pattern
     * as the other actions.
     */
    boolean doActionAtumShowKeyboard(BridgeAction<AtumShowKeyboardReq, AtumShowKeyboardRsp> action);

    /**
     * 退出登录
     */
    boolean doActionLogout(BridgeAction<LogoutReq, LogoutRsp> action);
}
