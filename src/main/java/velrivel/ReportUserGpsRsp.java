/*
 * Carries a single int that writeTo and readFrom both pair with number 255, so the two numbers
 * must change together; readFrom passes false and the current value, 0 when fresh.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportUserGpsRsp  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iPlaceholder = 0;

	public ReportUserGpsRsp()
	{
	}
	public ReportUserGpsRsp(
			int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}


	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(iPlaceholder, 255);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iPlaceholder = _is.e(iPlaceholder, 255, false);
	}

}
