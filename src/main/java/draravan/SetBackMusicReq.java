/*
 * Request struct holding one string, strShareId, at tag 0; readFrom reads it with is.y, and
 * writeTo writes it only when it is non-null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetBackMusicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strShareId = "";

    public SetBackMusicReq()
    {
    }

    public SetBackMusicReq(String strShareId)
    {
        this.strShareId = strShareId;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.strShareId = is.y(0, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        if (null != this.strShareId)
            os.m(this.strShareId, 0);
    }
}
