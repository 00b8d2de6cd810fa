/*
 * Wraps a single int result code at index 0 for the JceStruct read/write pair; a default instance
 * holds zero, and the field is written even when it is zero.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrChongzhiRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iRetCode;

    public SvrChongzhiRsp()
    {
        this.iRetCode = 0;
    }

    public SvrChongzhiRsp(int iRetCode)
    {
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(this.iRetCode, 0);
    }
}
