/*
 * Holds two longs and two strings as a JCE struct under tags 0 to 3, written and read in that
 * order. UserInfo nests this type at tag 1.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipInfo extends JceStruct
{
	/**
	 * Held as a long, not a boolean, so any value the peer sends is kept as it is.
	 */
	public long isVip;
	public long uVipLevel;
	public String strVipIcon;
	public String strBackColor;

	public VipInfo()
	{
		this.isVip = 0L;
		this.uVipLevel = 0L;
		this.strVipIcon = "";
		this.strBackColor = "";
	}

	public VipInfo(long isVip, long uVipLevel, String strVipIcon, String strBackColor)
	{
		this.isVip = isVip;
		this.uVipLevel = uVipLevel;
		this.strVipIcon = strVipIcon;
		this.strBackColor = strBackColor;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.isVip = jceInputStream.read(this.isVip, 0, false);

		this.uVipLevel = jceInputStream.read(this.uVipLevel, 1, false);

		this.strVipIcon = jceInputStream.readString(2, false);

		this.strBackColor = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.isVip, 0);
		jceOutputStream.write(this.uVipLevel, 1);
		// Null strings are left out, so the reader sees tag 2 or tag 3 as absent.
		if (null != this.strVipIcon)
			jceOutputStream.write(this.strVipIcon, 2);
		if (null != this.strBackColor)
			jceOutputStream.write(this.strBackColor, 3);
	}
}
