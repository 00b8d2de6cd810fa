/*
 * A pool task that saves the UgcCacheData it was built with through FeedDbService and returns
 * null, unless the proxy hook supplies the result first.
 */
package app.feed3;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.db.FeedDbService;
import dbcache.UgcCacheData;
import taskpool.TaskExecutor;

public class FeedClearTask implements TaskExecutor.Task2<Object> {
    /**
     * Kept from construction until run; the same object is saved each time the task runs.
     */
    public UgcCacheData cacheData;

    public FeedClearTask(UgcCacheData ugcCacheData) {
        this.cacheData = ugcCacheData;
    }

    @Override
    public Object run(TaskExecutor.Token token) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[152] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(token, this, 51619);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        FeedDbService.getInstance().saveUgcData(this.cacheData);
        return null;
    }
}
