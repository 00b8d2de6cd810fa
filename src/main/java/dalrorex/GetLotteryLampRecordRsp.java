/*
 * One page of lamp draw records, with a pass-back string and an int iHasMore, under tags 0 to 2.
 * readFrom decodes the record list against a one-element template of LampLotteryRecordItem.
 * writeTo leaves out a null list or pass-back and always writes iHasMore.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetLotteryLampRecordRsp extends JceStruct {
    // Template telling the decoder the element type
    public static ArrayList<LampLotteryRecordItem> cache_vecRecord;
    /**
     * Null by default, so a default instance writes only tags 1 and 2.
     */
    public ArrayList<LampLotteryRecordItem> vecRecord = null;
    public String strPassBack = "";
    public int iHasMore = 0;

    public GetLotteryLampRecordRsp() {
    }

    public GetLotteryLampRecordRsp(ArrayList<LampLotteryRecordItem> vecRecord, String strPassBack, int iHasMore) {
        this.vecRecord = vecRecord;
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecRecord = (ArrayList<LampLotteryRecordItem>) jceInputStream.h(cache_vecRecord, 0, false);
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
        // Written even when zero.
        jceOutputStream.i(iHasMore, 2);
    }

    static {
        // Template built once at class load, holding one default item.
        cache_vecRecord = new ArrayList<>();
        LampLotteryRecordItem tmp = new LampLotteryRecordItem();
        cache_vecRecord.add(tmp);
    }


}
