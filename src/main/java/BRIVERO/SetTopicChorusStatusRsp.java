/*
 * Carries one int, iPlaceholder, under tag 255 in both readFrom and writeTo. The read passes the
 * current value in, the write is unconditional, and the no-argument constructor sets it to 0.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopicChorusStatusRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iPlaceholder;

	public SetTopicChorusStatusRsp()
	{

		iPlaceholder = 0;
	}

	public SetTopicChorusStatusRsp(int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		iPlaceholder = jceInputStream.e(iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.i(iPlaceholder, 255);
	}
}
