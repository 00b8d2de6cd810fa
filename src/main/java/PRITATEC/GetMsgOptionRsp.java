/*
 * Returns one long option at tag 0; the read is optional, so a stream without the tag leaves
 * option at its current value, 0 on a fresh instance.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgOptionRsp extends JceStruct
{

	public GetMsgOptionRsp()
	{
		option = 0L;
	}

	public GetMsgOptionRsp(long loption)
	{
		option = 0L;
		option = loption;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		option = jceinputstream.read(option, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(option, 0);
	}

	private static final long serialVersionUID = 0L;
	public long option;
}
