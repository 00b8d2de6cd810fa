/*
 * Pairs an int iResult at index 0 with a string strErrMsg at index 1; the int goes through e on
 * read and i on write, the string through y and m. Without arguments both start at 0 and an empty
 * string, and the two-argument constructor stores strErrMsg as given.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspCS
    extends JceStruct
{

    public RspCS()
    {
        iResult = 0;
        strErrMsg = "";
    }

    public RspCS(int iResult)
    {
        strErrMsg = "";
        this.iResult = iResult;
    }

    public RspCS(int iResult, String strErrMsg)
    {
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        iResult = jceinputstream.e(iResult, 0, true);
        strErrMsg = jceinputstream.y(1, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(iResult, 0);
        jceoutputstream.m(strErrMsg, 1);
    }

    private static final long serialVersionUID = 0L;
    public int iResult;
    public String strErrMsg;
}
