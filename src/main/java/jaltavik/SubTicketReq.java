/*
 * Holds the eight fields of a SubTicketReq and moves them in and out of the JCE tagged form, with
 * readFrom and writeTo giving each field the same number from 0 to 7. The three long fields and
 * iAppID are always written, while the two Strings and the map are written only when non-null. As
 * in LotteryAwardReq, a static one-entry cache_mapParams is passed to the map read at number 4.
 */
package jaltavik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class SubTicketReq
        extends JceStruct {
    public static Map<String, String> cache_mapParams;
    public long lUID = 0L;
    public String strActivityID = "";
    public long uCnt = 0L;

    public String strSeqID = "";
    public Map<String, String> mapParams = null;
    public int iAppID = 0;
    public String strBizID = "";
    public long uBatchCnt = 0L;

    public SubTicketReq() {
    }

    public SubTicketReq(long lUID, String strActivityID, long uCnt, String strSeqID, Map<String, String> mapParams, int iAppID, String strBizID, long uBatchCnt) {
        this.lUID = lUID;
        this.strActivityID = strActivityID;
        this.uCnt = uCnt;
        this.strSeqID = strSeqID;
        this.mapParams = mapParams;
        this.iAppID = iAppID;
        this.strBizID = strBizID;
        this.uBatchCnt = uBatchCnt;
    }

    @Override
    public void readFrom(c_2 input) {
        // For the numeric fields, the current value is passed in along with the number, so on a
        // fresh instance the value handed over is 0.
        this.lUID = input.f(this.lUID, 0, false);
        this.strActivityID = input.y(1, false);
        this.uCnt = input.f(this.uCnt, 2, false);
        this.strSeqID = input.y(3, false);
        this.mapParams = ((Map) input.h(cache_mapParams, 4, false));
        this.iAppID = input.e(this.iAppID, 5, false);
        this.strBizID = input.y(6, false);
        this.uBatchCnt = input.f(this.uBatchCnt, 7, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.lUID, 0);
        if (this.strActivityID != null) {
            output.m(this.strActivityID, 1);
        }
        output.j(this.uCnt, 2);
        if (this.strSeqID != null) {
            output.m(this.strSeqID, 3);
        }
        // mapParams starts as null, so a default-built request writes no number 4.
        if (this.mapParams != null) {
            output.o(this.mapParams, 4);
        }
        output.i(this.iAppID, 5);
        if (this.strBizID != null) {
            output.m(this.strBizID, 6);
        }
        output.j(this.uBatchCnt, 7);
    }

    static {
        cache_mapParams = new HashMap();
        cache_mapParams.put("", "");
    }
}
