/*
 * Request with an id, an int type and a string under tags 0, 1 and 2. writeTo passes uin and eType
 * every time and strMainVer only when it is not null. readFrom reads all three in the same order.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserRecordsGetGuidReq extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;

    public long uin = 0L;
    public int eType = 0;
    public String strMainVer = "";

    public UserRecordsGetGuidReq()
    {
    }
    public UserRecordsGetGuidReq(long var_uin)
    {
        this.uin = var_uin;
    }
    public UserRecordsGetGuidReq(long var_uin, int var_eType)
    {
        this.uin = var_uin;
        this.eType = var_eType;
    }
    public UserRecordsGetGuidReq(long var_uin, int var_eType, String var_strMainVer)
    {
        this.uin = var_uin;
        this.eType = var_eType;
        this.strMainVer = var_strMainVer;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        _os.i(eType, 1);
        // strMainVer defaults to an empty string, which is still passed. Tag 2 is dropped only
        // when the three-argument constructor is given null.
        if (null != strMainVer)
        {
            _os.m(strMainVer, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        eType = _is.e(eType, 1, false);
        // The string read is given no current value, unlike the two numeric reads above it.
        strMainVer = _is.y(2, false);
    }

}
