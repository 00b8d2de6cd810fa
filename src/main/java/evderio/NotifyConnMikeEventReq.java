/*
 * Holds a string ID at tag 0 and a long event type at tag 1 as a JceStruct. The ID is written only
 * when it is non-null, while uEventType is written on every call, even when it is zero.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyConnMikeEventReq extends JceStruct
{
	public String strConnMikeId = "";

	public long uEventType = 0L;

	public NotifyConnMikeEventReq()
	{
	}

	public NotifyConnMikeEventReq(String strConnMikeId, long uEventType)
	{
		this.strConnMikeId = strConnMikeId;
		this.uEventType = uEventType;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strConnMikeId = _os.y(0, false);
		this.uEventType = _os.f(this.uEventType, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strConnMikeId) {
			_os.m(this.strConnMikeId, 0);
		}
		_os.j(this.uEventType, 1);
	}
}
