/*
 * Asks for a room's level info by room id on tag 0, with a bonus-retrieval flag on tag 1.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomLevelInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strRoomId = "";		/* 房间号 */
	public long uGetBonusFlag = 0L;		/* 获取奖励标志 */

	public FriendKtvRoomLevelInfoReq()
	{
	}

	public FriendKtvRoomLevelInfoReq(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

	public FriendKtvRoomLevelInfoReq(String strRoomId, long uGetBonusFlag)
	{
		this.strRoomId = strRoomId;
		this.uGetBonusFlag = uGetBonusFlag;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strRoomId = jceInputStream.readString(0, false);
		uGetBonusFlag = jceInputStream.read(uGetBonusFlag, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null room id is dropped from the output. The flag is always written, zero included.
		if (null != strRoomId) {
			jceOutputStream.write(strRoomId, 0);
		}
		jceOutputStream.write(uGetBonusFlag, 1);
	}
}
