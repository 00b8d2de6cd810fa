/*
 * Holds an invite-timeout record for a mic link: a connection id at JCE tag 0 and an inviting time
 * at tag 1. Both are written and read with the same tag numbers, so a round trip restores both
 * fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveConnMicInviteTimeoutData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strConnId = "";
	public long uInvitingTime = 0L;

	public LiveConnMicInviteTimeoutData()
	{
	}

	public LiveConnMicInviteTimeoutData(String strConnId)
	{
		this.strConnId = strConnId;
	}

	public LiveConnMicInviteTimeoutData(String strConnId, long uInvitingTime)
	{
		this.strConnId = strConnId;
		this.uInvitingTime = uInvitingTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strConnId = jceInputStream.readString(0, false);
		this.uInvitingTime = jceInputStream.read(this.uInvitingTime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null id is left out of the output entirely, so a reader finds no tag 0 at all.
		if (this.strConnId != null)
			jceOutputStream.write(this.strConnId, 0);
		jceOutputStream.write(this.uInvitingTime, 1);
	}
}
