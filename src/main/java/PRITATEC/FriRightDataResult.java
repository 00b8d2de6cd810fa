/*
 * Describes one entry of a rights result: a long fuid and three byte fields at tags 0 to 3. Every
 * tag is required on read, so a stream missing any of them fails rather than falling back to
 * zeros. Each constructor fills a longer prefix of the fields and leaves the rest at 0, and
 * GetFriRightDataRsp uses a default instance as its list element prototype.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriRightDataResult extends JceStruct
{

	public FriRightDataResult()
	{
		fuid = 0L;
		relationtype = 0;
		result = 0;
		resultinfo = 0;
	}

	public FriRightDataResult(long lfuid)
	{
		fuid = 0L;
		relationtype = 0;
		result = 0;
		resultinfo = 0;
		fuid = lfuid;
	}

	public FriRightDataResult(long lfuid, byte newRelationtype)
	{
		fuid = 0L;
		relationtype = 0;
		result = 0;
		resultinfo = 0;
		fuid = lfuid;
		relationtype = newRelationtype;
	}

	public FriRightDataResult(long lfuid, byte newRelationtype, byte newResult)
	{
		fuid = 0L;
		relationtype = 0;
		result = 0;
		resultinfo = 0;
		fuid = lfuid;
		relationtype = newRelationtype;
		result = newResult;
	}

	public FriRightDataResult(long lfuid, byte newRelationtype, byte newResult, byte newResultinfo)
	{
		fuid = 0L;
		relationtype = 0;
		result = 0;
		resultinfo = 0;
		fuid = lfuid;
		relationtype = newRelationtype;
		result = newResult;
		resultinfo = newResultinfo;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		// Tags are read in the same ascending order writeTo emits them.
		fuid = jceinputstream.read(fuid, 0, true);
		relationtype = jceinputstream.read(relationtype, 1, true);
		result = jceinputstream.read(result, 2, true);
		resultinfo = jceinputstream.read(resultinfo, 3, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(fuid, 0);
		jceoutputstream.write(relationtype, 1);
		jceoutputstream.write(result, 2);
		jceoutputstream.write(resultinfo, 3);
	}

	private static final long serialVersionUID = 0L;
	public long fuid;
	public byte relationtype;
	public byte result;
	public byte resultinfo;
}
