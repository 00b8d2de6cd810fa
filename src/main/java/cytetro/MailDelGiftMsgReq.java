/*
 * Carries a long uGiftType at tag 0 and a String strSubGiftkey at tag 1 through readFrom and
 * writeTo. The String is empty when a constructor omits it.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDelGiftMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uGiftType;
    public String strSubGiftkey;

    public MailDelGiftMsgReq()
    {
        this.uGiftType = 0L;
        this.strSubGiftkey = "";
    }

    public MailDelGiftMsgReq(long uGiftType)
    {
        this.strSubGiftkey = "";
        this.uGiftType = uGiftType;
    }

    public MailDelGiftMsgReq(long uGiftType, String strSubGiftkey)
    {
        this.uGiftType = uGiftType;
        this.strSubGiftkey = strSubGiftkey;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.uGiftType = inputStream.f(this.uGiftType, 0, false);
        // y gets only the tag and false, so the old strSubGiftkey is not passed in and the
        // returned value replaces it.
        this.strSubGiftkey = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.uGiftType, 0);
        // A null strSubGiftkey is left out of the output. The empty default from the shorter
        // constructors is non-null and is still written.
        if (this.strSubGiftkey != null)
            outputStream.m(this.strSubGiftkey, 1);
    }
}
