/*
 * Serializes two longs and two strings as a JCE struct under tags 0 to 3. Null strings are skipped
 * on write, and every tag is optional on read, so a missing numeric tag keeps the field's current
 * value.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserBasicInfo extends JceStruct
{
	public long lUserId;
	public long uPlatform;
	public String strNickName;
	public String strAvatar;

	public UserBasicInfo()
	{
		this.lUserId = 0L;
		this.uPlatform = 0L;
		this.strNickName = "";
		this.strAvatar = "";
	}

	/**
	 * Stores the strings as given. A null here is later left out of the output rather than
	 * written.
	 */
	public UserBasicInfo(long lUserId, long uPlatform, String strNickName, String strAvatar)
	{
		this.lUserId = lUserId;
		this.uPlatform = uPlatform;
		this.strNickName = strNickName;
		this.strAvatar = strAvatar;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.lUserId = jceInputStream.read(this.lUserId, 0, false);

		this.uPlatform = jceInputStream.read(this.uPlatform, 1, false);

		this.strNickName = jceInputStream.readString(2, false);

		this.strAvatar = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.lUserId, 0);
		jceOutputStream.write(this.uPlatform, 1);
		if (null != this.strNickName)
			jceOutputStream.write(this.strNickName, 2);
		if (null != this.strAvatar)
			jceOutputStream.write(this.strAvatar, 3);
	}
}
