/*
 * Carries four request fields in declaration order under numbers 0 to 3: an int app id, a withdraw
 * id string, a long anchor id and an operating user string. readFrom and writeTo use the same
 * number for each field.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetWithdrawItemDetailReq extends JceStruct
{

    public int iAppId;
    public String strWithdrawId;
    public long lAnchorId;
    public String strOpUser;

    /**
     * Both strings start empty rather than null, so writeTo on a fresh instance passes all four
     * numbers.
     */
    public SettlementCenterGetWithdrawItemDetailReq()
    {
        iAppId = 0;
        strWithdrawId = "";
        lAnchorId = 0L;
        strOpUser = "";

    }

    public SettlementCenterGetWithdrawItemDetailReq(int iAppId, String strWithdrawId, long lAnchorId, String strOpUser)
    {
        this.iAppId = iAppId;
        this.strWithdrawId = strWithdrawId;
        this.lAnchorId = lAnchorId;
        this.strOpUser = strOpUser;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        iAppId = _os.e(iAppId, 0, false);
        strWithdrawId = _os.y(1, false);
        lAnchorId = _os.f(lAnchorId, 2, false);
        strOpUser = _os.y(3, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        // The int at number 0 and the long at number 2 are always passed; the strings at numbers 1
        // and 3 are passed only when non-null.
        _os.i(iAppId, 0);
        if (null != strWithdrawId) {
            _os.m(strWithdrawId, 1);
        }
        _os.j(lAnchorId, 2);
        if (null != strOpUser) {
            _os.m(strOpUser, 3);
        }

    }
}
