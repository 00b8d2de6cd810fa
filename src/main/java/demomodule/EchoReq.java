/*
 * JceStruct holding one string, strReq, under number 0. Unlike CmemDemo, writeTo passes the string
 * with no null check, and readFrom passes true as its last argument.
 */
package demomodule;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * demo结构
 */
public class EchoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strReq;

	public EchoReq()
	{
		this.strReq = "";
	}

	public EchoReq(
			String strReq
	)
	{
		this.strReq = strReq;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.m(strReq, 0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		strReq = _is.y(0, true);
	}
}
