/*
 * Requests tips.get_upgrade_reddot for an upgrade key. It holds the caller's listener only through
 * a WeakReference, so the request does not keep the listener alive.
 */
package reddot;

import app.callback4.UpgradeListener;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import mimevik.GetUpgradeReddotReq;

/**
 * 获取升级小红点的请求，持有回调对象的弱引用
 */
public class GetUpgradeReddotRequest extends Request {
    public WeakReference<UpgradeListener> listenerRef;

    public GetUpgradeReddotRequest(String upgradeKey, WeakReference<UpgradeListener> listenerRef) {
        super("tips.get_upgrade_reddot");
        req = new GetUpgradeReddotReq(upgradeKey);
        this.listenerRef = listenerRef;
    }

    /**
     * 返回回调对象，未设置或已被回收时为 null
     */
    public UpgradeListener getListener(){
        byte[] switches = SwordSwitches.switches18;
        // When this switch bit is set and the proxy supports the call, the proxied result is
        // returned as the listener.
        if (switches != null && ((switches[169] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42160);
            if(result.isSupported){
                return (UpgradeListener) result.result;
            }
        }

        if(listenerRef == null) return  null;
        else return listenerRef.get();
    }
}
