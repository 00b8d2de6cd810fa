/*
 * Describes one user by ID, gender byte, nickname and avatar URL under tags 0 to 3. The ID and
 * gender are always written, the two strings only when non-null. PkHistoryItem holds a list of
 * these in vecUinfo, and its static cache list holds one default Uinfo.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class Uinfo extends JceStruct
{
	// 用户ID
	public long lUID = 0L;

	// 性别
	public byte cGender = 0;

	// 昵称
	public String strNick = "";

	// 头像URL
	public String strAvatarURL = "";

	public Uinfo()
	{

	}

	public Uinfo(long lUID, byte cGender, String strNick, String strAvatarURL)
	{
		this.lUID = lUID;
		this.cGender = cGender;
		this.strNick = strNick;
		this.strAvatarURL = strAvatarURL;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.lUID = jceInputStream.f(this.lUID, 0, false);
		this.cGender = jceInputStream.b(this.cGender, 1, false);
		this.strNick = jceInputStream.y(2, false);
		this.strAvatarURL = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.lUID, 0);
		jceOutputStream.f(this.cGender, 1);
		String str = this.strNick;
		if (str != null)
			jceOutputStream.m(str, 2);

		String str2 = this.strAvatarURL;
		if (str2 != null)
			jceOutputStream.m(str2, 3);

	}
}
