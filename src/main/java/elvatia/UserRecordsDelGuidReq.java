/*
 * Request carrying only uin under tag 0 and eType under tag 1. writeTo passes both fields every
 * time, and readFrom reads them back in the same order, each starting from the field's current
 * value.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserRecordsDelGuidReq extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;

    public long uin = 0L;
    public int eType = 0;

    public UserRecordsDelGuidReq()
    {
    }
    public UserRecordsDelGuidReq(long var_uin)
    {
        this.uin = var_uin;
    }
    public UserRecordsDelGuidReq(long var_uin, int var_eType)
    {
        this.uin = var_uin;
        this.eType = var_eType;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        _os.i(eType, 1);
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        // The flag here is false, while the delete response reads tag 1 with true.
        eType = _is.e(eType, 1, false);
    }

}
