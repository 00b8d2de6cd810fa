/*
 * Pairs an integer check result with a URL on JCE tags 0 and 1, written and read in that tag
 * order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomDetermine extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iCheckRet = 0;		/* 检查结果 */
	public String strURL = "";		/* URL */

	public FriendKtvRoomDetermine()
	{
	}

	public FriendKtvRoomDetermine(int iCheckRet)
	{
		this.iCheckRet = iCheckRet;
	}

	public FriendKtvRoomDetermine(int iCheckRet, String strURL)
	{
		this.iCheckRet = iCheckRet;
		this.strURL = strURL;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		iCheckRet = jceInputStream.read(iCheckRet, 0, false);
		strURL = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(iCheckRet, 0);
		// Only the URL can be null, so it alone is guarded. The int result is always written, even
		// when it is zero.
		if (null != strURL) {
			jceOutputStream.write(strURL, 1);
		}
	}
}
