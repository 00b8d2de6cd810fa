/*
 * Sends five long values under JCE tags 0 to 4 and reads the same tags back as optional. No field
 * can be null, so writeTo always emits all five tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRelationChainReq extends JceStruct
{
	public long uPlatform = 0L;
	public long lUid = 0L;
	public long uRelationType = 0L;
	public long lStartIndex = 0L;
	public long uPageSize = 0L;

	public GetRelationChainReq()
	{

	}

	public GetRelationChainReq(
			long uPlatform,
			long lUid,
			long uRelationType,
			long lStartIndex,
			long uPageSize)
	{
		this.uPlatform = uPlatform;
		this.lUid = lUid;
		this.uRelationType = uRelationType;
		this.lStartIndex = lStartIndex;
		this.uPageSize = uPageSize;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uPlatform, 0);
		_os.write(lUid, 1);
		_os.write(uRelationType, 2);
		_os.write(lStartIndex, 3);
		_os.write(uPageSize, 4);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// A missing tag leaves the field at its current value, so reading into a reused object can
		// keep stale values from an earlier decode.
		this.uPlatform = _is.read(uPlatform, 0, false);
		this.lUid = _is.read(lUid, 1, false);
		this.uRelationType = _is.read(uRelationType, 2, false);
		this.lStartIndex = _is.read(lStartIndex, 3, false);
		this.uPageSize = _is.read(uPageSize, 4, false);
	}
}
