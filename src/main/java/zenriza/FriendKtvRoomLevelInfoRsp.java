/*
 * Returns a room's FriendKtvRoomLevelInfo struct together with yesterday's and total bonus counts,
 * on JCE tags 0 to 2. The nested struct is decoded through a static prototype and is skipped on
 * write when null. The two long counts are always written.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvRoomLevelInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public FriendKtvRoomLevelInfo stFriendKtvRoomLevelInfo = null;		/* 房间等级信息 */
	public long uYesterdayBonus = 0L;		/* 昨日奖励 */
	public long uTotalBonus = 0L;		/* 总共钻石数 */

	public FriendKtvRoomLevelInfoRsp()
	{
	}

	public FriendKtvRoomLevelInfoRsp(FriendKtvRoomLevelInfo stFriendKtvRoomLevelInfo)
	{
		this.stFriendKtvRoomLevelInfo = stFriendKtvRoomLevelInfo;
	}

	public FriendKtvRoomLevelInfoRsp(FriendKtvRoomLevelInfo stFriendKtvRoomLevelInfo, long uYesterdayBonus)
	{
		this.stFriendKtvRoomLevelInfo = stFriendKtvRoomLevelInfo;
		this.uYesterdayBonus = uYesterdayBonus;
	}

	public FriendKtvRoomLevelInfoRsp(FriendKtvRoomLevelInfo stFriendKtvRoomLevelInfo, long uYesterdayBonus, long uTotalBonus)
	{
		this.stFriendKtvRoomLevelInfo = stFriendKtvRoomLevelInfo;
		this.uYesterdayBonus = uYesterdayBonus;
		this.uTotalBonus = uTotalBonus;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Tags are read in the order 0, 1, 2, matching writeTo. The cast is needed because the
		// struct read returns a plain JceStruct built from the prototype's type.
		stFriendKtvRoomLevelInfo = (FriendKtvRoomLevelInfo) jceInputStream.read(cache_stFriendKtvRoomLevelInfo, 0, false);
		uYesterdayBonus = jceInputStream.read(uYesterdayBonus, 1, false);
		uTotalBonus = jceInputStream.read(uTotalBonus, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != stFriendKtvRoomLevelInfo) {
			jceOutputStream.write(stFriendKtvRoomLevelInfo, 0);
		}
		jceOutputStream.write(uYesterdayBonus, 1);
		jceOutputStream.write(uTotalBonus, 2);
	}

	/**
	 * Built at class load with FriendKtvRoomLevelInfo's no-arg constructor and shared by every
	 * instance as the read template for tag 0.
	 */
	public static FriendKtvRoomLevelInfo cache_stFriendKtvRoomLevelInfo = new FriendKtvRoomLevelInfo();
}
