/*
 * Response structure with iRetCode, strMsg, a RankingInfo list vecRankingInfo, a single
 * RankingInfo selfRank and iTotal at positions 0 to 4. Constructors take a prefix in that order;
 * strMsg defaults to "", the list and selfRank to null and the ints to 0.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRankRsp extends JceStruct {
    /**
     * Shared static RankingInfo passed to the position-3 read in readFrom.
     */
    public static RankingInfo cache_selfRank = new RankingInfo();
    /**
     * Shared static list passed to the position-2 read; the static block adds one default
     * RankingInfo to it.
     */
    public static ArrayList<RankingInfo> cache_vecRankingInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int iRetCode;
    public int iTotal;
    public String strMsg;
    public RankingInfo selfRank;
    public ArrayList<RankingInfo> vecRankingInfo;

    static {
        cache_vecRankingInfo.add(new RankingInfo());
    }

    public GetRankRsp() {
        this.iRetCode = 0;
        this.strMsg = "";
        this.vecRankingInfo = null;
        this.selfRank = null;
        this.iTotal = 0;
    }

    public GetRankRsp(int iRetCode) {
        this.strMsg = "";
        this.vecRankingInfo = null;
        this.selfRank = null;
        this.iTotal = 0;
        this.iRetCode = iRetCode;
    }

    public GetRankRsp(int iRetCode, String strMsg) {
        this.vecRankingInfo = null;
        this.selfRank = null;
        this.iTotal = 0;
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    public GetRankRsp(int iRetCode, String strMsg, ArrayList<RankingInfo> vecRankingInfo) {
        this.selfRank = null;
        this.iTotal = 0;
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
    }

    public GetRankRsp(int iRetCode, String strMsg, ArrayList<RankingInfo> vecRankingInfo, RankingInfo selfRank) {
        this.iTotal = 0;
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
        this.selfRank = selfRank;
    }

    public GetRankRsp(int iRetCode, String strMsg, ArrayList<RankingInfo> vecRankingInfo, RankingInfo selfRank, int iTotal) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
        this.selfRank = selfRank;
        this.iTotal = iTotal;
    }

    public void readFrom(c_2 jceInputStream) {
        this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        this.vecRankingInfo = (ArrayList) jceInputStream.h(cache_vecRankingInfo, 2, false);
        // selfRank goes through a different stream call than the list at position 2, each with its
        // own static object; iTotal is read last at position 4.
        this.selfRank = (RankingInfo) jceInputStream.g(cache_selfRank, 3, false);
        this.iTotal = jceInputStream.e(this.iTotal, 4, false);
    }

    /**
     * iRetCode and iTotal are always written; strMsg, vecRankingInfo and selfRank only when
     * non-null, so a default instance writes positions 0, 1 and 4 and leaves 2 and 3 out.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRetCode, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
        ArrayList<RankingInfo> vecRankingInfo = this.vecRankingInfo;
        if (vecRankingInfo != null) {
            jceOutputStream.n(vecRankingInfo, 2);
        }
        RankingInfo selfRank = this.selfRank;
        if (selfRank != null) {
            jceOutputStream.k(selfRank, 3);
        }
        jceOutputStream.i(this.iTotal, 4);
    }
}
