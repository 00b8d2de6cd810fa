/*
 * Holds a diamond count and the time that bonus was updated, on JCE tags 0 and 1. Instances are
 * the list elements of FriendKtvRoomHistoryBonusRsp.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomBonusInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uDiamantNum = 0L;		/* 钻石数量 */
	public long uBonusUpdateTime = 0L;		/* 奖励更新时间 */

	public FriendKtvRoomBonusInfo()
	{
	}

	public FriendKtvRoomBonusInfo(long uDiamantNum)
	{
		this.uDiamantNum = uDiamantNum;
	}

	public FriendKtvRoomBonusInfo(long uDiamantNum, long uBonusUpdateTime)
	{
		this.uDiamantNum = uDiamantNum;
		this.uBonusUpdateTime = uBonusUpdateTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Each read passes the field's current value as the default and marks the tag as not
		// required, so a missing tag leaves the field unchanged instead of failing.
		uDiamantNum = jceInputStream.read(uDiamantNum, 0, false);
		uBonusUpdateTime = jceInputStream.read(uBonusUpdateTime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(uDiamantNum, 0);
		jceOutputStream.write(uBonusUpdateTime, 1);
	}
}
