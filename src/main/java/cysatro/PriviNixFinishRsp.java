/*
 * Response holding one int result at tag 0. It is written on every writeTo call, zero included,
 * and read back from the same tag.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PriviNixFinishRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iResult = 0;

	public PriviNixFinishRsp() {
	}

	public PriviNixFinishRsp(int iResult) {
		this.iResult = iResult;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iResult = _os.e(this.iResult, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iResult, 0);
	}
}
