/*
 * Holds business statistics in a JceStruct: income, payout and user totals, three Long-to-Long
 * maps per business type, and a modify time. writeTo hands the totals to the output object under
 * numbers 0 to 2, each map under 4 to 6 only when it is non-null, and the modify time under 7.
 * readFrom asks the input object for the same numbers in the same order, so any change to one
 * method must be made in the other too. Number 3 is used by neither method.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 业务相关的统计结果
public class CacheBusinessStat extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uTotalIncome = 0L; // 总入账

    public long uTotalPayout = 0L; // 总支出

    public long uTotalUserNum = 0L; // 总人数

    public java.util.Map<Long, Long> mapBizTypeToAmount = null; // 每种类型业务总金额

    public java.util.Map<Long, Long> mapBizTypeToTimes = null; // 每种类型业务总次数

    public java.util.Map<Long, Long> mapBizTypeToUserNum = null; // 每种类型业务总人数

    public long uModifyTime = 0L; // 修改时间

    /**
     * Leaves the longs at 0 and all three maps null, so writeTo on a fresh instance skips numbers
     * 4, 5 and 6.
     */
    public CacheBusinessStat() {
    }

    /**
     * Each constructor fills a prefix of the fields in declaration order. Here only uTotalIncome
     * is set, and everything else keeps its initializer.
     */
    public CacheBusinessStat(
            long uTotalIncome
    ) {
        this.uTotalIncome = uTotalIncome;
    }

    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
    }

    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout,
            long uTotalUserNum
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalUserNum = uTotalUserNum;
    }

    /**
     * The map argument is stored as the very object passed in. Later changes the caller makes to
     * it appear in this instance and in what writeTo sends.
     */
    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout,
            long uTotalUserNum,
            java.util.Map<Long, Long> mapBizTypeToAmount
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalUserNum = uTotalUserNum;
        this.mapBizTypeToAmount = mapBizTypeToAmount;
    }

    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout,
            long uTotalUserNum,
            java.util.Map<Long, Long> mapBizTypeToAmount,
            java.util.Map<Long, Long> mapBizTypeToTimes
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalUserNum = uTotalUserNum;
        this.mapBizTypeToAmount = mapBizTypeToAmount;
        this.mapBizTypeToTimes = mapBizTypeToTimes;
    }

    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout,
            long uTotalUserNum,
            java.util.Map<Long, Long> mapBizTypeToAmount,
            java.util.Map<Long, Long> mapBizTypeToTimes,
            java.util.Map<Long, Long> mapBizTypeToUserNum
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalUserNum = uTotalUserNum;
        this.mapBizTypeToAmount = mapBizTypeToAmount;
        this.mapBizTypeToTimes = mapBizTypeToTimes;
        this.mapBizTypeToUserNum = mapBizTypeToUserNum;
    }

    public CacheBusinessStat(
            long uTotalIncome,
            long uTotalPayout,
            long uTotalUserNum,
            java.util.Map<Long, Long> mapBizTypeToAmount,
            java.util.Map<Long, Long> mapBizTypeToTimes,
            java.util.Map<Long, Long> mapBizTypeToUserNum,
            long uModifyTime
    ) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.uTotalUserNum = uTotalUserNum;
        this.mapBizTypeToAmount = mapBizTypeToAmount;
        this.mapBizTypeToTimes = mapBizTypeToTimes;
        this.mapBizTypeToUserNum = mapBizTypeToUserNum;
        this.uModifyTime = uModifyTime;
    }

    /**
     * The longs are always handed over, zero included. For example, an instance from the
     * three-argument constructor produces calls under 0, 1, 2 and 7 only.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(uTotalIncome, 0);
        _os.j(uTotalPayout, 1);
        _os.j(uTotalUserNum, 2);
        if (null != mapBizTypeToAmount) {
            _os.o(mapBizTypeToAmount, 4);
        }
        if (null != mapBizTypeToTimes) {
            _os.o(mapBizTypeToTimes, 5);
        }
        if (null != mapBizTypeToUserNum) {
            _os.o(mapBizTypeToUserNum, 6);
        }
        _os.j(uModifyTime, 7);
    }

    /**
     * Each long field passes its current value together with its number and false. Each map passes
     * the matching shared cache_ map instead, and the returned object is cast to Map<Long, Long>.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.uTotalIncome = _is.f(this.uTotalIncome, 0, false);
        this.uTotalPayout = _is.f(this.uTotalPayout, 1, false);
        this.uTotalUserNum = _is.f(this.uTotalUserNum, 2, false);
        this.mapBizTypeToAmount = (java.util.Map<Long, Long>) _is.h(cache_mapBizTypeToAmount, 4, false);
        this.mapBizTypeToTimes = (java.util.Map<Long, Long>) _is.h(cache_mapBizTypeToTimes, 5, false);
        this.mapBizTypeToUserNum = (java.util.Map<Long, Long>) _is.h(cache_mapBizTypeToUserNum, 6, false);
        this.uModifyTime = _is.f(this.uModifyTime, 7, false);
    }

    /**
     * This map is static and shared by every instance and every readFrom call, and it holds one 0L
     * to 0L entry. It is built at the declaration, while the next two cache_ maps are built in
     * their own static blocks; these run in textual order at class initialization.
     */
    public static java.util.Map<Long, Long> cache_mapBizTypeToAmount = new java.util.HashMap<Long, Long>();

    static {
        cache_mapBizTypeToAmount.put(0L, 0L);
    }

    public static java.util.Map<Long, Long> cache_mapBizTypeToTimes;

    static {
        cache_mapBizTypeToTimes = new java.util.HashMap<Long, Long>();
        cache_mapBizTypeToTimes.put(0L, 0L);
    }

    public static java.util.Map<Long, Long> cache_mapBizTypeToUserNum;

    static {
        cache_mapBizTypeToUserNum = new java.util.HashMap<Long, Long>();
        cache_mapBizTypeToUserNum.put(0L, 0L);
    }
}
