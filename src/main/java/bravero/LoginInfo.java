/*
 * Carries a time value and an extension string across a JCE tagged stream, with writeTo and
 * readFrom using the same tags.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LoginInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uUnixTime = 0;
	public String strExt = "";

	public LoginInfo()
	{
	}

	public LoginInfo(long uUnixTime)
	{
		this.uUnixTime = uUnixTime;
	}

	public LoginInfo(long uUnixTime, String strExt)
	{
		this.uUnixTime = uUnixTime;
		this.strExt = strExt;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uUnixTime = jceInputStream.read(this.uUnixTime, 0, false);
		// The string sits on tag 5, not 1; tags 1 to 4 are unused by this type, and both methods
		// must keep 5 so encoded data reads back.
		this.strExt = jceInputStream.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uUnixTime, 0);
		if (null != this.strExt) {
			jceOutputStream.write(this.strExt, 5);
		}
	}
}
