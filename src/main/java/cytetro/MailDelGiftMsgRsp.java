/*
 * Has the same layout as MailDelGiftMsgReq: a long uGiftType at tag 0 and a String strSubGiftkey
 * at tag 1, with the String empty by default.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailDelGiftMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uGiftType;
    public String strSubGiftkey;

    public MailDelGiftMsgRsp()
    {
        this.uGiftType = 0L;
        this.strSubGiftkey = "";
    }

    public MailDelGiftMsgRsp(long uGiftType)
    {
        this.strSubGiftkey = "";
        this.uGiftType = uGiftType;
    }

    public MailDelGiftMsgRsp(long uGiftType, String strSubGiftkey)
    {
        this.uGiftType = uGiftType;
        this.strSubGiftkey = strSubGiftkey;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.uGiftType = inputStream.f(this.uGiftType, 0, false);
        // y gets only the tag and false, so the current strSubGiftkey is not passed in and
        // whatever comes back replaces it.
        this.strSubGiftkey = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.uGiftType, 0);
        // Tag 1 is written only when strSubGiftkey is non-null, while tag 0 is always written.
        if (this.strSubGiftkey != null)
            outputStream.m(this.strSubGiftkey, 1);
    }
}
