/*
 * Wraps a single int as a JceStruct, read and written under tag 255 rather than 0. Both methods
 * must keep that tag matched.
 */
package jaldara;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OperateUgcRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iPlaceholder = 0;

	public OperateUgcRsp() {
	}

	public OperateUgcRsp(int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}
	
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.i(this.iPlaceholder, 255);
	}
}
