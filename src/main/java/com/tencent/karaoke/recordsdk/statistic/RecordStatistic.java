package com.tencent.karaoke.recordsdk.statistic;

/** Recording-side counterpart of PlayStatistic; StatisticQueues carries its summaries. */
public class RecordStatistic {
    /** One summary of a window of recorded audio. */
    public static class StatisticInfo {
    }
}
