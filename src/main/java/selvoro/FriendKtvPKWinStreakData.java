/*
 * Carries the content of a friend-room PK win notice: the PK id, winner uid, streak count and end
 * time, serialized under JCE tags 0 to 3 in field order by both writeTo and readFrom.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//此结构体为好友房PK胜利通知内容

public class FriendKtvPKWinStreakData extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Empty id and zeroed numbers; the shorter constructors below fill any argument they omit with
	 * these same defaults.
	 */
	public FriendKtvPKWinStreakData()
	{
		this.strPKId = "";
		this.uWinnerUid = 0L;
		this.uWinStreakTimes = 0L;
		this.uEndTime = 0L;
	}

	public String strPKId;
	public long uWinnerUid;
	public long uWinStreakTimes;
	public long uEndTime;

	public FriendKtvPKWinStreakData(String strPKId)
	{
		this.uWinnerUid = 0L;
		this.uWinStreakTimes = 0L;
		this.uEndTime = 0L;
		this.strPKId = strPKId;
	}

	
	public FriendKtvPKWinStreakData(String strPKId, long uWinnerUid)
	{
		this.uWinStreakTimes = 0L;
		this.uEndTime = 0L;
		this.strPKId = strPKId;
		this.uWinnerUid = uWinnerUid;
	}

	public FriendKtvPKWinStreakData(String strPKId, long uWinnerUid, long uWinStreakTimes)
	{
		this.uEndTime = 0L;
		this.strPKId = strPKId;
		this.uWinnerUid = uWinnerUid;
		this.uWinStreakTimes = uWinStreakTimes;
	}

	public FriendKtvPKWinStreakData(String strPKId, long uWinnerUid, long uWinStreakTimes, long uEndTime)
	{
		this.strPKId = strPKId;
		this.uWinnerUid = uWinnerUid;
		this.uWinStreakTimes = uWinStreakTimes;
		this.uEndTime = uEndTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Tags are optional on read; each long passes its current value as the fallback for a
		// missing tag, so a zero streak stays zero if tag 2 is absent.
		this.strPKId = jceInputStream.readString(0, false);
		this.uWinnerUid = jceInputStream.read(this.uWinnerUid, 1, false);
		this.uWinStreakTimes = jceInputStream.read(this.uWinStreakTimes, 2, false);
		this.uEndTime = jceInputStream.read(this.uEndTime, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Only strPKId can be skipped, when null; the three longs are always emitted.
		if (this.strPKId != null) {
			jceOutputStream.write(this.strPKId, 0);
		}
		jceOutputStream.write(this.uWinnerUid, 1);
		jceOutputStream.write(this.uWinStreakTimes, 2);
		jceOutputStream.write(this.uEndTime, 3);
	}
}
