/*
 * Exchange reply holding an int result code iRet, a message strMsg and a long uRemain, at indices
 * 0, 1 and 2 in both readFrom and writeTo.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 兑换应答
 */
public class ExchangeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public int iRet;
    public String strMsg;
    public long uRemain;		//剩余

    public ExchangeRsp()
    {
        this.iRet = 0;
        this.strMsg = "";
        this.uRemain = 0;
    }
    
    /**
     * Each shorter constructor fills the fields it lacks with 0 or an empty string, so new
     * ExchangeRsp(3) writes 3, an empty message and 0.
     */
    public ExchangeRsp(int iRet)
    {
        this.iRet = iRet;
        this.strMsg = "";
        this.uRemain = 0;
    }
    
    public ExchangeRsp(int iRet, String strMsg)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.uRemain = 0;
    }
    
    public ExchangeRsp(int iRet, String strMsg, long uRemain)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.uRemain = uRemain;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        // In these classes ints go through e and i, longs through f and j, and strings through y
        // and m, so changing a field's Java type means switching both calls.
        iRet = ojs.e(iRet, 0, true);
        strMsg = ojs.y(1, true);
        uRemain = ojs.f(uRemain, 2, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.i(iRet, 0);
        ojs.m(strMsg, 1);
        ojs.j(uRemain, 2);
    }
}
