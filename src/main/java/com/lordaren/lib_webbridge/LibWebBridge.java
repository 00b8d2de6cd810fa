/*
 * Routes requests from one web container into a WebEventBridge and manages that bridge's
 * lifecycle. onWebCreate builds a BridgeProxyManager and a WebEventBridge that share it, loads
 * plugins and proxies, and must run before any handler does real work; until then each handler
 * logs a warning and returns false, null or nothing. Every request overload forwards to
 * onWebBridge or onWebBridgeSync with a numeric source code: 1 for the Evvivo overloads, 2 for web
 * view, 4 for inner and 5 for Atum. onWebDestroy destroys the event bridge first, then resets and
 * drops the proxy manager.
 */
package com.lordaren.lib_webbridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lordaren.lib_webbridge.core.FragmentProxyCollector;
import com.lordaren.lib_webbridge.core.BridgeBaseEventMsg;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.BridgeEventManager;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;
import com.lordaren.lib_webbridge.core.BridgeProxyManager;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;
import com.lordaren.lib_webbridge.core.IWebView;
import com.lordaren.lib_webbridge.core.WebEventBridge;
import com.lordaren.lib_webbridge.core.WebPluginsFactory;
import com.lordaren.lib_webbridge.proxy.WebContainProxyBase;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.List;
import java.util.Map;

public class LibWebBridge implements ILibWebBridge {
    private static final String TAG = "LibWebBridge";
    /**
     * Created in onWebCreate; each handler and lifecycle method checks it for null before
     * delegating to it.
     */
    private WebEventBridge mWebEventBridge = null;
    /**
     * Shared with mWebEventBridge, which receives it in its constructor, so proxies added here are
     * the ones the event bridge can reach.
     */
    private BridgeProxyManager mBridgeProxyManager = null; //内部使用，仅在onWebCreate，onDestroy调用

    public LibWebBridge() {
        WebLog.i(TAG, "on new: " + this);
    }

    /**
     * Registers the built-in container proxy; it depends on mBridgeProxyManager already existing,
     * otherwise addBridgeProxy only logs an error.
     */
    private void addInnerProxy() {
        addBridgeProxy(new WebContainProxyBase());
    }

    private void addOuterProxy(List<BridgeProxyBase> outerProxy) {
        for (BridgeProxyBase outerProxyItem : outerProxy) {
            addBridgeProxy(outerProxyItem);
        }
    }

    /**
     * Only a FragmentActivity can supply extra proxies; any other Activity type adds nothing. A
     * null or empty list from the collector is skipped without error.
     */
    private void registerProxy(Activity activity) {
        if (activity instanceof FragmentActivity) {
            //添加外部可扩展Proxy
            List<BridgeProxyBase> dynamicRegisterProxyList = FragmentProxyCollector.getActivityWebProxys((FragmentActivity) activity);
            if (dynamicRegisterProxyList != null && dynamicRegisterProxyList.size() > 0) {
                for (BridgeProxyBase proxy : dynamicRegisterProxyList) {
                    WebLog.i(TAG, "#web plugin:" + proxy.getClass().getName());

                    addBridgeProxy(proxy);
                }
            }
        }
    }

    /**
     * Resets the proxy manager and then clears the field, so later addBridgeProxy calls log an
     * error instead of registering. mWebEventBridge itself is not cleared here.
     */
    private void releaseBridge() {
        WebLog.i(TAG, "releaseBridge:");

        if (mBridgeProxyManager != null) {
            mBridgeProxyManager.reset();
        }
        mBridgeProxyManager = null;
    }

    /***
     * 静态发送消息，发送给所有Web
     * @param module
     * @param baseEvent
     * 使用例子：LibWebBridge.sendEvent("event", new BridgeBaseEventMsg());
     */
    public static boolean sendEvent(@NonNull String module, @NonNull BridgeBaseEventMsg baseEvent) {
        // Static and independent of any instance, so it can be called with no bridge created; the
        // WebEventBridge companion broadcasts the event to every web it knows.
        return WebEventBridge.Companion.sendEventToAllWebs(module, baseEvent);
    }

