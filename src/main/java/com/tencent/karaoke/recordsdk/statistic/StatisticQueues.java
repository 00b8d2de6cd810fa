/*
 * Pairs the recording and playback statistic queues in one object; both fields stay null until
 * assigned.
 */
package com.tencent.karaoke.recordsdk.statistic;

import java.util.concurrent.ConcurrentLinkedQueue;

public class StatisticQueues {
    public ConcurrentLinkedQueue<RecordStatistic.StatisticInfo> statisticInfos;
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> playInfos;
}
