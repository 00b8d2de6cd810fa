/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the launching intent to an
 * IWXAPI, which calls back onReq or onResp on this activity. onReq forwards the request to
 * ActionRegistry and closes. For the authorization response type, onResp builds a broadcast
 * limited to this package that carries either the authorization code or the error code and
 * message, then reports type, error code and transaction to ActionRegistry. Every path through
 * either callback ends in finish(), so the activity lives only while one callback is handled.
 */
package com.belrinor.singpal.wxapi;

import actions.ActionRegistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first and
     * assigned it.
     */
    public IWXAPI api;

    /**
     * Used by the delayed send in onResp, which runs 250 ms later, after finish() has already been
     * called on this activity.
     */
    public static void broadcastIntent(Intent intent) {
        KaraokeContext.getContext().sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            // The SDK parses the intent and dispatches it to onReq or onResp on this handler.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            // The failure is only logged; the activity is not finished on this path.
            LogUtil.e("WXEntryActivity", "intent unexpected.", e);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent() to the newest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("WXEntryActivity", "onReq");

        ActionRegistry.Companion.getInstance().onWechatReq(this, null);
        req.getType();
        LogUtil.i("WXEntryActivity", "从微信启动");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("WXEntryActivity", "onResp:收到回调");
        // Only type 1 takes the broadcast path, and only there is the response cast to
        // SendAuth.Resp; other types go straight to the ActionRegistry report below.
        if(resp.getType() == 1){
            //登陆授权响应
            Intent intent = new Intent("Wechatauth_finished");
            // Limits delivery to receivers inside this app's own package.
            intent.setPackage(getPackageName());
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast relies on the type check above; the code is read only on success.
                    String authorizationCode = ((SendAuth.Resp) resp).code;
                    intent.putExtra("Wechat_auth_succeed",true);
                    intent.putExtra("Wechat_auth_id",authorizationCode);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtil.w("WXEntryActivity","cancel wx auth");
                    intent.putExtra("Wechat_auth_succeed",false);
                    intent.putExtra("Wechat_auth_error_code", resp.errCode);
                    intent.putExtra("Wechat_auth_error_msg", resp.errStr);
                    // Denial and cancel broadcast at once instead of after the delay, then return
                    // early, so onWechatResp is not called for them.
                    KaraokeContext.getContext().sendBroadcast(intent);
                    finish();
                    return ;
                default:
                    LogUtil.w("WXEntryActivity","fail to auth with wechat, errorCode:" + resp.errCode + " errorMsg:" + resp.errStr);
                    intent.putExtra("Wechat_auth_succeed", false);
                    intent.putExtra("Wechat_auth_error_code", resp.errCode);
                    intent.putExtra("Wechat_auth_error_msg", resp.errStr);
                    break;
            }
            //发送广播
            new Handler().postDelayed(() -> broadcastIntent(intent), 250L);
        }
        // Reached by every response except an auth denial or cancel, including auth success and
        // other auth failures, whose broadcast is still pending on the handler.
        int type = resp.getType();
        int errCode = resp.errCode;
        String transaction = resp.transaction;
        ActionRegistry.Companion.getInstance().onWechatResp(type, errCode, transaction);
        finish();
    }

}
