/*
 * Holds one page of withdraw list results. Number 0 is a list of WithdrawListDo, and numbers 1 to
 * 5 are a has-more int, an export string, total page and total count longs, and a tips string.
 * readFrom reads the list against a static cache that holds one default WithdrawListDo. writeTo
 * passes the list and the strings only when non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetWithdrawListRsp extends JceStruct
{
    /**
     * The same list object, with its single default element, is passed to every readFrom call on
     * every instance.
     */
    public static ArrayList<WithdrawListDo> cache_vecWithdrawList;
    static
    {
        cache_vecWithdrawList = new ArrayList<WithdrawListDo>();
        cache_vecWithdrawList.add(new WithdrawListDo());
    }

    public ArrayList<WithdrawListDo> vecWithdrawList;
    /**
     * This is an int rather than a boolean, and it is always passed under number 1.
     */
    public int iHasMore;
    public String strExportUrl;
    public long uTotalPage;
    public long uTotalCnt;
    public String strTips;

    /**
     * With these defaults, writeTo leaves out only number 0, because the list is null while the
     * strings are empty.
     */
    public SettlementCenterGetWithdrawListRsp()
    {
        vecWithdrawList = null;
        iHasMore = 0;
        strExportUrl = "";
        uTotalPage = 0L;
        uTotalCnt = 0L;
        strTips = "";

    }

    public SettlementCenterGetWithdrawListRsp(ArrayList<WithdrawListDo> vecWithdrawList, int iHasMore, String strExportUrl, long uTotalPage, long uTotalCnt, String strTips)
    {
        this.vecWithdrawList = vecWithdrawList;
        this.iHasMore = iHasMore;
        this.strExportUrl = strExportUrl;
        this.uTotalPage = uTotalPage;
        this.uTotalCnt = uTotalCnt;
        this.strTips = strTips;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        vecWithdrawList = (ArrayList<WithdrawListDo>) _os.h(cache_vecWithdrawList, 0, false);
        iHasMore = _os.e(iHasMore, 1, false);
        strExportUrl = _os.y(2, false);
        uTotalPage = _os.f(uTotalPage, 3, false);
        uTotalCnt = _os.f(uTotalCnt, 4, false);
        strTips = _os.y(5, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vecWithdrawList) {
            _os.n(vecWithdrawList, 0);
        }
        _os.i(iHasMore, 1);
        if (null != strExportUrl) {
            _os.m(strExportUrl, 2);
        }
        // Both totals are longs and are always passed, under numbers 3 and 4.
        _os.j(uTotalPage, 3);
        _os.j(uTotalCnt, 4);
        if (null != strTips) {
            _os.m(strTips, 5);
        }

    }
}
