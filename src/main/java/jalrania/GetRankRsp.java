/*
 * Response that carries a code, a message, a list of RankingInfo entries, a separate RankingInfo
 * in stSelfRankingInfo and an int total, numbered 0 to 4. writeTo always passes the code and
 * iTotal, and passes the other three only when they are non-null. readFrom reads all five back,
 * using static prototypes for the list and the single entry.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRetCode = 0;
    public String strMsg = "";
    public java.util.ArrayList<RankingInfo> vecRankingInfo = null;
    public RankingInfo stSelfRankingInfo = null;
    /**
     * Kept apart from the list's size. Nothing here sets one from the other, so the total can
     * differ from how many entries vecRankingInfo holds.
     */
    public int iTotal = 0;

    public GetRankRsp() {
    }

    public GetRankRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    public GetRankRsp(int iRetCode, String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    public GetRankRsp(int iRetCode, String strMsg, java.util.ArrayList<RankingInfo> vecRankingInfo) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
    }

    public GetRankRsp(int iRetCode, String strMsg, java.util.ArrayList<RankingInfo> vecRankingInfo, RankingInfo stSelfRankingInfo) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
        this.stSelfRankingInfo = stSelfRankingInfo;
    }

    public GetRankRsp(int iRetCode, String strMsg, java.util.ArrayList<RankingInfo> vecRankingInfo, RankingInfo stSelfRankingInfo, int iTotal) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.vecRankingInfo = vecRankingInfo;
        this.stSelfRankingInfo = stSelfRankingInfo;
        this.iTotal = iTotal;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iRetCode, 0);
        if (null != strMsg) {
            _os.m(strMsg, 1);
        }
        if (null != vecRankingInfo) {
            _os.n(vecRankingInfo, 2);
        }
        if (null != stSelfRankingInfo) {
            _os.k(stSelfRankingInfo, 3);
        }
        _os.i(iTotal, 4);
    }

    /**
     * Shared by every instance and handed to the readers in readFrom. They are built once, in the
     * static block below.
     */
    public static RankingInfo cache_stSelfRankingInfo;
    public static java.util.ArrayList<RankingInfo> cache_vecRankingInfo;

    static {
        // An empty ArrayList keeps no element type at run time, so one sample RankingInfo is added
        // to the list prototype.
        cache_vecRankingInfo = new java.util.ArrayList<RankingInfo>();
        RankingInfo _elem_cache_vecRankingInfo = new RankingInfo();
        cache_vecRankingInfo.add(_elem_cache_vecRankingInfo);
        cache_stSelfRankingInfo = new RankingInfo();
    }

    @Override
    public void readFrom(c_2 _is) {
        iRetCode = _is.e(iRetCode, 0, false);
        strMsg = _is.y(1, false);
        vecRankingInfo = (java.util.ArrayList<RankingInfo>) _is.h(cache_vecRankingInfo, 2, false);
        stSelfRankingInfo = (RankingInfo) _is.g(cache_stSelfRankingInfo, 3, false);
        iTotal = _is.e(iTotal, 4, false);
    }
}
