/*
 * Describes one related user: a long fuid, a byte relation type and a long timestamp at tags 0, 1
 * and 2. GetAllRelationRsp and GetFriDataRsp decode their friend lists with a default instance of
 * this class as the element prototype.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendInfo extends JceStruct
{

	public FriendInfo()
	{
		fuid = 0L;
		relationtype = 0;
		uTimestamp = 0L;
	}

	public FriendInfo(long lfuid)
	{
		fuid = 0L;
		relationtype = 0;
		uTimestamp = 0L;
		fuid = lfuid;
	}

	public FriendInfo(long lfuid, byte newRelationtype)
	{
		fuid = 0L;
		relationtype = 0;
		uTimestamp = 0L;
		fuid = lfuid;
		relationtype = newRelationtype;
	}

	public FriendInfo(long lfuid, byte newRelationtype, long luTimestamp)
	{
		fuid = 0L;
		relationtype = 0;
		uTimestamp = 0L;
		fuid = lfuid;
		relationtype = newRelationtype;
		uTimestamp = luTimestamp;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		fuid = jceinputstream.read(fuid, 0, true);
		relationtype = jceinputstream.read(relationtype, 1, true);
		// Tag 2 is optional: if absent, uTimestamp keeps its current value, 0 on a fresh instance,
		// while writeTo still always emits it.
		uTimestamp = jceinputstream.read(uTimestamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(fuid, 0);
		jceoutputstream.write(relationtype, 1);
		jceoutputstream.write(uTimestamp, 2);
	}

	private static final long serialVersionUID = 0L;
	public long fuid;
	public byte relationtype;
	public long uTimestamp;
}
