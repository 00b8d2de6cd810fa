/*
 * Estimates transfer speed in KB/s from timed transfers. addSample drops transfers under 50 KiB,
 * keeps the rest in a list sized 100 ordered newest start first, and on every third accepted
 * sample recomputes averageSpeed from the five newest. computeSpeed divides their total bytes by
 * the span they cover minus the idle gaps between them, so overlapping transfers are not timed
 * twice.
 */
package app.network.stats;

import com.tencent.component.network.module.statistics.common.SortedFixedLinkedList;

import java.util.Comparator;

/**
 * 网络速度测量工具
 * 根据传输采样计算平均速度
 */
public class SpeedMeter {
    public static class Sample {
        /** 采样数据量（字节） */
        public long bytes;
        /** 开始时间（毫秒） */
        public long startTime;
        /** 结束时间（毫秒） */
        public long endTime;
    }
    /**
     * Only shouldCompute changes it, and addSample calls that while holding the samples lock.
     */
    public int counter = 0;
    /** 按开始时间降序排列的采样列表 */
    public final SortedFixedLinkedList<Sample> samples =
            new SortedFixedLinkedList<Sample>(100, DESCENDING_ORDER, false);

    /**
     * Returns -1 when lhs started later, so newer samples sort ahead; equal start times compare as
     * 0.
     */
    public static final Comparator<Sample> DESCENDING_ORDER = new Comparator<Sample>() {
        @Override
        public int compare(Sample lhs, Sample rhs) {
            long lhsStart = lhs.startTime;
            long rhsStart = rhs.startTime;
            if (lhsStart > rhsStart)
                return -1;
            if (lhsStart < rhsStart)
                return 1;
            return 0;
        }
    };

    /** 当前平均速度（KB/s） */
    public float averageSpeed;
    /** 总采样次数 */
    public int sampleCount;

    /** 单例持有者 */
    public static class SpeedMeterHolder {
        public static final SpeedMeter INSTANCE = new SpeedMeter();
    }

    /**
     * 获取单例实例
     */
    public static SpeedMeter getInstance() {
        return SpeedMeterHolder.INSTANCE;
    }

    /**
     * 构造函数
     */
    public SpeedMeter() {}

    /**
     * 添加一次速度采样
     *
     * @param bytesTransferred 传输的字节数
     * @param beginTime 开始时间（毫秒）
     * @param endTime 结束时间（毫秒）
     */
    public void addSample(long bytesTransferred, long beginTime, long endTime) {
        // 太小的数据量不作为样本处理
        if (bytesTransferred < 50 * 1024)
            return;

        Sample sample = new Sample();
        sample.bytes = bytesTransferred;
        // Ordering the two times keeps the interval valid even if the arguments arrive swapped.
        sample.startTime = SpeedMeter.minLong(beginTime, endTime);
        sample.endTime = SpeedMeter.maxLong(beginTime, endTime);

        synchronized (samples) {
            samples.add(sample);
            sampleCount++;
            // 隔 3 次采样后计算速度；可以及时刷新但不会太频繁地执行
            if (shouldCompute())
                computeSpeed(5); // 只采用最新的 5 个样本计算速度
        }
    }

    /**
     * 判断是否应该重新计算速度
     * 策略：跳过前两次采样，在第三个采样点计算一次，然后重置计数器
     */
    public final boolean shouldCompute() {
        // counter goes 0, 1, 2: the first two calls return false, the third resets it and returns
        // true, so speed is recomputed on every third accepted sample.
        if (counter++ < 2)
            return false;

        counter = 0;
        return true;
    }

    /**
     * 计算平均速度
     *
     * @param limit 只计算最近 N 个样本的速度（如果为正数）
     */
    public final void computeSpeed(int limit) {
        long totalBytes = 0;
        int size = samples.size();

        // limit 5 with 8 stored samples uses indexes 0 to 4, the five newest; a non-positive limit
        // uses them all.
        if (limit > 0)
            size = SpeedMeter.minInt(size, limit);
        if (size <= 0)
            return;

        long overlappingTime = 0; // 采样之间的间隔时间，需排除

        // The walk starts at the oldest selected sample, whose gap with itself is 0, and moves
        // toward index 0, widening [tStart, tEnd] as it goes.
        size--;
        Sample last = samples.get(size);
        long tStart = last.startTime;
        long tEnd = last.endTime;
        while (true) {
            Sample sample = samples.get(size);

            totalBytes += sample.bytes;

            long curStart = sample.startTime;
            long curEnd = sample.endTime;

            // Gaps are measured against the merged span, so a sample inside it adds nothing.
            // Example: [0, 1000] then [3000, 4000] adds a 2000 ms gap, span [0, 4000], elapsed
            // 2000 ms; 200 KiB over 2 s gives 100 KB/s.
            overlappingTime += SpeedMeter.gapDuration(tStart, tEnd, curStart, curEnd);

            tStart = SpeedMeter.minLong(tStart, curStart);
            tEnd = SpeedMeter.maxLong(tEnd, curEnd);

            if (--size < 0)
                break;
        }

        // 除去产生暂停的时间
        long elapsedTime = tEnd - tStart - overlappingTime;
        // If every sample shares one instant the elapsed time is 0 and averageSpeed keeps its
        // previous value.
        if (elapsedTime <= 0)
            return;

        double totalBytesKB = totalBytes / 1024.0;
        double elapsedTimeS = elapsedTime / 1000.0;

        averageSpeed = (totalBytesKB > 0 && elapsedTimeS > 0) ?
                (float) (totalBytesKB / elapsedTimeS) : 0;
    }

    /**
     * 计算两个时间段之间的间隔时长
     * 若两段时间有重叠，返回 0
     *
     * @param start1 第一段开始时间
     * @param end1 第一段结束时间
     * @param start2 第二段开始时间
     * @param end2 第二段结束时间
     * @return 间隔时长（毫秒）
     */
    public static long gapDuration(long start1, long end1, long start2, long end2) {
        // start1 ~ end1 表示已经加起来的时间段，现将第二段时间加进来
        if (start2 > end1)
            // 第二段时间在第一段之后，计算间隔时长
            return start2 - end1;
        else if (start1 > end2)
            // 第二段时间在第一段之前，也计算间隔时长
            return start1 - end2;

        // 两段时间有重叠，用不着减
        return 0;
    }

    public static long minLong(long a, long b) {
        return (a >= b) ? b : a;
    }

    public static long maxLong(long a, long b) {
        return (a > b) ? a : b;
    }

    public static int minInt(int a, int b) {
        return (a >= b) ? b : a;
    }
}
