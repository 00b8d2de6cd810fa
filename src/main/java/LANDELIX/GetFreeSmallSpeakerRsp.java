/*
 * Carries one long, uAmount, as a JceStruct; readFrom takes it from a c_2 and writeTo hands it to
 * a d_2, each pairing it with number 0.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFreeSmallSpeakerRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uAmount = 0L;

	public GetFreeSmallSpeakerRsp()
	{
	}

	public GetFreeSmallSpeakerRsp(long uAmount)
	{
		this.uAmount = uAmount;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uAmount = input.f(this.uAmount, 0, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uAmount, 0);
	}
}
