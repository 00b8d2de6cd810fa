/*
 * Describes an activity: its id, name, three time values, a ticket count, a cost count, a URL, and
 * lists of AwardInfo and BatchParam under tags 0 to 9. readFrom fills the fields in tag order and
 * uses one-element templates for the two lists. writeTo writes the five numeric fields whatever
 * their value and skips any string or list that is null. The lists come last, at tags 8 and 9, so
 * a default instance, with both lists null, ends its output at tag 7.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import lanvetix.BatchParam;

public final class GetActivityDetailRsp extends JceStruct {
    // Templates telling the decoder the element types
    public static ArrayList<AwardInfo> cache_vecAwardInfo;
    public static ArrayList<BatchParam> cache_vecBatchParam;
    public String strActivityID = "";
    public String strName = "";
    /**
     * The three times, the ticket count and the cost count are all long and always written; a
     * value of 0 is written like any other value, not treated as absent.
     */
    public long uBeginTime = 0;
    public long uEndTime = 0;
    public long uServerTime = 0;
    public long uTicketCnt = 0;
    public long uCostCnt = 0;
    public String strActivityURL = "";
    public ArrayList<AwardInfo> vecAwardInfo = null;
    public ArrayList<BatchParam> vecBatchParam = null;

    public GetActivityDetailRsp() {
    }

    /**
     * Takes the ten fields in tag order; passing null for a string or either list removes that tag
     * from writeTo's output.
     */
    public GetActivityDetailRsp(String strActivityID, String strName, long uBeginTime, long uEndTime, long uServerTime, long uTicketCnt, long uCostCnt, String strActivityURL, ArrayList<AwardInfo> vecAwardInfo, ArrayList<BatchParam> vecBatchParam) {
        this.strActivityID = strActivityID;
        this.strName = strName;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uServerTime = uServerTime;
        this.uTicketCnt = uTicketCnt;
        this.uCostCnt = uCostCnt;
        this.strActivityURL = strActivityURL;
        this.vecAwardInfo = vecAwardInfo;
        this.vecBatchParam = vecBatchParam;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strActivityID = jceInputStream.y(0, false);
        strName = jceInputStream.y(1, false);
        uBeginTime = jceInputStream.f(uBeginTime, 2, false);
        uEndTime = jceInputStream.f(uEndTime, 3, false);
        uServerTime = jceInputStream.f(uServerTime, 4, false);
        uTicketCnt = jceInputStream.f(uTicketCnt, 5, false);
        uCostCnt = jceInputStream.f(uCostCnt, 6, false);
        strActivityURL = jceInputStream.y(7, false);
        // Both lists take their templates from static fields, which the static initializer fills
        // at class load, before any read.
        vecAwardInfo = (ArrayList<AwardInfo>) jceInputStream.h(cache_vecAwardInfo, 8, false);
        vecBatchParam = (ArrayList<BatchParam>) jceInputStream.h(cache_vecBatchParam, 9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 0);
        }
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        jceOutputStream.j(uBeginTime, 2);
        jceOutputStream.j(uEndTime, 3);
        jceOutputStream.j(uServerTime, 4);
        jceOutputStream.j(uTicketCnt, 5);
        jceOutputStream.j(uCostCnt, 6);
        if (strActivityURL != null) {
            jceOutputStream.m(strActivityURL, 7);
        }
        if (vecAwardInfo != null) {
            jceOutputStream.n(vecAwardInfo, 8);
        }
        if (vecBatchParam != null) {
            jceOutputStream.n(vecBatchParam, 9);
        }
    }

    static {
        // Each template holds a single default element of its list's type.
        cache_vecAwardInfo = new ArrayList<>();
        AwardInfo tmp = new AwardInfo();
        cache_vecAwardInfo.add(tmp);
        cache_vecBatchParam = new ArrayList<>();
        BatchParam tmp2 = new BatchParam();
        cache_vecBatchParam.add(tmp2);
    }


}
