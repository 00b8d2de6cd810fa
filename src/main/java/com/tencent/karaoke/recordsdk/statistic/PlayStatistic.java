/*
 * Accumulates playback write lengths and timestamps and turns them into PlayStatisticInfo records
 * on a concurrent queue. updatePlayInfo adds each write; once the pending length reaches
 * REPORT_LENGTH_THRESHOLD, or when flush is called, a record is built from the totals and the
 * counters are reset.
 */
package com.tencent.karaoke.recordsdk.statistic;

import androidx.annotation.Nullable;

import audiostat.AudioStatistic;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PlayStatistic implements AudioStatistic {
    public static class PlayStatisticInfo {
        public long totalCost;
        public long totalWriteLength;
        public double totalWriteTime;

        @Override
        public String toString() {
            return "PlayStatisticInfo:[PlayTotalCost=" + totalCost + ", PlayWriteTotalLength=" + totalWriteLength + ", mPlayWriteTime=" + totalWriteTime + "]";
        }
    }

    public long startTimestamp;
    public long lastTimestamp;
    public long pendingWriteLength;
    /**
     * Returned directly by getInfos, so readers consume the same queue that this object fills.
     */
    public ConcurrentLinkedQueue<PlayStatisticInfo> infos = new ConcurrentLinkedQueue<>();


    @Nullable
    public PlayStatisticInfo createInfo() {
        PlayStatisticInfo info = null;
        double mPlayWriteTime = AudioByteMath.bytesToMillis((int) pendingWriteLength);
        // A record is made only for more than one second of audio: 176400 bytes give exactly 1000
        // ms and are dropped.
        if (mPlayWriteTime - 1000 >= 0.0001f) {
            info = new PlayStatisticInfo();
            info.totalWriteLength = pendingWriteLength;
            info.totalWriteTime = mPlayWriteTime;
            info.totalCost = lastTimestamp - startTimestamp;
        }
        return info;
    }

    public ConcurrentLinkedQueue<PlayStatisticInfo> getInfos() {
        return infos;
    }

    public void reset() {
        startTimestamp = 0L;
        lastTimestamp = 0L;
        pendingWriteLength = 0L;
    }

    public void flush() {
        PlayStatisticInfo info = createInfo();
        if (info != null) {
            infos.add(info);
        }
        // Counters reset even when no record was made, so a remainder of one second or less is
        // discarded.
        reset();
    }

    public void updatePlayInfo(long timestamp, long length) {
        if (startTimestamp == 0L) {
            //修改下时间戳，将首次播放的时间戳计算为首次播放开始时间
            startTimestamp = timestamp - (int) AudioByteMath.bytesToMillis((int) length);
            LogUtil.i("PlayStatistic", "updatePlayInfo -> mStartTimestamp:" + startTimestamp);
        }
        lastTimestamp = timestamp;
        pendingWriteLength += length;
        if (pendingWriteLength >= AudioStatistic.REPORT_LENGTH_THRESHOLD) {
            PlayStatisticInfo info = createInfo();
            if (info != null) {
                infos.add(info);
            }
            reset();
        }
    }

}
