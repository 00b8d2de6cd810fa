/*
 * An int code at field number 0 and a message at 1, read from c_2 and written to d_2. writeTo
 * leaves the message out when it is null, while iRes is always written.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FollowOptRsp extends JceStruct
{
    public int iRes = 0;
    public String strMsg = "";

    public FollowOptRsp()
    {
    }

    public FollowOptRsp(int iRes, String strMsg)
    {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.iRes = _is.e(this.iRes, 0, false);
        this.strMsg = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(this.iRes, 0);
        if (null != strMsg)
        {
            _os.m(strMsg, 1);
        }
    }
}
