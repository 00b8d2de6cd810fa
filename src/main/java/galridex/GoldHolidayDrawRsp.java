/*
 * Draw response holding a remaining draw count under number 0 and a PrizeInfo under number 1.
 * writeTo always emits the count but skips the prize when null. readFrom hands the static
 * cache_stPrizeInfo to the read of number 1 instead of the current field.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import selritix.PrizeInfo;

/**
 * 黄金节假日活动 返回
 */
public class GoldHolidayDrawRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 返回剩余抽奖次数
    public long uLeftDrawTimes = 0L;
    // 返回中奖信息
    public PrizeInfo stPrizeInfo = null;

    public GoldHolidayDrawRsp() {
    }

    public GoldHolidayDrawRsp(long uLeftDrawTimes) {
        this.uLeftDrawTimes = uLeftDrawTimes;
    }

    public GoldHolidayDrawRsp(long uLeftDrawTimes, PrizeInfo stPrizeInfo) {
        this.uLeftDrawTimes = uLeftDrawTimes;
        this.stPrizeInfo = stPrizeInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLeftDrawTimes = jceInputStream.f(this.uLeftDrawTimes, 0, false);
        this.stPrizeInfo = (PrizeInfo) jceInputStream.g(cache_stPrizeInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLeftDrawTimes, 0);
        PrizeInfo stPrizeInfo = this.stPrizeInfo;
        // A null prize leaves number 1 out of the output entirely.
        if (stPrizeInfo != null) {
            jceOutputStream.k(stPrizeInfo, 1);
        }
    }

    /**
     * Public, static and non-final, so one instance is shared by every readFrom call of this
     * class, and reassigning it changes what all later reads pass to g.
     */
    public static PrizeInfo cache_stPrizeInfo = new PrizeInfo();
}
