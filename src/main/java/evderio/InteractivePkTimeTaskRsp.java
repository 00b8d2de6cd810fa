/*
 * Holds an int errorCode at tag 0 and a message at tag 1 as a JceStruct. The code is written on
 * every call, even when it is zero, and the message only when it is non-null.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractivePkTimeTaskRsp extends JceStruct
{
	public int errorCode = 0;

	public String errorMsg = "";

	public InteractivePkTimeTaskRsp()
	{
	}

	public InteractivePkTimeTaskRsp(int errorCode, String errorMsg)
	{
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.errorCode = _os.e(this.errorCode, 0, false);
		this.errorMsg = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.errorCode, 0);
		if (null != this.errorMsg)
			_os.m(this.errorMsg, 1);
	}
}
