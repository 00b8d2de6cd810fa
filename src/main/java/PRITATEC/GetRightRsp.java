/*
 * Returns one long rightflag at tag 0; readFrom requires the tag, so a response lacking it fails
 * to decode rather than reporting 0.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRightRsp extends JceStruct
{

	public GetRightRsp()
	{
		rightflag = 0L;
	}

	public GetRightRsp(long lrightflag)
	{
		rightflag = 0L;
		rightflag = lrightflag;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		rightflag = jceinputstream.read(rightflag, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(rightflag, 0);
	}

	private static final long serialVersionUID = 0L;
	public long rightflag;
}
