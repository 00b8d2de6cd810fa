/*
 * Carries a list of global notice strings and a tip text on JCE tags 0 and 1. Either field is
 * omitted from the output when it is null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvRoomNotify extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<String> vecGlobalNotify = null;		/* 全局通知 */
	public String strTipContent = "";		/* 提示文案 */

	public FriendKtvRoomNotify()
	{
	}

	public FriendKtvRoomNotify(ArrayList<String> vecGlobalNotify)
	{
		this.vecGlobalNotify = vecGlobalNotify;
	}

	public FriendKtvRoomNotify(ArrayList<String> vecGlobalNotify, String strTipContent)
	{
		this.vecGlobalNotify = vecGlobalNotify;
		this.strTipContent = strTipContent;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		vecGlobalNotify = (ArrayList<String>) jceInputStream.read(cache_vecGlobalNotify, 0, false);
		strTipContent = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != vecGlobalNotify) {
			jceOutputStream.write(vecGlobalNotify, 0);
		}
		if (null != strTipContent) {
			jceOutputStream.write(strTipContent, 1);
		}
	}

	public static ArrayList<String> cache_vecGlobalNotify = new ArrayList<String>();

	static {
		// One empty string in the prototype list tells the stream that tag 0 holds strings.
		// readFrom casts the decoded list back to ArrayList<String>.
		cache_vecGlobalNotify.add("");
	}
}
