/*
 * Serializes six fields under JCE tags 0 to 5 in declaration order, including a nested
 * UserBirthdayInfo at tag 3. writeTo omits the two strings and the nested struct when they are
 * null, and readFrom reads all tags as optional. The static cache_stBirthInfo is a shared template
 * that tells the reader which struct type to build for tag 3.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserCommInfo extends JceStruct
{
	public long lUserId;
	public String strNick;
	public long uGender;
	public UserBirthdayInfo stBirthInfo;
	public String strAvatar;
	public long uTimestamp;
	public static UserBirthdayInfo cache_stBirthInfo;

	public UserCommInfo()
	{
		this.lUserId = 0L;
		this.strNick = "";
		this.uGender = 0L;
		// The nested struct starts null, so a default instance writes no tag 3.
		this.stBirthInfo = null;
		this.strAvatar = "";
		this.uTimestamp = 0L;
	}

	public UserCommInfo(long lUserId, String strNick, long uGender, UserBirthdayInfo stBirthInfo, String strAvatar, long uTimestamp)
	{
		this.lUserId = lUserId;
		this.strNick = strNick;
		this.uGender = uGender;
		this.stBirthInfo = stBirthInfo;
		this.strAvatar = strAvatar;
		this.uTimestamp = uTimestamp;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.lUserId = jceInputStream.read(this.lUserId, 0, false);

		this.strNick = jceInputStream.readString(1, false);

		this.uGender = jceInputStream.read(this.uGender, 2, false);

		// The cached instance is passed as the struct template for tag 3, and the result is cast
		// back.
		this.stBirthInfo = ((UserBirthdayInfo)jceInputStream.read(cache_stBirthInfo, 3, false));

		this.strAvatar = jceInputStream.readString(4, false);

		this.uTimestamp = jceInputStream.read(this.uTimestamp, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.lUserId, 0);
		if (null != this.strNick)
			jceOutputStream.write(this.strNick, 1);
		jceOutputStream.write(this.uGender, 2);
		if (null != this.stBirthInfo)
			jceOutputStream.write(this.stBirthInfo, 3);
		if (null != this.strAvatar)
			jceOutputStream.write(this.strAvatar, 4);
		jceOutputStream.write(this.uTimestamp, 5);
	}

	static
	{
		cache_stBirthInfo = new UserBirthdayInfo();
	}
}
