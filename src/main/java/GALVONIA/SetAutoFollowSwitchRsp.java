/*
 * Carries one int result code under number 0 in both readFrom and writeTo. It stays 0 until the
 * constructor or readFrom sets it.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetAutoFollowSwitchRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 设置结果
	 */
	public int iResult = 0;

	public SetAutoFollowSwitchRsp()
	{
	}

	public SetAutoFollowSwitchRsp(int iResult)
	{
		this.iResult = iResult;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iResult = _is.e(this.iResult, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iResult, 0);
	}
}
