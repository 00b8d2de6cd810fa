/*
 * Response to a batch draw, holding a list of award ids, a map from strings to AwardInfo, a
 * SafetyParams struct, a sequence id and a ticket count under tags 0 to 4. readFrom passes each
 * container or struct tag its static template from the cache_ fields. writeTo emits only the
 * non-null fields, plus the count at tag 4, which is always written.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import lanvetix.SafetyParams;

public final class BatchDoLotteryRsp extends JceStruct {
    // Templates telling the decoder the element types
    public static ArrayList<String> cache_vecAwardIDs;
    public static Map<String, AwardInfo> cache_mapAwardInfo;
    public static SafetyParams cache_stSafetyParams;
    /**
     * All three containers start null, so a default instance writes only tags 3 and 4.
     */
    public ArrayList<String> vecAwardIDs = null;
    public Map<String, AwardInfo> mapAwardInfo = null;
    public SafetyParams stSafetyParams = null;
    public String strSeqID = "";
    public long uTicketCnt = 0;

    public BatchDoLotteryRsp() {
    }

    public BatchDoLotteryRsp(ArrayList<String> vecAwardIDs, Map<String, AwardInfo> mapAwardInfo, SafetyParams stSafetyParams, String strSeqID, long uTicketCnt) {
        this.vecAwardIDs = vecAwardIDs;
        this.mapAwardInfo = mapAwardInfo;
        this.stSafetyParams = stSafetyParams;
        this.strSeqID = strSeqID;
        this.uTicketCnt = uTicketCnt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecAwardIDs = (ArrayList<String>) jceInputStream.h(cache_vecAwardIDs, 0, false);
        mapAwardInfo = (Map<String, AwardInfo>) jceInputStream.h(cache_mapAwardInfo, 1, false);
        // Unlike the list and map, which get one-element samples, the struct tag is given a bare
        // default instance as its template.
        stSafetyParams = (SafetyParams) jceInputStream.g(cache_stSafetyParams, 2, false);
        strSeqID = jceInputStream.y(3, false);
        uTicketCnt = jceInputStream.f(uTicketCnt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (vecAwardIDs != null) {
            jceOutputStream.n(vecAwardIDs, 0);
        }
        if (mapAwardInfo != null) {
            jceOutputStream.o(mapAwardInfo, 1);
        }
        if (stSafetyParams != null) {
            jceOutputStream.k(stSafetyParams, 2);
        }
        if (strSeqID != null) {
            jceOutputStream.m(strSeqID, 3);
        }
        jceOutputStream.j(uTicketCnt, 4);
    }

    static {
        // Runs once at class load. Building the map template constructs a default AwardInfo, and
        // the struct template is a default SafetyParams.
        cache_vecAwardIDs = new ArrayList<>();
        cache_vecAwardIDs.add("");
        cache_mapAwardInfo = new HashMap<>();
        AwardInfo tmp = new AwardInfo();
        cache_mapAwardInfo.put("", tmp);
        cache_stSafetyParams = new SafetyParams();
    }


}
