/*
 * Response struct of an int at tag 0, a string at tag 1 and two ints at tags 2 and 3. Constructors
 * fill a leading run of the fields in tag order. readFrom and writeTo keep the same tag for each
 * field.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetBackMusicRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iRetCode = 0;
    public String strSuccMsg = "";
    public int iGreenLevel = 0;
    public int iMaxNum = 0;

    public SetBackMusicRsp()
    {
    }

    public SetBackMusicRsp(int iRetCode)
    {
        this.iRetCode = iRetCode;
    }

    public SetBackMusicRsp(int iRetCode, String strSuccMsg)
    {
        this.iRetCode = iRetCode;
        this.strSuccMsg = strSuccMsg;
    }

    public SetBackMusicRsp(int iRetCode, String strSuccMsg, int iGreenLevel)
    {
        this.iRetCode = iRetCode;
        this.strSuccMsg = strSuccMsg;
        this.iGreenLevel = iGreenLevel;
    }

    public SetBackMusicRsp(int iRetCode, String strSuccMsg, int iGreenLevel, int iMaxNum)
    {
        this.iRetCode = iRetCode;
        this.strSuccMsg = strSuccMsg;
        this.iGreenLevel = iGreenLevel;
        this.iMaxNum = iMaxNum;
    }

    @Override
    public void readFrom(c_2 is)
    {
        // Each int read passes the field's current value first; the string at tag 1 is read from
        // its tag alone.
        this.iRetCode = is.e(this.iRetCode, 0, false);
        this.strSuccMsg = is.y(1, false);
        this.iGreenLevel = is.e(this.iGreenLevel, 2, false);
        this.iMaxNum = is.e(this.iMaxNum, 3, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.i(this.iRetCode, 0);
        // Only strSuccMsg can be skipped on write, when null; the three ints are written every
        // time.
        if (null != this.strSuccMsg)
            os.m(this.strSuccMsg, 1);
        os.i(this.iGreenLevel, 2);
        os.i(this.iMaxNum, 3);
    }
}
