package com.lordaren.lib_webbridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.BridgeEventManager;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;

import java.util.Map;

/**
 * One bridge per web container. Requests arrive from several sources (Evvivo, web view, inner,
 * Atum), so each has its own overload family, and they all converge on the same event bridge.
 */
public interface ILibWebBridge {
    /**
     * addBridgeProxy
     *
     * @param bridgeProxy 标准Api代理 动态注册
     */
    LibWebBridge addBridgeProxy(BridgeProxyBase bridgeProxy);

    /**
     * 获得WebEventBridge对象
     *
     * @return
     */
    BridgeContext getBridgeContext();

    /**
     * 获得消息发送器
     *
     * @return
     */
    BridgeEventManager getEvent();

    /**
     * @see 供Atum 同步调用
     * @param module
     * @param action
     * @param callback
     * @return
     */
    Map<String, Object> handleAtumRequestSync(String module, String action, @NonNull BridgeCallback callback);

    /**
     * @param params
     * @param callback
     */
    boolean handleEvvivoRequest(@NonNull Bundle params, @NonNull BridgeCallback callback);

    /**
     * @param action
     * @param params
     * @param callback
     */
    boolean handleEvvivoRequest(@NonNull String action, @NonNull Bundle params, @NonNull BridgeCallback callback);

    /**
     * @param action
     * @param params
     * @param callback
     */
    boolean handleEvvivoRequest(@NonNull String action, @NonNull String params, @NonNull BridgeCallback callback);

    /**
     * @param module   废弃
     * @param action
     * @param params
     * @param callback
     * @return
     */
    boolean handleEvvivoRequest(@NonNull String module, @NonNull String action, @NonNull String params, @NonNull BridgeCallback callback);

    /**
     * 内部使用
     *
     * @param action
     * @param params
     * @param callback
     * @return
     */
    boolean handleInnerRequest(String action, String params, BridgeCallback callback);

    /**
     * 处理 web jsbridge调用
     *
     * @param params
     */
    boolean handleWebViewRequest(@NonNull Bundle params);

    /**
     * @param action
     * @param params
     */
    boolean handleWebViewRequest(@NonNull String action, @NonNull Bundle params);

    /**
     * @param client
     * @param params
     */
    boolean handleWebViewRequest(@NonNull String client, @NonNull String params);

    /**
     * @param module 废弃
     * @param action
     * @param params
     */
    boolean handleWebViewRequest(@NonNull String module, @NonNull String action, @NonNull String params);

    /***
     * 发送消息，和Event模块的代理，对外开放
     * @param module  废弃
     * @param event
     * @param data
     */
    boolean sendEvent(@NonNull String module, @NonNull String event, @NonNull String data);


    /**
     * * 发送消息，和Event模块的代理
     *
     * @param module 废弃
     * @param event
     * @param data
     */
    boolean sendEvent(@NonNull String module, @NonNull String event, @NonNull Object data);
}
