/*
 * Wraps one optional user GPS: writeTo passes it under number 0 only when it is non-null, and
 * readFrom reads it with false, handing over the shared static cache_stGps.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class ReportUserGpsReq  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stUserGps = null;

	public ReportUserGpsReq()
	{
	}
	public ReportUserGpsReq(
			GPS stUserGps)
	{
		this.stUserGps = stUserGps;
	}


	@Override
	public void writeTo(d_2 _os)
	{
		if (null != stUserGps) {
			_os.k(stUserGps, 0);
		}
	}

	public static GPS cache_stUserGps = new GPS();

	@Override
	public void readFrom(c_2 _is)
	{
		this.stUserGps = (GPS) _is.g(cache_stUserGps, 0, false);
	}

}
