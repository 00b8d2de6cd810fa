/*
 * Holds a lottery award request as public mutable fields and converts them to and from the JCE
 * tagged form through readFrom and writeTo, which pair each field with the same number from 0 to
 * 11. String and map fields are written only when non-null, while the long and int fields are
 * written every time. The static cache_mapParams, filled once in the static block, is handed to
 * the map read for number 8.
 */
package jaltavik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class LotteryAwardReq
        extends JceStruct {
    /**
     * Shared by every instance and set up in the static block before any readFrom call can run; it
     * holds a single String-to-String entry.
     */
    public static Map<String, String> cache_mapParams;
    public String strID = "";
    public String strName = "";

    public String strAwardID = "";
    public long uAwardType = 0L;
    public String strAwardPic = "";
    public String strRemarks = "";
    public int iNotSupSubAccount = 0;

    public String strSeqID = "";
    /**
     * Starts as null, so a request built with the no-argument constructor leaves number 8 out of
     * writeTo until a map is assigned.
     */
    public Map<String, String> mapParams = null;
    public long lUID = 0L;

    public int iAppID = 0;
    public String strBizID = "";

    public LotteryAwardReq() {
    }

    public LotteryAwardReq(String strID, String strName, String strAwardID, long uAwardType, String strAwardPic, String strRemarks, int iNotSupSubAccount, String strSeqID, Map<String, String> mapParams, long lUID, int iAppID, String strBizID) {
        this.strID = strID;
        this.strName = strName;
        this.strAwardID = strAwardID;
        this.uAwardType = uAwardType;
        this.strAwardPic = strAwardPic;
        this.strRemarks = strRemarks;
        this.iNotSupSubAccount = iNotSupSubAccount;
        this.strSeqID = strSeqID;
        this.mapParams = mapParams;
        this.lUID = lUID;
        this.iAppID = iAppID;
        this.strBizID = strBizID;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each String is replaced by the read result for its number, and each long or int read is
        // passed the field's current value, which is 0 on a fresh instance.
        this.strID = input.y(0, false);
        this.strName = input.y(1, false);
        this.strAwardID = input.y(2, false);
        this.uAwardType = input.f(this.uAwardType, 3, false);
        this.strAwardPic = input.y(4, false);
        this.strRemarks = input.y(5, false);
        this.iNotSupSubAccount = input.e(this.iNotSupSubAccount, 6, false);
        this.strSeqID = input.y(7, false);
        this.mapParams = ((Map) input.h(cache_mapParams, 8, false));
        this.lUID = input.f(this.lUID, 9, false);
        this.iAppID = input.e(this.iAppID, 10, false);
        this.strBizID = input.y(11, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Each null check keeps a null String away from the writer, so that number is simply
        // absent from the output.
        if (this.strID != null) {
            output.m(this.strID, 0);
        }
        if (this.strName != null) {
            output.m(this.strName, 1);
        }
        if (this.strAwardID != null) {
            output.m(this.strAwardID, 2);
        }
        output.j(this.uAwardType, 3);
        if (this.strAwardPic != null) {
            output.m(this.strAwardPic, 4);
        }
        if (this.strRemarks != null) {
            output.m(this.strRemarks, 5);
        }
        output.i(this.iNotSupSubAccount, 6);
        if (this.strSeqID != null) {
            output.m(this.strSeqID, 7);
        }
        if (this.mapParams != null) {
            output.o(this.mapParams, 8);
        }
        output.j(this.lUID, 9);
        output.i(this.iAppID, 10);
        if (this.strBizID != null) {
            output.m(this.strBizID, 11);
        }
    }

    static {
        cache_mapParams = new HashMap();
        cache_mapParams.put("", "");
    }
}
