/*
 * Request with one boolean field, bTmp, which stays true unless the constructor sets it. readFrom
 * and writeTo both pair it with the number 255, like the other single-flag requests.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryThirdPartyPaymentGuidanceIconReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public boolean bTmp = true;

	public QueryThirdPartyPaymentGuidanceIconReq()
	{
	}

	public QueryThirdPartyPaymentGuidanceIconReq(boolean bTmp)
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
