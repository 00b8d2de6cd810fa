/*
 * Request carrying only the boolean bTmp, true by default, which readFrom and writeTo both pass
 * under the number 255.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryKCoinBannerListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public boolean bTmp = true;
	public QueryKCoinBannerListReq()
	{
	}

	public QueryKCoinBannerListReq(boolean bTmp)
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
