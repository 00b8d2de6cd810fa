/*
 * Describes a singer for display: ID, gender byte, name and picture under tags 0 to 3. The ID and
 * gender are always written, the two strings only when non-null. PkHistoryItem uses this type for
 * stSingerItem and builds one default instance as its static cache.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SingerItem extends JceStruct
{
	// 歌手ID
	public long lSingerID = 0L;

	// 性别
	public byte cGender = 0;

	// 歌手名称
	public String strSingerName = "";

	// 歌手图片
	public String strSingerPic = "";

	public SingerItem()
	{

	}

	public SingerItem(long lSingerID, byte cGender, String strSingerName, String strSingerPic)
	{
		this.lSingerID = lSingerID;
		this.cGender = cGender;
		this.strSingerName = strSingerName;
		this.strSingerPic = strSingerPic;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.lSingerID = jceInputStream.f(this.lSingerID, 0, false);
		this.cGender = jceInputStream.b(this.cGender, 1, false);
		this.strSingerName = jceInputStream.y(2, false);
		this.strSingerPic = jceInputStream.y(3, false);
	}

	/**
	 * Writes in the same tag order that readFrom reads, so moving a field here means moving it
	 * there too.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.lSingerID, 0);
		jceOutputStream.f(this.cGender, 1);
		String str = this.strSingerName;
		if (str != null)
			jceOutputStream.m(str, 2);

		String str2 = this.strSingerPic;
		if (str2 != null)
			jceOutputStream.m(str2, 3);
	}
}
