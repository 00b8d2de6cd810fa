/*
 * Holds the content of a friend-room PK countdown-expiry notice and converts it to and from JCE
 * tagged binary form. readFrom and writeTo map strPKId to tag 0, the inviter to 1, the invitee to
 * 2, uBeginTime to 3 and uTotalPKTimeSeconds to 4, and both must keep that mapping in step for
 * data to round-trip. The two static PkRoomInfo fields are filled once when the class is
 * initialized and are shared by every instance.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//此结构体为好友房PK倒计时到期通知内容

public class FriendKtvPKTimeoutData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static PkRoomInfo cache_stInviter;
	public static PkRoomInfo cache_stInvitee;

	/**
	 * Starts with an empty id, zero times and no inviter or invitee, so writeTo on a fresh object
	 * emits tags 0, 3 and 4 only.
	 */
	public FriendKtvPKTimeoutData()
	{
		this.strPKId = "";
		this.stInviter = null;
		this.stInvitee = null;
		this.uBeginTime = 0L;
		this.uTotalPKTimeSeconds = 0L;
	}

	public String strPKId;
	public long uBeginTime;
	public long uTotalPKTimeSeconds;

	public FriendKtvPKTimeoutData(String strPKId)
	{
		this.stInviter = null;
		this.stInvitee = null;
		this.uBeginTime = 0L;
		this.uTotalPKTimeSeconds = 0L;
		this.strPKId = strPKId;
	}

	
	public PkRoomInfo stInviter;
	public PkRoomInfo stInvitee;

	public FriendKtvPKTimeoutData(String strPKId, PkRoomInfo stInviter)
	{
		this.stInvitee = null;
		this.uBeginTime = 0L;
		this.uTotalPKTimeSeconds = 0L;
		this.strPKId = strPKId;
		this.stInviter = stInviter;
	}

	public FriendKtvPKTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee)
	{
		this.uBeginTime = 0L;
		this.uTotalPKTimeSeconds = 0L;
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
	}

	public FriendKtvPKTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime)
	{
		this.uTotalPKTimeSeconds = 0L;
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.uBeginTime = uBeginTime;
	}

	public FriendKtvPKTimeoutData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uTotalPKTimeSeconds)
	{
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.uBeginTime = uBeginTime;
		this.uTotalPKTimeSeconds = uTotalPKTimeSeconds;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Every tag is read as optional, so a stream lacking one does not throw; for the two longs
		// the current field value is passed as the fallback for a missing tag.
		this.strPKId = jceInputStream.readString(0, false);
		this.stInviter = (PkRoomInfo)jceInputStream.read(cache_stInviter, 1, false);
		this.stInvitee = (PkRoomInfo)jceInputStream.read(cache_stInvitee, 2, false);
		this.uBeginTime = jceInputStream.read(this.uBeginTime, 3, false);
		this.uTotalPKTimeSeconds = jceInputStream.read(this.uTotalPKTimeSeconds, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Reference fields are written only when non-null, so a reader sees those tags as absent;
		// both longs are always written, even when zero.
		if (this.strPKId != null) {
			jceOutputStream.write(this.strPKId, 0);
		}
		if (this.stInviter != null) {
			jceOutputStream.write(this.stInviter, 1);
		}
		if (this.stInvitee != null) {
			jceOutputStream.write(this.stInvitee, 2);
		}
		jceOutputStream.write(this.uBeginTime, 3);
		jceOutputStream.write(this.uTotalPKTimeSeconds, 4);
	}

	// templates used by readFrom to decode the nested structs
	static {
		cache_stInviter = new PkRoomInfo();

		cache_stInvitee = new PkRoomInfo();
	}
}
