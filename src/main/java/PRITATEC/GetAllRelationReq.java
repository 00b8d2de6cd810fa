/*
 * Builds a JCE request for a uid with three integer switches at tags 1 to 3, of which only the uid
 * is required on read. The switches default to 0, 0 and 1, and each constructor overrides a longer
 * prefix, so the special-follow switch stays 1 unless the four-argument form is used.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllRelationReq extends JceStruct
{

	public GetAllRelationReq()
	{
		uid = 0L;
		iIgnoreCircleFriend = 0;
		iIgnoreExternalFriend = 0;
		// The only default that is not zero; writeTo sends 1 at tag 3 unless a caller changes it.
		iIgnoreSpecialFollow = 1;
	}

	public GetAllRelationReq(long luid)
	{
		uid = 0L;
		iIgnoreCircleFriend = 0;
		iIgnoreExternalFriend = 0;
		iIgnoreSpecialFollow = 1;
		uid = luid;
	}

	public GetAllRelationReq(long luid, int ignoreCircleFriend)
	{
		uid = 0L;
		iIgnoreCircleFriend = 0;
		iIgnoreExternalFriend = 0;
		iIgnoreSpecialFollow = 1;
		uid = luid;
		iIgnoreCircleFriend = ignoreCircleFriend;
	}

	public GetAllRelationReq(long luid, int ignoreCircleFriend, int ignoreExternalFriend)
	{
		uid = 0L;
		iIgnoreCircleFriend = 0;
		iIgnoreExternalFriend = 0;
		iIgnoreSpecialFollow = 1;
		uid = luid;
		iIgnoreCircleFriend = ignoreCircleFriend;
		iIgnoreExternalFriend = ignoreExternalFriend;
	}

	public GetAllRelationReq(long luid, int ignoreCircleFriend, int ignoreExternalFriend, int ignoreSpecialFollow)
	{
		uid = 0L;
		iIgnoreCircleFriend = 0;
		iIgnoreExternalFriend = 0;
		iIgnoreSpecialFollow = 1;
		uid = luid;
		iIgnoreCircleFriend = ignoreCircleFriend;
		iIgnoreExternalFriend = ignoreExternalFriend;
		iIgnoreSpecialFollow = ignoreSpecialFollow;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		// Optional reads hand back the value passed in when the tag is absent, so a stream holding
		// only tag 0, decoded into a fresh instance, yields 0, 0 and 1.
		iIgnoreCircleFriend = jceinputstream.read(iIgnoreCircleFriend, 1, false);
		iIgnoreExternalFriend = jceinputstream.read(iIgnoreExternalFriend, 2, false);
		iIgnoreSpecialFollow = jceinputstream.read(iIgnoreSpecialFollow, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(iIgnoreCircleFriend, 1);
		jceoutputstream.write(iIgnoreExternalFriend, 2);
		jceoutputstream.write(iIgnoreSpecialFollow, 3);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
	public int iIgnoreCircleFriend;
	public int iIgnoreExternalFriend;
	public int iIgnoreSpecialFollow;
}
