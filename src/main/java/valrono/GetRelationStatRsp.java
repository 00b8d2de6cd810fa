/*
 * Returns two long values, uFollowerNum at tag 0 and uFollowingUserNum at tag 1, written
 * unconditionally and read as optional tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRelationStatRsp extends JceStruct
{
	public long uFollowerNum = 0L;
	public long uFollowingUserNum = 0L;

	public GetRelationStatRsp()
	{

	}

	public GetRelationStatRsp(
			long uFollowerNum,
			long uFollowingUserNum)
	{
		this.uFollowerNum = uFollowerNum;
		this.uFollowingUserNum = uFollowingUserNum;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The tag order in writeTo matches readFrom; swapping a tag here would swap the two values
		// at the reader.
		_os.write(uFollowerNum, 0);
		_os.write(uFollowingUserNum, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uFollowerNum = _is.read(uFollowerNum, 0, false);
		this.uFollowingUserNum = _is.read(uFollowingUserNum, 1, false);
	}
}
