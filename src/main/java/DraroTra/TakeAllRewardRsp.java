/*
 * Carries a single int under number 255 rather than 0. readFrom and writeTo both use 255, so
 * changing one without the other breaks the pairing.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TakeAllRewardRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iPlaceholder = 0;

	public TakeAllRewardRsp()
	{
	}

	public TakeAllRewardRsp(int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iPlaceholder = _is.e(this.iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iPlaceholder, 255);
	}
}
