/*
 * Wraps one long uid at tag 0; unlike the other uid requests here, readFrom treats it as optional,
 * so a missing tag leaves uid at its current value.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgOptionReq extends JceStruct
{

	public GetMsgOptionReq()
	{
		uid = 0L;
	}

	public GetMsgOptionReq(long luid)
	{
		uid = 0L;
		uid = luid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
}
