/*
 * Builds request type 1108, which replaces the main bound account. It keeps the weak listener for
 * onReplaceResult and registers the same callback as the error listener.
 */
package app.accountbind;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.ralroza.userinfoservice_interface.listener.ReplaceBindMainTokenListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.report.KaraokeConfig;
import bravero.ReplaceBindMainAccountReq;

public class ReplaceBindMainAccountRequest extends Request {

    public final static String COMMAND = "account.webapp.repalce_bind_mainaccount";
    public WeakReference<ReplaceBindMainTokenListener> listener;

    public ReplaceBindMainAccountRequest(WeakReference<ReplaceBindMainTokenListener> listener,
                                         String strOpenid, String strToken, String strTokenSecret, int iTokenType, int iSubTokenType, Map<String, String> mapExtend) {
        super(COMMAND, 1108);
        this.listener = listener;
        setErrorListener(new WeakReference(listener.get()));
        // The open id, token types and extension map are logged, but the token and secret are
        // written as *** so their values never reach the log.
        LogUtil.i("SetReplaceBindMainAccountReq", " strOpenid " + strOpenid + " strToken *** strTokenSecret *** iTokenType " + iTokenType + " iSubTokenType " + iSubTokenType + " mapExtend " + mapExtend);
        // The first numeric argument is a fixed literal, and the QUA string is read from
        // KaraokeConfig at construction time. This means it reflects the configuration when the
        // request is built, not when it is sent.
        req = new ReplaceBindMainAccountReq(1000718l, strOpenid, strToken, KaraokeConfig.getInstance().getQua(), strTokenSecret, iTokenType, iSubTokenType, mapExtend);
    }
}
