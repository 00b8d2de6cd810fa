/*
 * Carries an app id, a list of UpdatePayStatusItem entries and an operating user under numbers 0
 * to 2. readFrom reads the list against a static cache holding one default item and stores the
 * list that comes back. writeTo always passes the app id, and passes the list and the user only
 * when non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterUpdatePayStatusReq extends JceStruct
{
    public static ArrayList<UpdatePayStatusItem> cache_vecItem;
    static
    {
        cache_vecItem = new ArrayList<UpdatePayStatusItem>();
        cache_vecItem.add(new UpdatePayStatusItem());
    }

    public int iAppId;
    public ArrayList<UpdatePayStatusItem> vecItem;
    public String strOpUser;

    /**
     * A fresh request has a null list, so writeTo passes only numbers 0 and 2 until vecItem is
     * set.
     */
    public SettlementCenterUpdatePayStatusReq()
    {
        iAppId = 0;
        vecItem = null;
        strOpUser = "";

    }

    public SettlementCenterUpdatePayStatusReq(int iAppId, ArrayList<UpdatePayStatusItem> vecItem, String strOpUser)
    {
        this.iAppId = iAppId;
        this.vecItem = vecItem;
        this.strOpUser = strOpUser;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        iAppId = _os.e(iAppId, 0, false);
        vecItem = (ArrayList<UpdatePayStatusItem>) _os.h(cache_vecItem, 1, false);
        strOpUser = _os.y(2, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(iAppId, 0);
        if (null != vecItem) {
            _os.n(vecItem, 1);
        }
        if (null != strOpUser) {
            _os.m(strOpUser, 2);
        }

    }
}
