/*
 * Carries a SongInfo with a string id, a byte mask, a description, an optional UserInfo and a long
 * count, and implements the JceStruct readFrom and writeTo pair over them. Each field is bound to
 * the same number, 0 through 5, in both methods, so changing a number in one method means changing
 * it in the other. No constructor calls another: each sets its own parameters and gives every
 * remaining string "" and every number 0. Object fields that are not passed in stay null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HomeRecInfo  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * These static templates are created once at class load and handed to every readFrom call, so
	 * all instances share them.
	 */
	public static SongInfo cache_stSongInfo = new SongInfo();
	public static UserInfo cache_stHcFirstUser = new UserInfo();

	public SongInfo stSongInfo;
	public String strUgcID;
	public byte cMask;
	public String strDesc;
	public UserInfo stHcFirstUser;
	public long uHcUserCnt;


	public HomeRecInfo()
	{
		super();
		this.strUgcID = "";
		this.cMask = 0;
		this.strDesc = "";
		this.uHcUserCnt = 0;
	}

	public HomeRecInfo(SongInfo stSongInfo)
	{
		super();
		this.strUgcID = "";
		this.cMask = 0;
		this.strDesc = "";
		this.uHcUserCnt = 0;
		this.stSongInfo = stSongInfo;
	}

	public HomeRecInfo(SongInfo stSongInfo, String strUgcID)
	{
		super();
		this.cMask = 0;
		this.strDesc = "";
		this.uHcUserCnt = 0;
		this.stSongInfo = stSongInfo;
		this.strUgcID = strUgcID;
	}

	public HomeRecInfo(SongInfo stSongInfo, String strUgcID, byte cMask)
	{
		super();
		this.strDesc = "";
		this.uHcUserCnt = 0;
		this.stSongInfo = stSongInfo;
		this.strUgcID = strUgcID;
		this.cMask = cMask;
	}

	public HomeRecInfo(SongInfo stSongInfo, String strUgcID, byte cMask, String strDesc)
	{
		super();
		this.uHcUserCnt = 0;
		this.stSongInfo = stSongInfo;
		this.strUgcID = strUgcID;
		this.cMask = cMask;
		this.strDesc = strDesc;
	}

	public HomeRecInfo(SongInfo stSongInfo, String strUgcID, byte cMask, String strDesc, UserInfo stHcFirstUser)
	{
		super();
		this.uHcUserCnt = 0;
		this.stSongInfo = stSongInfo;
		this.strUgcID = strUgcID;
		this.cMask = cMask;
		this.strDesc = strDesc;
		this.stHcFirstUser = stHcFirstUser;
	}

	public HomeRecInfo(SongInfo stSongInfo, String strUgcID, byte cMask, String strDesc, UserInfo stHcFirstUser, long uHcUserCnt)
	{
		super();
		this.stSongInfo = stSongInfo;
		this.strUgcID = strUgcID;
		this.cMask = cMask;
		this.strDesc = strDesc;
		this.stHcFirstUser = stHcFirstUser;
		this.uHcUserCnt = uHcUserCnt;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Only numbers 4 and 5 pass false. writeTo mirrors this for 4 by writing stHcFirstUser
		// only when it is non-null, while it writes 0 to 3 and 5 unconditionally.
		this.stSongInfo = (SongInfo) _is.g(cache_stSongInfo, 0, true);
		this.strUgcID = _is.y(1, true);
		this.cMask = _is.b(this.cMask, 2, true);
		this.strDesc = _is.y(3, true);
		this.stHcFirstUser = (UserInfo) _is.g(cache_stHcFirstUser, 4, false);
		this.uHcUserCnt = _is.f(this.uHcUserCnt, 5, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.k(this.stSongInfo, 0);
		_os.m(this.strUgcID, 1);
		_os.f(this.cMask, 2);
		_os.m(this.strDesc, 3);
		if (null != this.stHcFirstUser) {
			_os.k(this.stHcFirstUser, 4);
		}
		_os.j(this.uHcUserCnt, 5);

	}

}
