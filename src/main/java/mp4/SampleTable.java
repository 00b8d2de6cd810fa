/*
 * Tracks one track's samples in parallel arrays of timestamps and a running counter, converts
 * sample indexes to time, answers seek lookups and streams each sample's bytes to trackOutput.
 * addSample records entries, while incrementSyncCount advances the counter stored with them.
 * currentSample moves forward through readSample and jumps through seekToTime. setSampleCount must
 * run before readSample so that remainingSize holds the sample's byte count.
 */
package mp4;

import c1.b0;
import c1.c0;
import c1.e0;
import c1.m_2;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Arrays;

public final class SampleTable {

    public final e0 trackOutput;
    public final int keyType;
    public final int otherType;

    public long[] timestampsUs;
    public int[] sizes;
    public int sampleCount;
    public int sampleOffset;
    public int currentSample;
    public int remainingSize;
    public int remainingInitial;
    public final int timescale;
    public final long durationUs;

    public SampleTable(int trackId, int trackType, long durationUs, int timescale, e0 trackOutput) {
        Assertions.a(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.trackOutput = trackOutput;
        // trackType 2 matches two type codes; trackType 1 matches only keyType, since otherType is
        // -1.
        keyType = buildFourCc(trackId, trackType == 2 ? 1667497984 : 1651965952);
        otherType =
                trackType == 2 ? buildFourCc(trackId, 1650720768) : -1;
        timestampsUs = new long[512];
        sizes = new int[512];
    }

    public static int buildFourCc(int trackId, int fourChars) {
        // Two decimal digits as bytes: trackId 12 gives '1' (49) | '2' (50) << 8 = 12849, which is
        // then ORed with fourChars; only ids 0 to 99 give two digits.
        int trackIdBytes = (trackId / 10 + '0') | (trackId % 10 + '0') << 8;
        return trackIdBytes | fourChars;
    }

    public void advanceSample() {
        currentSample++;
    }

    public void addSample(long timeUs) {
        // 扩容
        if (sampleCount == sizes.length) {
            // Grows by half: 512, then 768, then 1152.
            int length = timestampsUs.length * 3 / 2;
            timestampsUs = Arrays.copyOf(timestampsUs, length);
            sizes = Arrays.copyOf(sizes, length);
        }
        timestampsUs[sampleCount] = timeUs;
        // sizes holds the counter from incrementSyncCount, not a byte size, so its values never
        // decrease as samples are added.
        sizes[sampleCount] = sampleOffset;
        sampleCount++;
    }

    /**
     * 把timestamp跟size数组裁剪到样本个数
     */
    public void trimArrays() {
        timestampsUs = Arrays.copyOf(timestampsUs, sampleCount);
        sizes = Arrays.copyOf(sizes, sampleCount);
    }

    public long sampleToTime(int sampleIndex) {
        // Multiplies before dividing to keep precision: durationUs 1000000 and timescale 25 give
        // 40000 for index 1 and 120000 for index 3.
        return durationUs * sampleIndex / timescale;
    }

    /**
     * 当前样本对应的时间
     */
    public long getCurrentTimeUs() {
        return sampleToTime(currentSample);
    }

    /**
     * 单个样本的时长
     */
    public long getFrameDurationUs() {
        return sampleToTime(1);
    }

    public c0 getSampleTime(int index) {
        long periodTime = getFrameDurationUs();
        long positionUs = sizes[index] * periodTime;
        return new c0(positionUs, timestampsUs[index]);
    }

    public b0.a_2 getSeekPoints(long timeUs) {
        // getFrameDurationUs()为每个单帧的播放的时长
        // 获取时间序号：id=timeus/per-frameduation
        int index = (int) (timeUs / getFrameDurationUs());
        int clippedIndex = Util.h(sizes, index, true, true);
        // With a frame duration of 40000, timeUs 130000 gives index 3; an exact match in sizes
        // yields one point, and otherwise the point and its successor are returned when a
        // successor exists.
        if (sizes[clippedIndex] == index) {
            return new b0.a_2(getSampleTime(clippedIndex));
        }
        c0 seekPoint = getSampleTime(clippedIndex);
        return (clippedIndex + 1 < timestampsUs.length)
                ? new b0.a_2(seekPoint, getSampleTime(clippedIndex + 1))
                : new b0.a_2(seekPoint);
    }

    public boolean matchesTrackType(int trackType) {
        return keyType == trackType || otherType == trackType;
    }

    public void incrementSyncCount() {
        sampleOffset++;
    }

    public boolean isKeyframe() {
        return Arrays.binarySearch(sizes, currentSample) >= 0;
    }

    /**
     * 将input中的数据写入trackOutput；整块读完时提交样本信息并返回true，否则返回false
     */
    public boolean readSample(m_2 input) throws IOException {
        // remainingSize shrinks by what trackOutput.a returns; until it reaches 0 the method
        // returns false and is called again.
        remainingSize -= trackOutput.a(input, remainingSize, false);
        if (remainingSize == 0) {
            // An empty sample commits nothing but still advances currentSample.
            if (remainingInitial > 0) {
                trackOutput.b(getCurrentTimeUs(), isKeyframe() ? 1 : 0, remainingInitial, 0, null);
            }
            advanceSample();
            return true;
        }
        return false;
    }

    public void setSampleCount(int sampleFragmentSize) {
        this.remainingSize = sampleFragmentSize;
        this.remainingInitial = sampleFragmentSize;
    }

    public void seekToTime(long ptsUs) {
        // 类似getSeekPoints，根据时间找到对应的id
        int id = (sampleCount == 0) ? 0 :
                sizes[Util.i(timestampsUs, ptsUs, true, true)];
        currentSample = id;
    }
}
