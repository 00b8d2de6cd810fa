/*
 * Places a singer on a race track by track ID, order, singer ID and a gender byte under tags 0 to
 * 3. No field can be null, so writeTo always writes all four, and readFrom reads them back in the
 * same order.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SingerConfItem extends JceStruct
{
	// 赛道ID
	public long uID = 0L;

	// 顺序ID
	public long uOrderID = 0L;

	// 歌手ID
	public long lSingerID = 0L;

	// 性别
	public byte cGender = 0;

	public SingerConfItem()
	{

	}

	public SingerConfItem(long uID, long uOrderID, long lSingerID, byte cGender)
	{
		this.uID = uID;
		this.uOrderID = uOrderID;
		this.lSingerID = lSingerID;
		this.cGender = cGender;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uID = jceInputStream.f(this.uID, 0, false);
		this.uOrderID = jceInputStream.f(this.uOrderID, 1, false);
		this.lSingerID = jceInputStream.f(this.lSingerID, 2, false);
		// The byte is read with b and written with f, while the longs read with f and write with
		// j.
		this.cGender = jceInputStream.b(this.cGender, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uID, 0);
		jceOutputStream.j(this.uOrderID, 1);
		jceOutputStream.j(this.lSingerID, 2);
		jceOutputStream.f(this.cGender, 3);
	}
}
