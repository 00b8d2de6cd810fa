/*
 * Exchange request with a long uUid at index 0 and a string strCode at index 1; readFrom and
 * writeTo handle the two fields in the same index order.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// ============================= exchange ==============================
/**
 * 兑换请求
 */
public class ExchangeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public long uUid;
    public String strCode;

    public ExchangeReq()
    {
    	this.uUid = 0;
        this.strCode = "";
    }
    
    public ExchangeReq(long uUid)
    {
    	this.uUid = uUid;
    	// The shorter constructors still set strCode to an empty string, so objects built by them
    	// never hold a null code.
    	this.strCode = "";
    }

    public ExchangeReq(long uUid, String strCode)
    {
    	this.uUid = uUid;
    	this.strCode = strCode;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
    	uUid = ojs.f(uUid, 0, true);
    	strCode = ojs.y(1, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
    	ojs.j(uUid, 0);
    	ojs.m(strCode, 1);
    }
}
