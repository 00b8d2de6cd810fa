/*
 * A delete request holding only uUid, written at tag 0 and read back with the required flag set.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfoDelReq extends JceStruct
{
    public UserInfoDelReq()
    {
        this.uUid = 0L;
    }

    public UserInfoDelReq(long uUid)
    {
        this.uUid = uUid;
    }

    public long uUid;

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The required flag is true, so this is the one tag the reader insists on.
        this.uUid = jceInputStream.f(this.uUid, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uUid, 0);
    }

    private static final long serialVersionUID = 0L;
}
