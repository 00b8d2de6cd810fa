/*
 * Holds one day's bombing progress in five fields: a day value, a starting round id, a list of
 * CacheBombingInfo records, a current level and a current count. Fields travel under tags 0 to 4
 * in declaration order, and only the list is optional on write. Reading the list relies on a
 * static template seeded with one default CacheBombingInfo. CacheBombingProgress holds a list of
 * these in its daily progress field.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheDailyBombingProgress extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<CacheBombingInfo> cache_vctBombingInfos = new ArrayList<>();
    public long uDay;
    public long uStartRoundId;
    public java.util.ArrayList<CacheBombingInfo> vctBombingInfos;
    // 当前在刷的关卡等级
    public long uCurLevel;
    public long uCurNum;

    public CacheDailyBombingProgress() {
        this.uDay = 0L;
        this.uStartRoundId = 0L;
        this.vctBombingInfos = null;
        // Every constructor that does not take uCurLevel sets it to 1, not 0, so a default
        // instance starts at level 1 while its nested CacheBombingInfo records default their own
        // level to 0.
        this.uCurLevel = 1L;
        this.uCurNum = 0L;
    }

    public CacheDailyBombingProgress(long uDay) {
        this.uStartRoundId = 0L;
        this.vctBombingInfos = null;
        this.uCurLevel = 1L;
        this.uCurNum = 0L;
        this.uDay = uDay;
    }

    /**
     * Parameters follow declaration order. For example, new CacheDailyBombingProgress(20L, 5L)
     * gives uDay 20, uStartRoundId 5, no list, uCurLevel 1 and uCurNum 0.
     */
    public CacheDailyBombingProgress(long uDay, long uStartRoundId) {
        this.vctBombingInfos = null;
        this.uCurLevel = 1L;
        this.uCurNum = 0L;
        this.uDay = uDay;
        this.uStartRoundId = uStartRoundId;
    }

    public CacheDailyBombingProgress(long uDay, long uStartRoundId, java.util.ArrayList<CacheBombingInfo> vctBombingInfos) {
        this.uCurLevel = 1L;
        this.uCurNum = 0L;
        this.uDay = uDay;
        this.uStartRoundId = uStartRoundId;
        this.vctBombingInfos = vctBombingInfos;
    }

    public CacheDailyBombingProgress(long uDay, long uStartRoundId, java.util.ArrayList<CacheBombingInfo> vctBombingInfos, long uCurLevel) {
        this.uCurNum = 0L;
        this.uDay = uDay;
        this.uStartRoundId = uStartRoundId;
        this.vctBombingInfos = vctBombingInfos;
        this.uCurLevel = uCurLevel;
    }

    public CacheDailyBombingProgress(long uDay, long uStartRoundId, java.util.ArrayList<CacheBombingInfo> vctBombingInfos, long uCurLevel, long uCurNum) {
        this.uDay = uDay;
        this.uStartRoundId = uStartRoundId;
        this.vctBombingInfos = vctBombingInfos;
        this.uCurLevel = uCurLevel;
        this.uCurNum = uCurNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uDay = jceInputStream.f(this.uDay, 0, false);
        this.uStartRoundId = jceInputStream.f(this.uStartRoundId, 1, false);
        this.vctBombingInfos = (java.util.ArrayList) jceInputStream.h(cache_vctBombingInfos, 2, false);
        // The current uCurLevel is passed in, so a freshly built instance offers 1 to the stream
        // for tag 3, not 0.
        this.uCurLevel = jceInputStream.f(this.uCurLevel, 3, false);
        this.uCurNum = jceInputStream.f(this.uCurNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uDay, 0);
        jceOutputStream.j(this.uStartRoundId, 1);
        java.util.ArrayList<CacheBombingInfo> vctBombingInfos = this.vctBombingInfos;
        // Only the list can be null, and without it tag 2 is skipped while tags 0, 1, 3 and 4 are
        // always written.
        if (vctBombingInfos != null) {
            jceOutputStream.n(vctBombingInfos, 2);
        }
        jceOutputStream.j(this.uCurLevel, 3);
        jceOutputStream.j(this.uCurNum, 4);
    }

    static {
        // The template is seeded once at class load, before any readFrom, with a single default
        // CacheBombingInfo.
        cache_vctBombingInfos.add(new CacheBombingInfo());
    }
}
