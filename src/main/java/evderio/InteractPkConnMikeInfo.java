/*
 * Holds one string ID at tag 0 as a JceStruct. writeTo writes it only when it is non-null, and
 * readFrom reads it back from the same tag.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractPkConnMikeInfo extends JceStruct
{
	public String strPkId = "";

	public InteractPkConnMikeInfo()
	{
	}

	public InteractPkConnMikeInfo(String strPkId)
	{
		this.strPkId = strPkId;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strPkId = _os.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strPkId)
			_os.m(this.strPkId, 0);
	}
}
