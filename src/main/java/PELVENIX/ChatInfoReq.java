/*
 * Holds one chat record (uUin, chatid, text content, two time fields, nick and head) and encodes
 * it to and from a Jce stream as numbered tags 0 to 6. Each constructor fills a leading run of
 * fields from its arguments and sets the rest to zero or an empty string. readFrom and writeTo
 * must keep the same tag for each field. ChatRsp decodes its vChatInfo list elements through this
 * same readFrom.
 */
package PELVENIX;

public class ChatInfoReq  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public long uUin;

	public long chatid;

	public String strContent;

	public long uTimeSec;

	public long uTimeUSec;

	public String nick;

	public String head;

	/**
	 * Every constructor assigns all seven fields, so no field is null unless a null string is
	 * passed in.
	 */
	public ChatInfoReq()
	{
		uUin = 0L;
		chatid = 0L;
		strContent = "";
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
	}

	public ChatInfoReq(long uUin)
	{
		chatid = 0L;
		strContent = "";
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUin = uUin;
	}

	public ChatInfoReq(long uUin, long chatid)
	{
		strContent = "";
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUin = uUin;
		this.chatid = chatid;
	}

	public ChatInfoReq(long uUin, long chatid, String strContent)
	{
		uTimeSec = 0L;
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUin = uUin;
		this.chatid = chatid;
		this.strContent = strContent;
	}

	public ChatInfoReq(long uUin, long chatid, String strContent, long uTimeSec)
	{
		uTimeUSec = 0L;
		nick = "";
		head = "";
		this.uUin = uUin;
		this.chatid = chatid;
		this.strContent = strContent;
		this.uTimeSec = uTimeSec;
	}

	public ChatInfoReq(long uUin, long chatid, String strContent, long uTimeSec, long uTimeUSec)
	{
		nick = "";
		head = "";
		this.uUin = uUin;
		this.chatid = chatid;
		this.strContent = strContent;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
	}

	public ChatInfoReq(long uUin, long chatid, String strContent, long uTimeSec, long uTimeUSec, String nick)
	{
		head = "";
		this.uUin = uUin;
		this.chatid = chatid;
		this.strContent = strContent;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
		this.nick = nick;
	}

	public ChatInfoReq(long uUin, long chatid, String strContent, long uTimeSec, long uTimeUSec, String nick, String head)
	{
		this.uUin = uUin;
		this.chatid = chatid;
		this.strContent = strContent;
		this.uTimeSec = uTimeSec;
		this.uTimeUSec = uTimeUSec;
		this.nick = nick;
		this.head = head;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// Only tag 0 is required. The rest are optional, and for the numeric ones the current
		// field value is passed in as the fallback.
		this.uUin = _is.read(uUin, 0, true);
		this.chatid = _is.read(chatid, 1, false);
		this.strContent = _is.readString(2, false);
		this.uTimeSec = _is.read(uTimeSec, 3, false);
		this.uTimeUSec = _is.read(uTimeUSec, 4, false);
		this.nick = _is.readString(5, false);
		this.head = _is.readString(6, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(uUin, 0);
		_os.write(chatid, 1);
		// Null strings are skipped rather than written, so a null content, nick or head leaves
		// that tag out of the encoded record.
		if (null != strContent)
		{
			_os.write(strContent, 2);
		}
		_os.write(uTimeSec, 3);
		_os.write(uTimeUSec, 4);
		if (null != nick)
		{
			_os.write(nick, 5);
		}
		if (null != head)
		{
			_os.write(head, 6);
		}
	}
}
