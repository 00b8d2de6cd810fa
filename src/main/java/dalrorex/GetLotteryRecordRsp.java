/*
 * Same layout as GetLotteryLampRecordRsp except that the list elements are LotteryRecordItem:
 * records at tag 0, the pass-back string at tag 1 and iHasMore at tag 2. readFrom passes the
 * static cache_vecRecord template, holding one default item, for tag 0.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetLotteryRecordRsp extends JceStruct {
    // Template telling the decoder the element type
    public static ArrayList<LotteryRecordItem> cache_vecRecord;
    /**
     * Null by default, so a default instance writes only tags 1 and 2.
     */
    public ArrayList<LotteryRecordItem> vecRecord = null;
    public String strPassBack = "";
    public int iHasMore = 0;

    public GetLotteryRecordRsp() {
    }

    public GetLotteryRecordRsp(ArrayList<LotteryRecordItem> vecRecord, String strPassBack, int iHasMore) {
        this.vecRecord = vecRecord;
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecRecord = (ArrayList<LotteryRecordItem>) jceInputStream.h(cache_vecRecord, 0, false);
        strPassBack = jceInputStream.y(1, false);
        iHasMore = jceInputStream.e(iHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (vecRecord != null) {
            jceOutputStream.n(vecRecord, 0);
        }
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 1);
        }
        // iHasMore is always written, even when zero.
        jceOutputStream.i(iHasMore, 2);
    }

    static {
        // Built once at class load; changing it alters every later decode of tag 0.
        cache_vecRecord = new ArrayList<>();
        LotteryRecordItem tmp = new LotteryRecordItem();
        cache_vecRecord.add(tmp);
    }


}
