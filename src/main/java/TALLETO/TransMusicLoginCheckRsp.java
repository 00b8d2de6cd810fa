/*
 * Holds an int response code and its description, read and written under tags 0 and 1.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransMusicLoginCheckRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iRspCode;
    public String strRspCodeDesc;

    public TransMusicLoginCheckRsp()
    {
        this.iRspCode = 0;
        this.strRspCodeDesc = "";
    }

    public TransMusicLoginCheckRsp(int iRspCode)
    {
        this.strRspCodeDesc = "";
        this.iRspCode = iRspCode;
    }

    public TransMusicLoginCheckRsp(int iRspCode, String strRspCodeDesc)
    {
        this.iRspCode = iRspCode;
        this.strRspCodeDesc = strRspCodeDesc;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Both reads pass false, and the int read also passes the current iRspCode.
        this.iRspCode = input.e(this.iRspCode, 0, false);
        this.strRspCodeDesc = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // The code is always written, while the description is written only when non-null.
        output.i(this.iRspCode, 0);
        if (this.strRspCodeDesc != null)
            output.m(this.strRspCodeDesc, 1);
    }
}