    /**
     * addBridgeProxy
     *
     * @param bridgeProxy 标准Api代理 动态注册
     */
    @Override
    public LibWebBridge addBridgeProxy(BridgeProxyBase bridgeProxy) {
        // A null manager means onWebCreate has not run or onWebDestroy has already run; the proxy
        // is then dropped with only a log entry. Returns this in every case so calls can be
        // chained.
        if (mBridgeProxyManager == null) {
            WebLog.e(TAG, "addBridgeProxy: proxy manager is null,err");
        } else if (bridgeProxy != null) {
            mBridgeProxyManager.setProxy(bridgeProxy);
        } else {
            WebLog.e(TAG, "addBridgeProxy: bridgeProxy is null,err");
        }
        return this;
    }

    /**
     * 获得WebEventBridge对象
     *
     * @return
     */
    @Override
    public BridgeContext getBridgeContext() {
        return mWebEventBridge;
    }

    /**
     * 获得消息发送器
     *
     * @deprecated
     * @return
     */
    @Deprecated
    @Override
    public BridgeEventManager getEvent() {
        // Rather than returning null before onWebCreate, hands back a manager whose sender only
        // logs each event name as an error, so callers can send without a null check.
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "getEvent, mWebEventBridge is null");
            return new BridgeEventManager(new BridgeSendEvent() {
                @Override
                public void sendEvent(String eventName, String body) {
                    WebLog.e(TAG, "sendEvent: err " + eventName);
                }
            });
        }
        return mWebEventBridge.getEventManager();
    }

    @Override
    public Map<String, Object> handleAtumRequestSync(String module, String action, @NonNull BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return null;
        }
        // Atum requests are synchronous and tagged with source code 5; the map comes straight from
        // onWebBridgeSync, and null is returned only when the bridge does not exist yet.
        return mWebEventBridge.onWebBridgeSync(5, module, action, callback);

    }

    /**
     * @param callback
     */
    @Override
    public boolean handleEvvivoRequest(@NonNull Bundle params, @NonNull BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleEvvivoRequest, mWebEventBridge is null");
            return false;
        }
        // The action is read from the bundle's "action" key, and the whole bundle is still passed
        // on as the params; a missing key gives a null action.
        String action = params.getString("action");
        return mWebEventBridge.onWebBridge(1, action, params, callback);
    }

    /**
     * @param action
     * @param callback
     */
    @Override
    public boolean handleEvvivoRequest(@NonNull String action, @NonNull Bundle params, @NonNull BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleEvvivoRequest, mWebEventBridge is null");
            return false;
        }
        return mWebEventBridge.onWebBridge(1, action, params, callback);
    }

    /**
     * @param action
     * @param callback
     */
    @Override
    public boolean handleEvvivoRequest(@NonNull String action, @NonNull String params, @NonNull BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleEvvivoRequest, mWebEventBridge is null");
            return false;
        }
        return mWebEventBridge.onWebBridge(1, action, params, callback);
    }

    /**
     * @param callback
     */
    @Override
    public boolean handleEvvivoRequest(@NonNull String module, @NonNull String action, @NonNull String params, @NonNull BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        // The module argument is not used; only action and params reach the bridge, under the same
        // source code 1 as the other Evvivo overloads.
        return mWebEventBridge.onWebBridge(1, action, params, callback);
    }

    /**
     * 内部使用
     *
     * @param action
     * @param params
     * @param callback
     */
    @Override
    public boolean handleInnerRequest(String action, String params, BridgeCallback callback) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleInnerRequest, mWebEventBridge is null");
            return false;
        }
        // Inner requests use source code 4, which keeps them apart from Evvivo and web view calls
        // that share onWebBridge.
        return mWebEventBridge.onWebBridge(4, action, params, callback);
    }

    @Override
    public boolean handleWebViewRequest(@NonNull Bundle params) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        String action = params.getString("action");
        // Web view requests pass a null callback, so unlike the Evvivo and inner paths no result
        // is delivered back through a BridgeCallback here.
        return mWebEventBridge.onWebBridge(2, action, params, null);
    }

    @Override
    public boolean handleWebViewRequest(@NonNull String action, @NonNull Bundle params) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        return mWebEventBridge.onWebBridge(2, action, params, null);
    }

    /**
     * @param action
     * @param params
     */
    @Override
    public boolean handleWebViewRequest(@NonNull String action, @NonNull String params) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        return mWebEventBridge.onWebBridge(2, action, params, null);
    }

    /**
     * @param client
     * @param params
     */
    @Override
    public boolean handleWebViewRequest(@NonNull String client, @NonNull String action, @NonNull String params) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        // The client argument is ignored; action and params are forwarded with source code 2 like
        // the other web view overloads.
        return mWebEventBridge.onWebBridge(2, action, params, null);
    }


    /**
     * Permission and activity results go only to the event bridge; before onWebCreate they are
     * logged and discarded.
     */
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onRequestPermissionsResult, mWebEventBridge is null");
            return;
        }
        mWebEventBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public void onWebActivityResult( int requestCode, int resultCode, Intent data) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        mWebEventBridge.onActivityResult(requestCode, resultCode, data);
    }

    public void onWebCreate(IWebView iWebView) {
        WebLog.i(TAG, "onWebCreate: ");
        // The proxy manager has to exist before the event bridge is constructed, because the
        // bridge takes it as a constructor argument.
        mBridgeProxyManager = new BridgeProxyManager(this);

        mWebEventBridge = new WebEventBridge(this, iWebView, mBridgeProxyManager);
        // Plugins are added and the bridge registered before any proxy is added or the web view is
        // told the bridge is ready.
        mWebEventBridge.addPlugins(WebPluginsFactory.getWebPlugins());
        mWebEventBridge.onRegister();

        //添加内置的Proxy
        addInnerProxy();

        // The web view is notified after the built-in proxy is in place but before
        // activity-supplied proxies are collected.
        iWebView.onBridgeInit();

        // Dynamic proxies need both a fragment and its activity; when either is null only a
        // warning is logged and the built-in proxy is the only one registered.
        if (iWebView.getBaseFragment() != null && iWebView.getBaseFragment().getActivity() != null) {
            registerProxy(iWebView.getBaseFragment().getActivity());
        }else{
            WebLog.w(TAG, "No dynamic proxy in WebContainer");
        }

        // onCreate runs last, after every plugin and proxy has been added.
        mWebEventBridge.onCreate();
    }

    public void onWebDestroy() {
        if (mWebEventBridge != null) {
            // The event bridge is destroyed while its proxy manager is still intact, and only then
            // is the manager reset in releaseBridge.
            mWebEventBridge.onDestroy();//先调用onDestroy，然后再释放
        }

        releaseBridge();
    }

    public void onWebPause() {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        mWebEventBridge.onPause();
    }

    public void onWebResume() {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        mWebEventBridge.onResume();
    }

    public void sendEvent(@NonNull Bundle bundle) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        // Unlike the String overloads, this one returns nothing, so a caller cannot tell whether
        // the bundle was sent or dropped.
        mWebEventBridge.sendEvent(bundle);
    }

    /***
     * 发送消息，和Event模块的代理，对外开放
     * @param module
     * @param action
     * @param param
     * @deprecated
     */
    @Override
    @Deprecated
    public boolean sendEvent(@NonNull String module, @NonNull String action, @NonNull String param) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return false;
        }
        // The module argument is ignored; the action is passed to the bridge as the event name
        // together with param.
        return mWebEventBridge.sendEvent(action, param);
    }

    /***
     * 发送消息，和Event模块的代理，对外开放
     * @param module
     * @param action
     * @param param
     */
    @Override
    public boolean sendEvent(@NonNull String module, @NonNull String action, @NonNull Object param) {
        if (mWebEventBridge == null) {
            WebLog.w(TAG, "onWebPause, mWebEventBridge is null");
            return false;
        }
        return mWebEventBridge.sendEvent(action, param);
    }
}
