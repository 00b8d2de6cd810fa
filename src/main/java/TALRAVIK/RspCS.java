/*
 * Carries a result code and an error message as a JceStruct, the int numbered 0 and the string 1,
 * both read with true and both written every time.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspCS extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iResult;
    public String strErrMsg;
    
    public RspCS()
    {
        this.iResult = 0;
        this.strErrMsg = "";
    }
    
    /**
     * Leaves strErrMsg as the empty string, so new RspCS(0) pairs 0 with number 0 and an empty
     * string with number 1 on write.
     */
    public RspCS(final int iResult)
    {
        this.strErrMsg = "";
        this.iResult = iResult;
    }
    
    public RspCS(final int iResult, final String strErrMsg)
    {
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.iResult = jceInputStream.e(this.iResult, 0, true);
        this.strErrMsg = jceInputStream.y(1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.i(this.iResult, 0);
        jceOutputStream.m(this.strErrMsg, 1);
    }
}
