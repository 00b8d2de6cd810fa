/*
 * Holds one present record (uUid, type, subtype, num, chatid, two time fields, nick and head) and
 * encodes it as Jce tags 0 to 8. Each constructor fills a leading run of fields from its arguments
 * and sets the rest to zero or an empty string. GetPresentRsp decodes each element of its
 * vPresentInfo list through this same readFrom.
 */
package PELVENIX;

public class PresentReq  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public long uUid;

	/**
	 * type and subtype are plain ints, and nothing in this class limits them to the
	 * MC_PRESENT_TYPE codes.
	 */
	public int type;

	public int subtype;

	public int num;

	public long chatid;

	public long uTimeSec;

	public long uTimeUSec;

	public String nick;

	public String head;

	/**
	 * Every constructor assigns all nine fields. A default instance therefore encodes as uUid 0,
	 * zero for every number and empty strings.
	 */
	public PresentReq()
	{
		uUid = 0L;
		type = 0;
		subtype = 0;
		num = 0;
		chatid = 0L;
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
	}

	public PresentReq(long uUid)
	{
		type = 0;
		subtype = 0;
		num = 0;
		chatid = 0L;
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
	}

	public PresentReq(long uUid, int type)
	{
		subtype = 0;
		num = 0;
		chatid = 0L;
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
	}

	public PresentReq(long uUid, int type, int subtype)
	{
		num = 0;
		chatid = 0L;
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
	}

	public PresentReq(long uUid, int type, int subtype, int num)
	{
		chatid = 0L;
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
	}

	public PresentReq(long uUid, int type, int subtype, int num, long chatid)
	{
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
		this.chatid = chatid;
	}

	public PresentReq(long uUid, int type, int subtype, int num, long chatid, long uTimeSec)
	{
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
		this.chatid = chatid;
		this.uTimeSec = uTimeSec;
	}

	public PresentReq(long uUid, int type, int subtype, int num, long chatid, long uTimeSec, long uTimeUSec)
	{
		nick = "";
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
		this.chatid = chatid;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
	}

	public PresentReq(long uUid, int type, int subtype, int num, long chatid, long uTimeSec, long uTimeUSec, String nick)
	{
		head = "";
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
		this.chatid = chatid;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
		this.nick = nick;
	}

	public PresentReq(long uUid, int type, int subtype, int num, long chatid, long uTimeSec, long uTimeUSec, String nick, String head)
	{
		this.uUid = uUid;
		this.type = type;
		this.subtype = subtype;
		this.num = num;
		this.chatid = chatid;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
		this.nick = nick;
		this.head = head;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// Only uUid, tag 0, is required, and a record without it fails to decode. A missing
		// optional numeric tag leaves the value already held in that field.
		this.uUid = _is.read(uUid, 0, true);
		this.type = _is.read(type, 1, false);
		this.subtype = _is.read(subtype, 2, false);
		this.num = _is.read(num, 3, false);
		this.chatid = _is.read(chatid, 4, false);
		this.uTimeSec = _is.read(uTimeSec, 5, false);
		this.uTimeUSec = _is.read(uTimeUSec, 6, false);
		this.nick = _is.readString(7, false);
		this.head = _is.readString(8, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// Numeric fields are always written, even when zero, in ascending tag order that matches
		// readFrom.
		_os.write(uUid, 0);
		_os.write(type, 1);
		_os.write(subtype, 2);
		_os.write(num, 3);
		_os.write(chatid, 4);
		_os.write(uTimeSec, 5);
		_os.write(uTimeUSec, 6);
		// Null strings are skipped, so nick and head are the only tags that can be missing from an
		// encoded present.
		if (null != nick)
		{
			_os.write(nick, 7);
		}
		if (null != head)
		{
			_os.write(head, 8);
		}
	}
}
