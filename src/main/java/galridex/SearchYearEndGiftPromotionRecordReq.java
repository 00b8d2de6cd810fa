/*
 * Paging request for year-end gift records that carries an activity id, a uid, a per-page count
 * and a pass-through byte array under numbers 0 to 3. The telescoping constructors fill fields in
 * declaration order and leave the rest at 0 or null. writeTo always emits the three longs but
 * emits the byte array only when it is non-null. readFrom gives the read of number 3 the one-byte
 * static cache_vecPassBack rather than the current array.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 年终礼包活动 获取记录请求
 */
public class SearchYearEndGiftPromotionRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 活动id
    public long uActivityId = 0L;
    public long uUid = 0L;
    // 每页记录数量
    public long uNum = 0L;
    // 透传数据
    public byte [] vecPassBack = null;

    public SearchYearEndGiftPromotionRecordReq() {
    }

    public SearchYearEndGiftPromotionRecordReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public SearchYearEndGiftPromotionRecordReq(long uActivityId, long uUid) {
        this.uActivityId = uActivityId;
        this.uUid = uUid;
    }

    public SearchYearEndGiftPromotionRecordReq(long uActivityId, long uUid, long uNum) {
        this.uActivityId = uActivityId;
        this.uUid = uUid;
        this.uNum = uNum;
    }

    public SearchYearEndGiftPromotionRecordReq(long uActivityId, long uUid, long uNum,
            byte [] vecPassBack) {
        this.uActivityId = uActivityId;
        this.uUid = uUid;
        this.uNum = uNum;
        this.vecPassBack = vecPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uNum = jceInputStream.f(this.uNum, 2, false);
        this.vecPassBack = jceInputStream.k(cache_vecPassBack, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uNum, 2);
        byte [] vecPassBack = this.vecPassBack;
        // A null array, which is the default, leaves number 3 out of the output completely.
        if (vecPassBack != null) {
            jceOutputStream.r(vecPassBack, 3);
        }
    }

    /**
     * Set to a single zero byte in the static block below, then shared by all instances and passed
     * to k on every read.
     */
    public static byte [] cache_vecPassBack;

    static {
        cache_vecPassBack = new byte [1];
        cache_vecPassBack[0] = 0;
    }

}
