/*
 * An activity that receives WeChat SDK callbacks. onCreate and onNewIntent hand the intent to an
 * IWXAPI, which calls onReq or onResp on this activity. onReq notifies the login service adapter
 * and finishes. For auth responses, onResp builds a "Wechatauth_finished" local broadcast carrying
 * either the auth code or the error details. Cancel and deny are broadcast at once and return
 * early. Other auth results are broadcast after 250 ms, and, like non-auth responses, go to the
 * service adapter before the activity finishes.
 */
package com.tencent.ralroza.wxapi;

import app.login.impl.ServiceHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 接收微信回调协议
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent uses it without a null check.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[101] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 32016).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        try {
            // A failure creating the API or handling the intent is only logged; no callback runs
            // and the activity is not finished here.
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtil.e("WXEntryActivity", "intent unexpected.", e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[103] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 32029).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Updating the stored intent makes later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[104] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(baseReq, this, 32040).isSupported) {
            return;
        }
        LogUtil.d("WXEntryActivity", "onReq");
        ServiceHolder.instance.getServiceAdapter().onWeChatRequest(this, null);
        baseReq.getType();
        LogUtil.i("WXEntryActivity", "从微信启动");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[106] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(baseResp, this, 32050).isSupported) {
            return;
        }
        LogUtil.i("WXEntryActivity", "onResp:收到回调");
        // 1: auth response
        if (baseResp.getType() == 1) {
            final Intent intent = new Intent("Wechatauth_finished");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK: //授权成功
                    String authId = ((SendAuth.Resp) baseResp).code;
                    intent.putExtra("Wechat_auth_succeed", true);
                    intent.putExtra("Wechat_auth_id", authId);
                    break;

                // Cancel and deny share the default branch; the check inside separates them from
                // other failures.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:                      //用户拒绝授权
                case BaseResp.ErrCode.ERR_USER_CANCEL:                      //用户取消
                default:                                                    //鉴权失败
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL || baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                        LogUtil.w("WXEntryActivity", "cancel wx auth");
                        intent.putExtra("Wechat_auth_succeed", false);
                        intent.putExtra("Wechat_auth_error_code", baseResp.errCode);
                        intent.putExtra("Wechat_auth_error_msg", baseResp.errStr);
                        // Cancel and deny are broadcast right away, then the activity finishes and
                        // returns, skipping onWeChatResponse.
                        KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent);
                        finish();
                        return;
                    }
                    LogUtil.w("WXEntryActivity", "fail to auth with wechat, errorCode:" + baseResp.errCode + " errorMsg:"
                            + baseResp.errStr);
                    intent.putExtra("Wechat_auth_succeed", false);
                    intent.putExtra("Wechat_auth_error_code", baseResp.errCode);
                    intent.putExtra("Wechat_auth_error_msg", baseResp.errStr);
                    // After this branch the intent is posted through broadcastIntent 250 ms later
                    // on a new Handler, while the activity finishes immediately below.
                    break;
            }

            // Delay 250 ms before sending the broadcast.
            new Handler().postDelayed(() -> broadcastIntent(intent), 250);
        }
        // This runs for non-auth responses and for auth results other than cancel or deny, and
        // runs before the delayed broadcast is sent.
        ServiceHolder.instance.getServiceAdapter().onWeChatResponse(baseResp.getType(), baseResp.errCode, baseResp.transaction);
        finish();
    }

    /**
     * Static and free of activity state, so the delayed post can run after the activity has
     * finished.
     */
    public static void broadcastIntent(Intent intent) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[108] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(intent, null, 32069).isSupported) {
            return;
        }
        KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent);
    }

}
