/*
 * Holds one id, a nickname and a timestamp for JCE serialization, written and read under tags 0, 1
 * and 2 in the same order.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShieldUserInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public String strNick = "";
    public long uTimestamp = 0L;

    public ShieldUserInfo()
    {
    }
    public ShieldUserInfo(long var_uUid)
    {
        this.uUid = var_uUid;
    }
    public ShieldUserInfo(long var_uUid, String var_strNick)
    {
        this.uUid = var_uUid;
        this.strNick = var_strNick;
    }
    public ShieldUserInfo(long var_uUid, String var_strNick, long var_uTimestamp)
    {
        this.uUid = var_uUid;
        this.strNick = var_strNick;
        this.uTimestamp = var_uTimestamp;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uUid, 0);
        // strNick starts as an empty string, but a constructor can set it to null. In that case
        // nothing is passed under tag 1, while both longs are still passed.
        if (null != strNick)
        {
            _os.m(strNick, 1);
        }
        _os.j(uTimestamp, 2);
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uUid = _is.f(uUid, 0, false);
        // Unlike the two long reads, this string read is given no current value as an argument, so
        // strNick's earlier value plays no part in the result.
        strNick = _is.y(1, false);
        uTimestamp = _is.f(uTimestamp, 2, false);
    }

}
