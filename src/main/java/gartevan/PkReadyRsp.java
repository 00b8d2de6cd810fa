/*
 * Wraps a single int, read and written under number 0; the default is 0.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkReadyRsp extends JceStruct
{
    public int iRet;

    public PkReadyRsp()
    {
        this.iRet = 0;
    }

    public PkReadyRsp(int iRet)
    {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.iRet = input.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.i(this.iRet, 0);
    }
}
