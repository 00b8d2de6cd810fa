/*
 * Result of a single draw: one AwardInfo, a SafetyParams struct, a sequence id and a ticket count
 * under tags 0 to 3. readFrom decodes the two nested structs against the default instances in
 * cache_stAwardInfo and cache_stSafetyParams. writeTo emits each field only when it is non-null,
 * except the ticket count, which is always written.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import lanvetix.SafetyParams;

public final class DoLotteryRsp extends JceStruct {
    // Templates telling the decoder the struct types
    public static AwardInfo cache_stAwardInfo;
    public static SafetyParams cache_stSafetyParams;
    /**
     * Both nested structs start null, so a default instance writes only tags 2 and 3.
     */
    public AwardInfo stAwardInfo = null;
    public SafetyParams stSafetyParams = null;
    public String strSeqID = "";
    public long uTicketCnt = 0;

    public DoLotteryRsp() {
    }

    public DoLotteryRsp(AwardInfo stAwardInfo, SafetyParams stSafetyParams, String strSeqID, long uTicketCnt) {
        this.stAwardInfo = stAwardInfo;
        this.stSafetyParams = stSafetyParams;
        this.strSeqID = strSeqID;
        this.uTicketCnt = uTicketCnt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        stAwardInfo = (AwardInfo) jceInputStream.g(cache_stAwardInfo, 0, false);
        stSafetyParams = (SafetyParams) jceInputStream.g(cache_stSafetyParams, 1, false);
        strSeqID = jceInputStream.y(2, false);
        uTicketCnt = jceInputStream.f(uTicketCnt, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (stAwardInfo != null) {
            jceOutputStream.k(stAwardInfo, 0);
        }
        if (stSafetyParams != null) {
            jceOutputStream.k(stSafetyParams, 1);
        }
        if (strSeqID != null) {
            jceOutputStream.m(strSeqID, 2);
        }
        jceOutputStream.j(uTicketCnt, 3);
    }

    static {
        // Created once at class load and shared by every decode.
        cache_stAwardInfo = new AwardInfo();
        cache_stSafetyParams = new SafetyParams();
    }


}
