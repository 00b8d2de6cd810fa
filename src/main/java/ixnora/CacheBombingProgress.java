/*
 * Tracks bombing progress across rounds in six fields: a done-round counter, a list of
 * CacheBombingInfo records, a current count, a time value, a list of CacheDailyBombingProgress
 * entries and a list of consume id strings. readFrom and writeTo walk tags 0 to 5 in field order.
 * The three lists are optional on write, while the longs are always emitted. Reading the lists
 * relies on three static template lists, each seeded with one default element when the class
 * initializes, and the daily entries in turn carry their own CacheBombingInfo lists.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheBombingProgress extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These three public static lists are shared by every instance and every read. readFrom hands
     * each one to the stream for its tag, so clearing or replacing one affects all later reads of
     * this type.
     */
    public static ArrayList<CacheBombingInfo> cache_vctBombInfos = new ArrayList<>();
    public static ArrayList<CacheDailyBombingProgress> cache_vctDailyProgress = new ArrayList<>();
    public static ArrayList<String> cache_vctConsumeIds = new ArrayList<>();
    public long uDoneRoundTimes;
    public java.util.ArrayList<CacheBombingInfo> vctBombInfos;
    public long uCurNum;
    public long uTime;
    public java.util.ArrayList<CacheDailyBombingProgress> vctDailyProgress;
    public java.util.ArrayList<String> vctConsumeIds;

    public CacheBombingProgress() {
        this.uDoneRoundTimes = 0L;
        this.vctBombInfos = null;
        this.uCurNum = 0L;
        this.uTime = 0L;
        this.vctDailyProgress = null;
        this.vctConsumeIds = null;
    }

    /**
     * Constructors take fields in declaration order, and any field not given is 0 for a long or
     * null for a list. For example, new CacheBombingProgress(3L) has uDoneRoundTimes 3 and no
     * lists.
     */
    public CacheBombingProgress(long uDoneRoundTimes) {
        this.vctBombInfos = null;
        this.uCurNum = 0L;
        this.uTime = 0L;
        this.vctDailyProgress = null;
        this.vctConsumeIds = null;
        this.uDoneRoundTimes = uDoneRoundTimes;
    }

    public CacheBombingProgress(long uDoneRoundTimes, java.util.ArrayList<CacheBombingInfo> vctBombInfos) {
        this.uCurNum = 0L;
        this.uTime = 0L;
        this.vctDailyProgress = null;
        this.vctConsumeIds = null;
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.vctBombInfos = vctBombInfos;
    }

    public CacheBombingProgress(long uDoneRoundTimes, java.util.ArrayList<CacheBombingInfo> vctBombInfos, long uCurNum) {
        this.uTime = 0L;
        this.vctDailyProgress = null;
        this.vctConsumeIds = null;
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.vctBombInfos = vctBombInfos;
        this.uCurNum = uCurNum;
    }

    public CacheBombingProgress(long uDoneRoundTimes, java.util.ArrayList<CacheBombingInfo> vctBombInfos, long uCurNum, long uTime) {
        this.vctDailyProgress = null;
        this.vctConsumeIds = null;
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.vctBombInfos = vctBombInfos;
        this.uCurNum = uCurNum;
        this.uTime = uTime;
    }

    public CacheBombingProgress(long uDoneRoundTimes, java.util.ArrayList<CacheBombingInfo> vctBombInfos, long uCurNum, long uTime, java.util.ArrayList<CacheDailyBombingProgress> vctDailyProgress) {
        this.vctConsumeIds = null;
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.vctBombInfos = vctBombInfos;
        this.uCurNum = uCurNum;
        this.uTime = uTime;
        this.vctDailyProgress = vctDailyProgress;
    }

    public CacheBombingProgress(long uDoneRoundTimes, java.util.ArrayList<CacheBombingInfo> vctBombInfos, long uCurNum, long uTime, java.util.ArrayList<CacheDailyBombingProgress> vctDailyProgress, java.util.ArrayList<String> vctConsumeIds) {
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.vctBombInfos = vctBombInfos;
        this.uCurNum = uCurNum;
        this.uTime = uTime;
        this.vctDailyProgress = vctDailyProgress;
        this.vctConsumeIds = vctConsumeIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uDoneRoundTimes = jceInputStream.f(this.uDoneRoundTimes, 0, false);
        this.vctBombInfos = (java.util.ArrayList) jceInputStream.h(cache_vctBombInfos, 1, false);
        this.uCurNum = jceInputStream.f(this.uCurNum, 2, false);
        this.uTime = jceInputStream.f(this.uTime, 3, false);
        this.vctDailyProgress = (java.util.ArrayList) jceInputStream.h(cache_vctDailyProgress, 4, false);
        this.vctConsumeIds = (java.util.ArrayList) jceInputStream.h(cache_vctConsumeIds, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uDoneRoundTimes, 0);
        java.util.ArrayList<CacheBombingInfo> vctBombInfos = this.vctBombInfos;
        // Each list is written only when non-null, so a progress holding just its counters emits
        // tags 0, 2 and 3 and nothing else.
        if (vctBombInfos != null) {
            jceOutputStream.n(vctBombInfos, 1);
        }
        jceOutputStream.j(this.uCurNum, 2);
        jceOutputStream.j(this.uTime, 3);
        java.util.ArrayList<CacheDailyBombingProgress> vctDailyProgress = this.vctDailyProgress;
        if (vctDailyProgress != null) {
            jceOutputStream.n(vctDailyProgress, 4);
        }
        java.util.ArrayList<String> vctConsumeIds = this.vctConsumeIds;
        if (vctConsumeIds != null) {
            jceOutputStream.n(vctConsumeIds, 5);
        }
    }

    static {
        // The templates are seeded with a default CacheBombingInfo, a default
        // CacheDailyBombingProgress and one string. This runs once at class load, before any
        // readFrom can use them.
        cache_vctBombInfos.add(new CacheBombingInfo());
        cache_vctDailyProgress.add(new CacheDailyBombingProgress());
        cache_vctConsumeIds.add("");
    }
}
