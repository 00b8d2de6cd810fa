/*
 * Keeps one lazily created set of singing-score thresholds (perfect, great, good) read from the
 * config store's SingScoreMap section, with debug setters that replace them at run time and log
 * the change. getInstance builds the single instance with double-checked locking on the volatile
 * instance field. When a SwordSwitches bit is set and SwordProxy reports the call supported, it
 * returns the proxy's result instead.
 */
package app.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ScoreConfigManager {

    public static volatile ScoreConfigManager instance;

    /**
     * The constructor always overwrites these initial values with parsed config values, and it
     * passes a string default equal to each initializer.
     */
    public int perfectScore = 90;

    public int greatScore = 85;

    public int goodScore = 75;

    public ScoreConfigManager() {
        // Integer.parseInt throws NumberFormatException for text that is not a whole number; that
        // exception escapes getInstance and leaves instance null, so the next call tries again.
        perfectScore = Integer.parseInt(KaraokeProvider.getConfigStore().getConfig("SingScoreMap", "Perfect", "90"));
        greatScore = Integer.parseInt(KaraokeProvider.getConfigStore().getConfig("SingScoreMap", "Great", "85"));
        goodScore = Integer.parseInt(KaraokeProvider.getConfigStore().getConfig("SingScoreMap", "Good", "75"));
    }

    public static ScoreConfigManager getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[76] >> 0 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(null, null, 53409);
            if (_result.isSupported) {
                return (ScoreConfigManager) _result.result;
            }
        }
        if (instance == null) {
            synchronized (ScoreConfigManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance, and volatile makes the finished object
                // visible to other threads.
                if (instance == null) {
                    instance = new ScoreConfigManager();
                }
            }
        }
        return instance;
    }

    public void setGoodScore(int goodScore) {
        this.goodScore = goodScore;
    }

    public void setPerfectScore(int perfectScore) {
        this.perfectScore = perfectScore;
    }

    public int getGoodScore() {
        return goodScore;
    }

    public int getPerfectScore() {
        return perfectScore;
    }

    /**
     * Has the same effect as setGoodScore plus a debug log line, but SwordProxy can take the call
     * first.
     */
    public void setDebugScoreGood(int debugGoodScore) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[77] >> 5 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(debugGoodScore, this, 53422);
            if (_result.isSupported) {
                return;
            }
        }
        this.goodScore = debugGoodScore;
        LogUtil.d("ScoreConfigManager", "setDebugScoreGood debugGoodScore:" + debugGoodScore);
    }

    public void setDebugScorePerfect(int debugPerfectScore) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[78] >> 5 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(debugPerfectScore, this, 53430);
            if (_result.isSupported) {
                return;
            }
        }
        this.perfectScore = debugPerfectScore;
        LogUtil.d("ScoreConfigManager", "setDebugScorePerfect debugPerfectScore:" + debugPerfectScore);
    }
}
