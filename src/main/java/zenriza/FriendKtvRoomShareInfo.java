/*
 * Holds one share URL string on JCE tag 0. When the URL is null, writeTo emits no field at all.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomShareInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShareUrl = "";		/* 分享的URL */

	public FriendKtvRoomShareInfo()
	{
	}

	public FriendKtvRoomShareInfo(String strShareUrl)
	{
		this.strShareUrl = strShareUrl;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strShareUrl = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != strShareUrl) {
			jceOutputStream.write(strShareUrl, 0);
		}
	}
}
