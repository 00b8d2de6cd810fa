/*
 * Records a PK that ends after a delay: the PK id, the two rooms as nested PkRoomInfo structs, the
 * begin time and the total PK length, at JCE tags 0 to 4. Unlike the mic-link records, the nested
 * structs come before the time fields in tag order. readFrom follows that same order. Each
 * constructor fills a growing prefix of these fields in tag order.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveDelayPKingOverData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * These static PkRoomInfo instances are created at class load and shared by all instances.
	 * readFrom passes them to the stream when decoding tags 1 and 2.
	 */
	public static PkRoomInfo cache_stInviter = new PkRoomInfo();
	public static PkRoomInfo cache_stInvitee = new PkRoomInfo();
	public String strPKId = "";
	public PkRoomInfo stInviter = null;
	public PkRoomInfo stInvitee = null;
	public long uBeginTime = 0L;
	public long uTotalPKDurationSeconds = 0L;

	public LiveDelayPKingOverData()
	{
	}

	public LiveDelayPKingOverData(String strPKId)
	{
		this.strPKId = strPKId;
	}

	public LiveDelayPKingOverData(String strPKId, PkRoomInfo stInviter)
	{
		this.strPKId = strPKId;
		this.stInviter = stInviter;
	}

	public LiveDelayPKingOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee)
	{
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
	}

	public LiveDelayPKingOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime)
	{
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.uBeginTime = uBeginTime;
	}

	public LiveDelayPKingOverData(String strPKId, PkRoomInfo stInviter, PkRoomInfo stInvitee, long uBeginTime, long uTotalPKDurationSeconds)
	{
		this.strPKId = strPKId;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.uBeginTime = uBeginTime;
		this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strPKId = jceInputStream.readString(0, false);
		this.stInviter = ((PkRoomInfo)jceInputStream.read(cache_stInviter, 1, false));
		this.stInvitee = ((PkRoomInfo)jceInputStream.read(cache_stInvitee, 2, false));
		// Each long read passes its own current value as the default, so a missing tag 3 or 4
		// keeps what the object already held.
		this.uBeginTime = jceInputStream.read(this.uBeginTime, 3, false);
		this.uTotalPKDurationSeconds = jceInputStream.read(this.uTotalPKDurationSeconds, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.strPKId != null)
			jceOutputStream.write(this.strPKId, 0);
		// Null rooms are skipped, while both longs below are written even when 0, so tags 3 and 4
		// are always present.
		if (this.stInviter != null)
			jceOutputStream.write(this.stInviter, 1);
		if (this.stInvitee != null)
			jceOutputStream.write(this.stInvitee, 2);
		jceOutputStream.write(this.uBeginTime, 3);
		jceOutputStream.write(this.uTotalPKDurationSeconds, 4);
	}
}
