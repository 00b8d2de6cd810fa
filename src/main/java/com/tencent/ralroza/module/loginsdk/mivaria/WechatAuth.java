/*
 * Runs WeChat authorization through a local broadcast rather than through activity results. auth
 * registers a receiver for the "Wechatauth_finished" action that wraps the caller's listener, then
 * sends a SendAuth request through the SDK API. The context is held weakly, so registration, the
 * request and unregistration each do nothing once it has been collected. onActivityResult is empty
 * and isChannelRequestCode claims no request code.
 */
package com.tencent.ralroza.module.loginsdk.mivaria;

import activityholder.ActivityHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callback10.ResultCallback;
import authcore.ThirdPartyAuth;

import com.tencent.component.utils.LogUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.module.loginsdk.thirdauthcallback.WechatCallbackWrapper;

import java.lang.ref.WeakReference;

import wechatsdk.WechatSdkHelper;

public class WechatAuth extends ThirdPartyAuth {
    private static final String TAG = "WechatAuth";


    private IntentFilter wechatFilter;
    /**
     * Weak so that this object does not keep the context alive; each setContext call replaces it.
     */
    private WeakReference<Context> mContextRef;

    /**
     * Receiver from the most recent auth call; null before the first one.
     */
    private BroadcastReceiver mCallback = null;


    /**
     * The filter is built before setContext runs. If the proxy handles setContext, mContextRef
     * stays null and auth sends nothing.
     */
    public WechatAuth(Context context) {
        super(context);
        wechatFilter = new IntentFilter("Wechatauth_finished");
        setContext(context);
    }


    @Override
    public void setContext(Context context) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[64] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(context, this, 55715).isSupported) {
                return;
            }
        }
        mContextRef = new WeakReference<>(context);
    }

    @Override
    public boolean isChannelRequestCode(int requestCode) {
        return false;
    }

    /**
     * The receiver is registered before sendReq, so it is in place before any reply can be
     * broadcast. With no live context the new receiver is still stored in mCallback, but it is not
     * registered and no request is sent.
     */
    @Override
    public void auth(ActivityHolder activity, ResultCallback wxListenerWeakReference) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[65] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{activity, wxListenerWeakReference}, this, 55721).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "auth wechat");
        // A new receiver is created per call. The previous one is unregistered first, so unInit only
        // needs to unregister the one held here, that is, the one from the latest auth.
        if (mCallback != null && mContextRef != null && mContextRef.get() != null) {
            LocalBroadcastManager.getInstance(mContextRef.get()).unregisterReceiver(mCallback);
        }
        mCallback = new WechatCallbackWrapper(wxListenerWeakReference);
        if (mContextRef != null && mContextRef.get() != null) {
            Context context = mContextRef.get();
            if (mCallback != null && wechatFilter != null) {
                LocalBroadcastManager.getInstance(context).registerReceiver(mCallback, wechatFilter);
            }
            IWXAPI api = WechatSdkHelper.getInstance(context).getApi();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_contact,snsapi_snsevent";
            req.state = "none";
            // The boolean from sendReq is only logged; a false result is not passed to the
            // listener.
            boolean isOk = api.sendReq(req);
            LogUtil.d(TAG, isOk ? "sendReq wechat success" : "sendReq wechat fail");
        }
    }

    /**
     * Uses the context passed in rather than mContextRef.
     */
    @Override
    public boolean isAppInstalled(final Context context) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[66] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 55736);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        return WechatSdkHelper.getInstance(context).isWxInstalled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * mCallback stays set after unregistering; with no live context the receiver is left as it is.
     */
    @Override
    public void unInit() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[66] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 55731).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "unInit");
        if (mContextRef != null && mContextRef.get() != null && mCallback != null) {
            LocalBroadcastManager.getInstance(mContextRef.get()).unregisterReceiver(mCallback);
        }
    }
}
