/*
 * Holds one record of eleven fields, four long and seven String, that moves through the JceStruct
 * writeTo/readFrom pair, with each field bound to a fixed tag from 0 to 10 in declaration order.
 * The constructors form a series in which each takes one more leading field than the last and sets
 * the rest to 0 or the empty string. No field is null unless a caller passes null. writeTo emits
 * the long fields unconditionally and each String only when it is non-null, and readFrom reassigns
 * every field from the same tag numbers.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Tag 0; every constructor except the no-argument one takes it as its first parameter.
	 */
	public long uUid;

	public String strNick;

	public String strMuid;

	public long uListen;

	public String strSongPic;

	public String strShareId;

	public long uTicketNum;

	public String strVid;

	public String strStarName;

	public String strSongName;

	public long uIsVideo;

	/**
	 * All longs are 0 and all Strings empty, so none is null and writeTo emits all eleven tags.
	 */
	public RankItem()
	{
		this.uUid = 0L;
		this.strNick = "";
		this.strMuid = "";
		this.uListen = 0L;
		this.strSongPic = "";
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
	}

	/**
	 * From here each constructor takes one more field in declaration order and sets the fields it
	 * does not take to 0 or the empty string; a null String argument is stored as is.
	 */
	public RankItem(long uUid)
	{
		this.strNick = "";
		this.strMuid = "";
		this.uListen = 0L;
		this.strSongPic = "";
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
	}

	public RankItem(long uUid, String strNick)
	{
		this.strMuid = "";
		this.uListen = 0L;
		this.strSongPic = "";
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
	}

	public RankItem(long uUid, String strNick, String strMuid)
	{
		this.uListen = 0L;
		this.strSongPic = "";
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen)
	{
		this.strSongPic = "";
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen,String strSongPic)
	{
		this.strShareId = "";
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId)
	{
		this.uTicketNum = 0L;
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId, long uTicketNum)
	{
		this.strVid = "";
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
		this.uTicketNum = uTicketNum;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId, long uTicketNum, String strVid)
	{
		this.strStarName = "";
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
		this.uTicketNum = uTicketNum;
		this.strVid = strVid;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId, long uTicketNum, String strVid, String strStarName)
	{
		this.strSongName = "";
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
		this.uTicketNum = uTicketNum;
		this.strVid = strVid;
		this.strStarName = strStarName;
	}

	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId, long uTicketNum, String strVid, String strStarName, String strSongName)
	{
		this.uIsVideo = 0L;
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
		this.uTicketNum = uTicketNum;
		this.strVid = strVid;
		this.strStarName = strStarName;
		this.strSongName = strSongName;
	}

	/**
	 * Sets all eleven fields straight from arguments with no defaults, so any String passed as
	 * null drops its tag from writeTo.
	 */
	public RankItem(long uUid, String strNick, String strMuid, long uListen, String strSongPic, String strShareId, long uTicketNum, String strVid, String strStarName, String strSongName, long uIsVideo)
	{
		this.uUid = uUid;
		this.strNick = strNick;
		this.strMuid = strMuid;
		this.uListen = uListen;
		this.strSongPic = strSongPic;
		this.strShareId = strShareId;
		this.uTicketNum = uTicketNum;
		this.strVid = strVid;
		this.strStarName = strStarName;
		this.strSongName = strSongName;
		this.uIsVideo = uIsVideo;
	}

	/**
	 * Writes tags 0 to 10 in ascending order, matching declaration order. A null String is skipped
	 * and leaves a gap: with only strMuid null the tags sent are 0, 1, 3, 4 and so on up to 10.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		if (null != this.strNick)
		{
			_os.m(this.strNick, 1);
		}
		if (null != this.strMuid)
		{
			_os.m(this.strMuid, 2);
		}
		// Long fields have no null check because a primitive cannot be null, so tags 3, 6 and 10
		// are always present.
		_os.j(this.uListen, 3);
		if (null != this.strSongPic)
		{
			_os.m(this.strSongPic, 4);
		}
		if (null != this.strShareId)
		{
			_os.m(this.strShareId, 5);
		}
		_os.j(this.uTicketNum, 6);
		if (null != this.strVid)
		{
			_os.m(this.strVid, 7);
		}
		if (null != this.strStarName)
		{
			_os.m(this.strStarName, 8);
		}
		if (null != this.strSongName)
		{
			_os.m(this.strSongName, 9);
		}
		_os.j(this.uIsVideo, 10);
	}

	/**
	 * Reads the same tags 0 to 10 in the order writeTo writes them. Each long call also receives
	 * the field's current value, while each String call gets only the tag and the flag, so every
	 * String field is replaced by what the call returns.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, false);

		this.strNick = _is.y(1, false);

		this.strMuid = _is.y(2, false);

		this.uListen = _is.f(this.uListen, 3, false);

		this.strSongPic = _is.y(4, false);

		this.strShareId = _is.y(5, false);

		this.uTicketNum = _is.f(this.uTicketNum, 6, false);

		this.strVid = _is.y(7, false);

		this.strStarName = _is.y(8, false);

		this.strSongName = _is.y(9, false);

		this.uIsVideo = _is.f(this.uIsVideo, 10, false);
	}
}
