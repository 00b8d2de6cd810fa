/*
 * Carries two long ids, uid at tag 0 and t_uid at tag 1, as a JCE request; readFrom requires both,
 * so a stream lacking either tag fails to decode.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelMailBlockReq extends JceStruct
{

	public DelMailBlockReq()
	{
		uid = 0L;
		t_uid = 0L;
	}

	/**
	 * This form leaves t_uid at 0, and writeTo still sends that 0 at tag 1.
	 */
	public DelMailBlockReq(long luid)
	{
		uid = 0L;
		t_uid = 0L;
		uid = luid;
	}

	public DelMailBlockReq(long luid, long lt_uid)
	{
		uid = 0L;
		t_uid = 0L;
		uid = luid;
		t_uid = lt_uid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		t_uid = jceinputstream.read(t_uid, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(t_uid, 1);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
	public long t_uid;
}
