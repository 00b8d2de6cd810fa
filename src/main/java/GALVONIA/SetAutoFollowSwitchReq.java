/*
 * Carries one int switch value, read and written under number 0. readFrom passes true with it, and
 * a new instance starts at 0.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetAutoFollowSwitchReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 设置开关值
	 */
	public int iValue = 0;

	public SetAutoFollowSwitchReq()
	{
	}

	public SetAutoFollowSwitchReq(int iValue)
	{
		this.iValue = iValue;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iValue = _is.e(this.iValue, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iValue, 0);
	}
}
