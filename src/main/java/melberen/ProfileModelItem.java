/*
 * Pairs a model ID with a timestamp and always writes both as longs under tags 0 and 1, since
 * neither can be null; readFrom reads the same tags back in the same order.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ProfileModelItem extends JceStruct
{
	// 模型ID
	public long uModelID = 0L;

	// 时间戳
	public long lTs = 0L;

	public ProfileModelItem()
	{

	}

	public ProfileModelItem(long uModelID, long lTs)
	{
		this.uModelID = uModelID;
		this.lTs = lTs;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uModelID = jceInputStream.f(this.uModelID, 0, false);
		this.lTs = jceInputStream.f(this.lTs, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uModelID, 0);
		jceOutputStream.j(this.lTs, 1);
	}
}
