/*
 * Outer task that wraps one OpusNormalLoadSubTask and delegates to it. The subtask is built in the
 * constructor from the same data and callback. execute hands the subtask to a new executor.
 * setCallback and stop forward to the subtask, so the caller sees a single task whose listener and
 * stop state stay in step with the worker that does the download.
 */
package opus.load;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.singloadservice.module.SimpleIxviToExecutor;
import com.tencent.ralroza.singloadservice.module.IxviToNullListener;

import app.task3.SingDownloadCallback;
import app.chorus3.OpusInfo2;

/**
 * description: 下载作品文件任务外层执行流程task
 */
public class OpusLoadTask extends OpusBaseLoadTask {
    // 实际执行下载的子任务
    public OpusNormalLoadSubTask subTask2;

    public OpusLoadTask(OpusInfo2 info,SingDownloadCallback cb) {
        super(info,cb);
        // Receives the param and listener already normalised by the superclass, so the subtask
        // never starts with a null callback.
        subTask2 = new OpusNormalLoadSubTask(param,listener);
    }

    @Override
    public void execute() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[196] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44775);
            if (result.isSupported) {
                return;
            }
        }

        LogUtil.i("OpusLoadTask", "execute begin");
        // A fresh executor is created on each call; the outer task does no download work itself.
        SimpleIxviToExecutor executor = new SimpleIxviToExecutor();
        executor.executeLoad(subTask2);
    }

    @Override
    public void setCallback(SingDownloadCallback l) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[198] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(l, this, 44792);
            if (result.isSupported) {
                return;
            }
        }

        // Null is swapped for a no-op listener before it is stored, which keeps the constructor's
        // rule that listener is never null.
        if (null == l) {
            LogUtil.i("OpusLoadTask", "setListener -> l is null!");
            l = new IxviToNullListener();
        }
        listener = l;
        // Forwarding keeps the subtask reporting to the same listener that getCallback returns.
        if (subTask2 != null) {
            LogUtil.i("OpusLoadTask", "setListener -> subTask");
            subTask2.setCallback(l);
        }
    }

    @Override
    public SingDownloadCallback getCallback() {
        return listener;
    }

    @Override
    public void stop() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[197] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44782);
            if (result.isSupported) {
                return;
            }
        }

        LogUtil.i("OpusLoadTask", "stop");
        // The outer flag is set as well, but only the subtask's own flag stops new downloads, in
        // downloadUrl.
        mStopped = true;
        if (subTask2 != null) {
            LogUtil.i("OpusLoadTask", "stop -> subTask");
            subTask2.stop();
        }
    }
}
