/*
 * Empties the FEEDBACK_TYPE table of feedback type records, fetching the manager again on each
 * call and holding a private lock during the clear.
 */
package app.db;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import feedback.FeedbackList;
import app.db3.KaraokeDbService;

public class FeedbackTypeDbService extends KaraokeDbService {
    public final Object lock = new Object();

    public DbCacheManager<FeedbackList.FeedbackTypeRecord> manager;

    public void clearFeedbackTypes() {
        // When this switch bit is set and the proxy supports the call, the clear is skipped
        // entirely.
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[86] >> 7) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 53496).isSupported) {
                return;
            }
        }
        this.manager = ensureManager(FeedbackList.FeedbackTypeRecord.class, "FEEDBACK_TYPE");
        if (this.manager != null) {
            synchronized (this.lock) {
                this.manager.clearData();
            }
        }
    }
}
