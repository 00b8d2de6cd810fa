/*
 * Default response callback that ignores replies and turns errors into a short toast.
 */
package net;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;

public class ResponseErrorHandler<Req, Rsp> implements ResponseCallback<Req, Rsp> {

    @Override
    public void onReply(Req req, Rsp rsp, String traceId) {
    }

    @Override
    public void onError(Req req, Rsp rsp, int code, String message) {
        // Sword hotfix hook: an installed patch may take over this call
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[52] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{req, rsp, code, message}, this, 31624).isSupported) {
            return;
        }
        // Only code and message reach the toast rule; req and rsp are dropped.
        handleError(code, message);
    }

    /**
     * Public and non-final, so a subclass can change which errors show a toast.
     */
    public void handleError(int code, String message) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[54] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{code, message}, this, 31633).isSupported) {
            return;
        }
        // 加入一个默认的Toast弹窗处理
        if (!TextUtils.isEmpty(message) &&
                code != 0 &&
                code != -10030 &&
                code != 1908) {
            ToastUtils.showShort(message);
        }
    }
}
