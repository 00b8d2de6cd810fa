/*
 * Holds one int result as a JCE struct under tag 0, which readFrom and writeTo both use.
 */
package GalnoRix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspAsySafety extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int  result;

	public RspAsySafety()
	{
		this.result = 0;
	}
	public RspAsySafety(int result)
	{
		this.result = result;
	}

	@Override
	public void readFrom(c_2 p)
	{
		this.result = p.e(this.result, 0, true);
	}

	@Override
	public void writeTo(d_2 p)
	{
		p.i(this.result, 0);
	}
}
