/*
 * Carries one user's game app id and status as a two-field JCE struct. readFrom and writeTo must
 * use the same tags, 0 for the id and 1 for the status, or the bytes will not round-trip.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPvpGameInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strGameAppid = "";		/* 游戏appid */
	public long uGameStatus = 0L;		/* 用户当前游戏状态 */

	public FriendKtvPvpGameInfo()
	{
	}

	public FriendKtvPvpGameInfo(String strGameAppid)
	{
		this.strGameAppid = strGameAppid;
	}

	public FriendKtvPvpGameInfo(String strGameAppid, long uGameStatus)
	{
		this.strGameAppid = strGameAppid;
		this.uGameStatus = uGameStatus;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strGameAppid = jceInputStream.readString(0, false);
		uGameStatus = jceInputStream.read(uGameStatus, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null id is left out of the output, so a reader sees tag 0 as absent while tag 1 is
		// still present.
		if (null != strGameAppid) {
			jceOutputStream.write(strGameAppid, 0);
		}
		jceOutputStream.write(uGameStatus, 1);
	}
}
