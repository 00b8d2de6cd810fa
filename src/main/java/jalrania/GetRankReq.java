/*
 * Request naming a key and a rank name, numbered 0 and 1, plus three ints, iBegin, iEnd and
 * iNeedRankingInfo, numbered 2 to 4. writeTo passes all five in number order and skips either
 * string when it is null. readFrom reads them back under the same numbers, in the same order.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strKey = "";
    public String strRankName = "";
    /**
     * Both bounds default to 0 and are passed through as given. Nothing in this class checks that
     * iBegin is no greater than iEnd, or that either bound is non-negative.
     */
    public int iBegin = 0;
    public int iEnd = 0;
    /**
     * An int passed through unchanged rather than a boolean. No value is given a meaning anywhere
     * in this class.
     */
    public int iNeedRankingInfo = 0;

    public GetRankReq() {
    }

    public GetRankReq(String strKey) {
        this.strKey = strKey;
    }

    public GetRankReq(String strKey, String strRankName) {
        this.strKey = strKey;
        this.strRankName = strRankName;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin) {
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin, int iEnd) {
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
        this.iEnd = iEnd;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin, int iEnd, int iNeedRankingInfo) {
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
        this.iEnd = iEnd;
        this.iNeedRankingInfo = iNeedRankingInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != strKey) {
            _os.m(strKey, 0);
        }
        if (null != strRankName) {
            _os.m(strRankName, 1);
        }
        _os.i(iBegin, 2);
        _os.i(iEnd, 3);
        _os.i(iNeedRankingInfo, 4);
    }

    @Override
    public void readFrom(c_2 _is) {
        strKey = _is.y(0, false);
        strRankName = _is.y(1, false);
        iBegin = _is.e(iBegin, 2, false);
        iEnd = _is.e(iEnd, 3, false);
        iNeedRankingInfo = _is.e(iNeedRankingInfo, 4, false);
    }
}
