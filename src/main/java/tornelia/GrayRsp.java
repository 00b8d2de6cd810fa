/*
 * Wraps the single boolean bNew as a JCE struct under number 0.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GrayRsp extends JceStruct
{
	public boolean bNew;

	public GrayRsp()
	{
		// Defaults to true, and readFrom passes this current value to the stream along with number
		// 0.
		this.bNew = true;
	}

	public GrayRsp(boolean bNew)
	{
		this.bNew = bNew;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.bNew = _is.j(this.bNew, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.q(this.bNew, 0);
	}
}
