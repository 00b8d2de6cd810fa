/*
 * Carries one long, uHostUid, as a JceStruct: readFrom takes it from a c_2 and writeTo hands it to
 * a d_2, both pairing it with number 0.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFreeSmallSpeakerReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uHostUid = 0L;

	public GetFreeSmallSpeakerReq()
	{
	}

	public GetFreeSmallSpeakerReq(long uHostUid)
	{
		this.uHostUid = uHostUid;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uHostUid = input.f(this.uHostUid, 0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uHostUid, 0);
	}
}
