/*
 * Sends a long uPlatform at tag 0 and a String strPassBack at tag 1, and reads both back as
 * optional tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetDistributeInfoReq extends JceStruct
{
	public long uPlatform = 0L;
	public String strPassBack = "";

	public GetDistributeInfoReq()
	{

	}

	public GetDistributeInfoReq(
			long uPlatform,
			String strPassBack)
	{
		this.uPlatform = uPlatform;
		this.strPassBack = strPassBack;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uPlatform, 0);
		// A null strPassBack is left out, so only tag 0 is sent; readFrom then finds tag 1 absent.
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uPlatform = _is.read(uPlatform, 0, false);
		this.strPassBack = _is.readString(1, false);
	}
}
