/*
 * Holds a chatid, two begin-time fields and a count, encoded as Jce tags 0 to 3 in the same layout
 * as ChatReq. Only chatid is required on read, and the other three keep their current values when
 * their tags are absent.
 */
package PELVENIX;

public class GetPresentReq  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public long chatid;

	public long uBeginTimeSec;

	public long uBeginTimeUSec;

	public long uCount;

	public GetPresentReq()
	{
		chatid = 0L;
		uBeginTimeSec = 0L;
		uBeginTimeUSec = 0L;
		uCount = 0L;
	}

	public GetPresentReq(long chatid)
	{
		uBeginTimeSec = 0L;
		uBeginTimeUSec = 0L;
		uCount = 0L;
		this.chatid = chatid;
	}

	public GetPresentReq(long chatid, long uBeginTimeSec)
	{
		uBeginTimeUSec = 0L;
		uCount = 0L;
		this.chatid = chatid;
		this.uBeginTimeSec = uBeginTimeSec;
	}

	public GetPresentReq(long chatid, long uBeginTimeSec, long uBeginTimeUSec)
	{
		uCount = 0L;
		this.chatid = chatid;
		this.uBeginTimeSec = uBeginTimeSec;
		this.uBeginTimeUSec = uBeginTimeUSec;
	}

	public GetPresentReq(long chatid, long uBeginTimeSec, long uBeginTimeUSec, long uCount)
	{
		this.chatid = chatid;
		this.uBeginTimeSec = uBeginTimeSec;
		this.uBeginTimeUSec = uBeginTimeUSec;
		this.uCount = uCount;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		this.chatid = _is.read(chatid, 0, true);
		this.uBeginTimeSec = _is.read(uBeginTimeSec, 1, false);
		this.uBeginTimeUSec = _is.read(uBeginTimeUSec, 2, false);
		this.uCount = _is.read(uCount, 3, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// All four fields are primitive longs, so every tag is written even when it is zero. The
		// tags must keep matching readFrom, or the reading side will decode values into the wrong
		// fields.
		_os.write(chatid, 0);
		_os.write(uBeginTimeSec, 1);
		_os.write(uBeginTimeUSec, 2);
		_os.write(uCount, 3);
	}
}
