/*
 * Wraps one PkInfo at tag 0 as a JceStruct. writeTo skips it when it is null, and readFrom reads
 * it using the static cache_stPkInfo template.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.PkInfo;

public final class StartPkReq extends JceStruct
{
	public static PkInfo cache_stPkInfo = new PkInfo();
	public PkInfo stPkInfo = null;

	public StartPkReq()
	{
	}

	public StartPkReq(PkInfo stPkInfo)
	{
		this.stPkInfo = stPkInfo;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.stPkInfo = ((PkInfo)_os.g(cache_stPkInfo, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stPkInfo)
			_os.k(this.stPkInfo, 0);
	}
}
