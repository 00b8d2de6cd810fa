/*
 * Holds an int iRet at tag 0 and an error message at tag 1 as a JceStruct. iRet is always written,
 * and the message only when it is non-null.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StartPkRsp extends JceStruct
{
	public int iRet = 0;

	public String strErrMsg = "";

	public StartPkRsp()
	{
	}

	public StartPkRsp(int iRet, String strErrMsg)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iRet = _os.e(this.iRet, 0, false);
		this.strErrMsg = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iRet, 0);
		if (null != this.strErrMsg)
			_os.m(this.strErrMsg, 1);
	}
}
