/*
 * Carries one int state under number 0. The state defaults to 0 and is always written.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VerifyStarUgcRsp extends JceStruct
{
	static public int cache_eState;
	private static final long serialVersionUID = 0L;

	public int eState;

	public VerifyStarUgcRsp()
	{
		this.eState = 0;
	}

	public VerifyStarUgcRsp(int eState)
	{
		this.eState = eState;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.eState = input.e(this.eState, 0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.i(this.eState, 0);
	}
}
