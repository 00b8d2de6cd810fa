/*
 * Request struct for an action on one catalogue entry, at indices 0 to 5. It holds a long month,
 * platform and role strings, a long catalogue id, an integer action code emAction, and an
 * strOpUser string. readFrom and writeTo use the same indices in the same order.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleManualCatalogueActionReq extends JceStruct
{
    public static int cache_emAction;
    public long lMonth = 0L;
    public String strPlatform = "";
    public String strRole = "";
    public long lCatalogueId = 0L;
    public int emAction = 0;
    public String strOpUser = "";

    public SettleManualCatalogueActionReq()
    {

    }

    public SettleManualCatalogueActionReq(long lMonth, String strPlatform, String strRole, long lCatalogueId, int emAction,
            String strOpUser)
    {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.strRole = strRole;
        this.lCatalogueId = lCatalogueId;
        this.emAction = emAction;
        this.strOpUser = strOpUser;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // The month here is a long, so lMonth uses the same read and write calls as lCatalogueId
        // rather than those for the int fields.
        this.lMonth = _os.f(this.lMonth, 0, false);
        this.strPlatform = _os.y(1, false);
        this.strRole = _os.y(2, false);
        this.lCatalogueId = _os.f(this.lCatalogueId, 3, false);
        this.emAction = _os.e(this.emAction, 4, false);
        this.strOpUser = _os.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // lMonth, lCatalogueId and emAction are always written, even when they are 0. The three
        // strings are written only when non-null.
        _os.j(this.lMonth, 0);
        if (null != this.strPlatform) {
            _os.m(this.strPlatform, 1);
        }
        if (null != this.strRole) {
            _os.m(this.strRole, 2);
        }
        _os.j(this.lCatalogueId, 3);
        _os.i(this.emAction, 4);
        if (null != this.strOpUser) {
            _os.m(this.strOpUser, 5);
        }
    }

}
