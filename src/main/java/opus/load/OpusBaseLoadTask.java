/*
 * Base for opus download tasks: it keeps the download data and the callback given at construction,
 * and derives the task id from that data. A null callback is replaced by a no-op listener, so
 * subclasses can call listener methods without null checks.
 */
package opus.load;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.singloadservice.module.AbstractIxviToTask2;
import com.tencent.ralroza.singloadservice.module.IxviToNullListener;

import app.task3.SingDownloadCallback;
import app.chorus3.OpusInfo2;

/**
 * description: 作品下载（无论本地有没有都需要走的流程任务）
 */
public abstract class OpusBaseLoadTask extends AbstractIxviToTask2 {

    public OpusInfo2 param; // 下载所需数据
    public SingDownloadCallback listener; // 下载监听

    public OpusBaseLoadTask(OpusInfo2 info, SingDownloadCallback cb) {
        param = info;
        listener = cb;
        if (listener == null) {
            listener = new IxviToNullListener();
        }
    }

    @Override
    public final String getId() {
        // When this switch bit is set and the proxy reports the call as handled, the proxy's
        // result replaces the normal id logic. Most methods in these files open with the same
        // guard.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[192] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44739);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // A null param or an empty id falls back to one fixed string, so any two tasks without an
        // id report the same id.
        if (null != param && !TextUtils.isEmpty(param.id)) {
            return param.id;
        }
        return "OpusTaskDefaultId";
    }
}
