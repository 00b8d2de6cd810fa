/*
 * Request message carrying only a GPS position under number 0, which readFrom reads using the
 * shared cache_stGps instance and writeTo writes back unchanged.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class GetCachePoiReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stGps = null;

	public GetCachePoiReq()
	{
	}
	public GetCachePoiReq(GPS stGps)
	{
		this.stGps = stGps;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.stGps = (GPS) input.g(cache_stGps, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.k(this.stGps, 0);
	}

	public static GPS cache_stGps = new GPS();
}
