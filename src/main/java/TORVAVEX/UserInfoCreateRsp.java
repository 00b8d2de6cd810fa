/*
 * A create response that carries a single uRegisterTime value at optional tag 0 and defaults it to
 * zero.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfoCreateRsp extends JceStruct
{
    public UserInfoCreateRsp()
    {
        uRegisterTime=0L;
    }

    public UserInfoCreateRsp(long uRegisterTime)
    {
        this.uRegisterTime = uRegisterTime;
    }

    public long uRegisterTime;

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The current value is passed to the read as the fallback for an absent tag.
        this.uRegisterTime = jceInputStream.f(this.uRegisterTime, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uRegisterTime, 0);
    }

    private static final long serialVersionUID = 0L;
}
