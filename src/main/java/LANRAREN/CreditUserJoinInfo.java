/*
 * Holds two strings at JCE tags 0 and 1. Both are required on read and both are written without
 * null checks.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CreditUserJoinInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public String szNick = "";
    public String szJoinInfo = "";

    public CreditUserJoinInfo()
    {
    }

    public CreditUserJoinInfo(String szNick)
    {
        this.szNick = szNick;
    }

    public CreditUserJoinInfo(String szNick, String szJoinInfo)
    {
        this.szNick = szNick;
        this.szJoinInfo = szJoinInfo;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Because both reads are required, a stream lacking either tag fails to decode instead of
        // leaving the "" defaults.
        this.szNick = _is.readString(0, true);
        this.szJoinInfo = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.szNick, 0);
        _os.write(this.szJoinInfo, 1);
    }
}
