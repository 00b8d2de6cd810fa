/*
 * Carries the filter and paging parameters for a withdraw list query as thirteen fields, numbered
 * 0 to 12 in declaration order. The two Integer lists are read against static caches that each
 * hold one element. The ints, the long and the boolean are always written, while strings and lists
 * are written only when non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetWithdrawListReq extends JceStruct
{
    public static ArrayList<Integer> cache_vecWithdrawStatus;
    public static ArrayList<Integer> cache_vecApprovalStatus;
    public static int cache_emApprovalLevel;
    static
    {
        // Both list caches hold a single boxed 0.
        cache_vecWithdrawStatus = new ArrayList<Integer>();
        cache_vecWithdrawStatus.add(0);
        cache_vecApprovalStatus = new ArrayList<Integer>();
        cache_vecApprovalStatus.add(0);
        cache_emApprovalLevel = 0;
    }

    public int iAppId;
    public ArrayList<Integer> vecWithdrawStatus;
    public String strWithdrawId;
    public long lAnchorId;
    public String strBeginTime;
    public String strEndTime;
    public int iPageCnt;
    public int iRegion;
    public boolean bExport;
    public String strOpUser;
    public ArrayList<Integer> vecApprovalStatus;
    public int iPageSize;
    public int emApprovalLevel;

    /**
     * Lists start null and strings start empty, so writeTo on a fresh request leaves out only
     * numbers 1 and 10.
     */
    public SettlementCenterGetWithdrawListReq()
    {
        iAppId = 0;
        vecWithdrawStatus = null;
        strWithdrawId = "";
        lAnchorId = 0L;
        strBeginTime = "";
        strEndTime = "";
        iPageCnt = 0;
        iRegion = 0;
        bExport = false;
        strOpUser = "";
        vecApprovalStatus = null;
        iPageSize = 0;
        emApprovalLevel = 0;

    }

    /**
     * Every argument is stored exactly as given, with lists kept by reference. Paging values such
     * as iPageCnt and iPageSize are not range-checked.
     */
    public SettlementCenterGetWithdrawListReq(int iAppId, ArrayList<Integer> vecWithdrawStatus, String strWithdrawId, long lAnchorId, String strBeginTime, String strEndTime, int iPageCnt, int iRegion, boolean bExport, String strOpUser, ArrayList<Integer> vecApprovalStatus, int iPageSize, int emApprovalLevel)
    {
        this.iAppId = iAppId;
        this.vecWithdrawStatus = vecWithdrawStatus;
        this.strWithdrawId = strWithdrawId;
        this.lAnchorId = lAnchorId;
        this.strBeginTime = strBeginTime;
        this.strEndTime = strEndTime;
        this.iPageCnt = iPageCnt;
        this.iRegion = iRegion;
        this.bExport = bExport;
        this.strOpUser = strOpUser;
        this.vecApprovalStatus = vecApprovalStatus;
        this.iPageSize = iPageSize;
        this.emApprovalLevel = emApprovalLevel;

    }

    /**
     * Each primitive read passes the field's current value along with its number; on a new
     * instance those values are 0, 0L and false.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        iAppId = _os.e(iAppId, 0, false);
        vecWithdrawStatus = (ArrayList<Integer>) _os.h(cache_vecWithdrawStatus, 1, false);
        strWithdrawId = _os.y(2, false);
        lAnchorId = _os.f(lAnchorId, 3, false);
        strBeginTime = _os.y(4, false);
        strEndTime = _os.y(5, false);
        iPageCnt = _os.e(iPageCnt, 6, false);
        iRegion = _os.e(iRegion, 7, false);
        // bExport at number 8 is the only boolean. The reader handles it through j, while the
        // writer uses j for the longs and q for this boolean, so the same letter does not match up
        // across the two classes.
        bExport = _os.j(bExport, 8, false);
        strOpUser = _os.y(9, false);
        vecApprovalStatus = (ArrayList<Integer>) _os.h(cache_vecApprovalStatus, 10, false);
        iPageSize = _os.e(iPageSize, 11, false);
        emApprovalLevel = _os.e(emApprovalLevel, 12, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Numbers 0, 3, 6, 7, 8, 11 and 12 are always passed; the remaining six are passed only
        // when non-null.
        _os.i(iAppId, 0);
        if (null != vecWithdrawStatus) {
            _os.n(vecWithdrawStatus, 1);
        }
        if (null != strWithdrawId) {
            _os.m(strWithdrawId, 2);
        }
        _os.j(lAnchorId, 3);
        if (null != strBeginTime) {
            _os.m(strBeginTime, 4);
        }
        if (null != strEndTime) {
            _os.m(strEndTime, 5);
        }
        _os.i(iPageCnt, 6);
        _os.i(iRegion, 7);
        _os.q(bExport, 8);
        if (null != strOpUser) {
            _os.m(strOpUser, 9);
        }
        if (null != vecApprovalStatus) {
            _os.n(vecApprovalStatus, 10);
        }
        _os.i(iPageSize, 11);
        _os.i(emApprovalLevel, 12);

    }
}
