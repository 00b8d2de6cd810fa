/*
 * Describes the end of a mic link: connection id, end time, the two participants as nested MicInfo
 * structs, and a reason type and reason uid. writeTo emits tags 0 to 5, and readFrom reads them
 * back in the same ascending order. For the nested structs, readFrom passes the two static MicInfo
 * instances to the stream. Each constructor fills a growing prefix of the fields in tag order and
 * leaves the rest at their defaults.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveConnMicOverData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * These are static MicInfo instances shared by every object of this class. readFrom hands them
	 * to the stream for tags 2 and 3 instead of the instance fields.
	 */
	public static MicInfo cache_stInviter = new MicInfo();
	public static MicInfo cache_stInvitee = new MicInfo();
	public String strConnId = "";
	public long uEndTime = 0L;
	public MicInfo stInviter = null;
	public MicInfo stInvitee = null;
	/**
	 * Both reason fields are primitives, so writeTo writes tags 4 and 5 even when they hold 0.
	 */
	public int iOverReasonType = 0;
	public long uOverReasonUid = 0L;

	public LiveConnMicOverData()
	{
	}

	public LiveConnMicOverData(String strConnId)
	{
		this.strConnId = strConnId;
	}

	public LiveConnMicOverData(String strConnId, long uEndTime)
	{
		this.strConnId = strConnId;
		this.uEndTime = uEndTime;
	}

	public LiveConnMicOverData(String strConnId, long uEndTime, MicInfo stInviter)
	{
		this.strConnId = strConnId;
		this.uEndTime = uEndTime;
		this.stInviter = stInviter;
	}

	public LiveConnMicOverData(String strConnId, long uEndTime, MicInfo stInviter, MicInfo stInvitee)
	{
		this.strConnId = strConnId;
		this.uEndTime = uEndTime;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
	}

	public LiveConnMicOverData(String strConnId, long uEndTime, MicInfo stInviter, MicInfo stInvitee, int iOverReasonType)
	{
		this.strConnId = strConnId;
		this.uEndTime = uEndTime;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.iOverReasonType = iOverReasonType;
	}

	public LiveConnMicOverData(String strConnId, long uEndTime, MicInfo stInviter, MicInfo stInvitee, int iOverReasonType, long uOverReasonUid)
	{
		this.strConnId = strConnId;
		this.uEndTime = uEndTime;
		this.stInviter = stInviter;
		this.stInvitee = stInvitee;
		this.iOverReasonType = iOverReasonType;
		this.uOverReasonUid = uOverReasonUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strConnId = jceInputStream.readString(0, false);
		this.uEndTime = jceInputStream.read(this.uEndTime, 1, false);
		// The participant fields take whatever the stream returns for tags 2 and 3, not the static
		// instances themselves.
		this.stInviter = ((MicInfo)jceInputStream.read(cache_stInviter, 2, false));
		this.stInvitee = ((MicInfo)jceInputStream.read(cache_stInvitee, 3, false));
		this.iOverReasonType = jceInputStream.read(this.iOverReasonType, 4, false);
		this.uOverReasonUid = jceInputStream.read(this.uOverReasonUid, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.strConnId != null)
			jceOutputStream.write(this.strConnId, 0);
		jceOutputStream.write(this.uEndTime, 1);
		// Null participants are skipped, so tags 2 and 3 appear in the output only when the
		// inviter or invitee is set.
		if (this.stInviter != null)
			jceOutputStream.write(this.stInviter, 2);
		if (this.stInvitee != null)
			jceOutputStream.write(this.stInvitee, 3);
		jceOutputStream.write(this.iOverReasonType, 4);
		jceOutputStream.write(this.uOverReasonUid, 5);
	}
}
