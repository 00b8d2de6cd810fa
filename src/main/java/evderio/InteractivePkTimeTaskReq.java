/*
 * Carries one string pkId at tag 0 as a JceStruct. writeTo writes it only when it is non-null, and
 * readFrom reads it from the same tag.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractivePkTimeTaskReq extends JceStruct
{
	public String pkId = "";

	public InteractivePkTimeTaskReq()
	{
	}

	public InteractivePkTimeTaskReq(String pkId)
	{
		this.pkId = pkId;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.pkId = _os.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.pkId)
			_os.m(this.pkId, 0);
	}
}
