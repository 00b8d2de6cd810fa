/*
 * JceStruct holding one string, strRsp, under number 0. As in EchoReq, writeTo passes the string
 * with no null check, and readFrom passes true as its last argument.
 */
package demomodule;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * demo结构
 */
public class EchoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRsp;

	public EchoRsp()
	{
		this.strRsp = "";
	}

	public EchoRsp(
			String strRsp
	)
	{
		this.strRsp = strRsp;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.m(strRsp, 0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		strRsp = _is.y(0, true);
	}
}
