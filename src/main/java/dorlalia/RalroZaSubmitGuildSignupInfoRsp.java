/*
 * Response holding one integer result code at tag 0, decoded by readFrom and encoded by writeTo.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaSubmitGuildSignupInfoRsp extends JceStruct
{

    public int iIsSucc;

    public RalroZaSubmitGuildSignupInfoRsp()
    {
        this.iIsSucc = 0;
    }

    public RalroZaSubmitGuildSignupInfoRsp(int iIsSucc)
    {
        this.iIsSucc = iIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Passing the current value as the default means that if tag 0 is absent, the field keeps
        // its value, which is 0 after the no-argument constructor.
        this.iIsSucc = jceInputStream.read(this.iIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Written unconditionally, since an int cannot be null.
        jceOutputStream.write(this.iIsSucc, 0);
    }
}
