/*
 * Sends two long values, uPlatform and lUid, as JCE tags 0 and 1 and reads them back from the same
 * tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRelationStatReq extends JceStruct
{
	public long uPlatform = 0L;
	public long lUid = 0L;

	public GetRelationStatReq()
	{

	}

	public GetRelationStatReq(
			long uPlatform,
			long lUid)
	{
		this.uPlatform = uPlatform;
		this.lUid = lUid;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uPlatform, 0);
		_os.write(lUid, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// An absent tag keeps the value already in the field.
		this.uPlatform = _is.read(uPlatform, 0, false);
		this.lUid = _is.read(lUid, 1, false);
	}
}
