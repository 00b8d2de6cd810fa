/*
 * Sends a uid at tag 0 and an integer switch at tag 1 as a JCE request; only the uid is required
 * on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriDataReq extends JceStruct
{

	public GetFriDataReq()
	{
		uid = 0L;
		iIgnoreExternalFriend = 0;
	}

	public GetFriDataReq(long luid)
	{
		uid = 0L;
		iIgnoreExternalFriend = 0;
		uid = luid;
	}

	public GetFriDataReq(long luid, int ignoreExternalFriend)
	{
		uid = 0L;
		iIgnoreExternalFriend = 0;
		uid = luid;
		iIgnoreExternalFriend = ignoreExternalFriend;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		// Tag 1 is optional: when it is missing, the field keeps the value passed in, 0 on a fresh
		// instance.
		iIgnoreExternalFriend = jceinputstream.read(iIgnoreExternalFriend, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(iIgnoreExternalFriend, 1);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
	public int iIgnoreExternalFriend;
}
