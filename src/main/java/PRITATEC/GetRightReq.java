/*
 * Wraps one long uid at tag 0 as a JCE request, required on read, so decoding a stream that lacks
 * it fails instead of yielding 0.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRightReq extends JceStruct
{

	public GetRightReq()
	{
		uid = 0L;
	}

	public GetRightReq(long luid)
	{
		uid = 0L;
		uid = luid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
}
