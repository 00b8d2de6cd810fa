/*
 * Request body with one boolean, bTmp, which defaults to true. readFrom and writeTo both pair it
 * with the number 255, so the two sides stay matched.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPayChannelReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public boolean bTmp = true;

	public GetPayChannelReq()
	{
	}

	public GetPayChannelReq(boolean bTmp)
	{
		this.bTmp = bTmp;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.bTmp = _is.j(this.bTmp, 255, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.q(this.bTmp, 255);
	}
}
