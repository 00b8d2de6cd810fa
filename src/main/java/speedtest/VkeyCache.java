package speedtest;

import com.tencent.karaoke.common.network.cdn.vkey.ExpressInfo;

import java.util.ArrayList;

import app.songdata.ServerConfig;

/**
 * The last race's express infos: the run that made them (its createTime) and when they were kept,
 * so that a later run can tell whether they are still fresh.
 */
public class VkeyCache {
    private long createTime;
    private long updateTime;
    private ExpressInfo primaryInfo;
    private ExpressInfo secondaryInfo;

    public synchronized void update(long createTime, ExpressInfo primaryInfo, ExpressInfo secondaryInfo) {
        this.createTime = createTime;
        this.primaryInfo = primaryInfo == null ? null : primaryInfo.copy();
        this.secondaryInfo = secondaryInfo == null ? null : secondaryInfo.copy();
        this.updateTime = System.currentTimeMillis();
    }

    /** 0 until the first update. */
    public synchronized long getUpdateTime() {
        return updateTime;
    }

    /** The primary servers that the kept race ranked; empty when nothing is kept. */
    public synchronized ArrayList<ServerConfig> getCachedResult() {
        if (primaryInfo == null || primaryInfo.mServers == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(primaryInfo.mServers);
    }
}
