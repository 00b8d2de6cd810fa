/*
 * Paged response of year-end gift records that carries a list of YearEndGiftPrototionRecord, a
 * has-more flag and a pass-through byte array under numbers 0, 1 and 2. writeTo always emits
 * bHasMore but skips the list and the array when null. readFrom gives the list and byte-array
 * reads the static cache objects built in the static block.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import selritix.YearEndGiftPrototionRecord;

/**
 * 年终礼包活动 获取记录返回
 */
public class SearchYearEndGiftPromotionRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 每页礼包记录列表
    public ArrayList<YearEndGiftPrototionRecord> vecGiftPackRecord = null;
    // 是否有下一页
    public boolean bHasMore = false;
    // 透传数据
    public byte [] vecPassBack = null;

    public SearchYearEndGiftPromotionRecordRsp() {
    }

    public SearchYearEndGiftPromotionRecordRsp(ArrayList<YearEndGiftPrototionRecord> vecGiftPackRecord) {
        this.vecGiftPackRecord = vecGiftPackRecord;
    }

    public SearchYearEndGiftPromotionRecordRsp(ArrayList<YearEndGiftPrototionRecord> vecGiftPackRecord,
            boolean bHasMore) {
        this.vecGiftPackRecord = vecGiftPackRecord;
        this.bHasMore = bHasMore;
    }

    public SearchYearEndGiftPromotionRecordRsp(ArrayList<YearEndGiftPrototionRecord> vecGiftPackRecord,
            boolean bHasMore, byte [] vecPassBack) {
        this.vecGiftPackRecord = vecGiftPackRecord;
        this.bHasMore = bHasMore;
        this.vecPassBack = vecPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecGiftPackRecord = (ArrayList<YearEndGiftPrototionRecord>) jceInputStream.h(cache_vecGiftPackRecord, 0, false);
        // Unlike this flag read, which passes its current value, the list and array reads pass the
        // static cache objects, so the fields' previous contents play no part.
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.vecPassBack = jceInputStream.k(cache_vecPassBack, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<YearEndGiftPrototionRecord> vecGiftPackRecord = this.vecGiftPackRecord;
        if (vecGiftPackRecord != null) {
            // An empty list is still written; only null leaves number 0 out.
            jceOutputStream.n(vecGiftPackRecord, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        byte [] vecPassBack = this.vecPassBack;
        if (vecPassBack != null) {
            jceOutputStream.r(vecPassBack, 2);
        }
    }

    /**
     * Holds one default-constructed record, added in the static block. This single-element list is
     * shared by every instance and passed to h on every read, so adding to it or clearing it
     * affects all later reads.
     */
    public static ArrayList<YearEndGiftPrototionRecord> cache_vecGiftPackRecord = new ArrayList<>();
    public static byte [] cache_vecPassBack;

    static {
        YearEndGiftPrototionRecord record = new YearEndGiftPrototionRecord();
        cache_vecGiftPackRecord.add(record);
        cache_vecPassBack = new byte [1];
        cache_vecPassBack[0] = 0;
    }

}
