/*
 * Describes a room with ID strings, game type and status longs, a ScoreConfInfo, PK info, the list
 * of GameUser entries, a version long and two further strings, under tags 0 to 9. writeTo skips
 * any null string, struct or list and always writes the three longs. readFrom reads the same tags
 * in order. Struct and list reads get static prototypes from the static blocks.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import melberen.ScoreConfInfo;

public final class KingSongRoomInfo extends JceStruct
{
	public String strRoomID = "";
	public String strGroupID = "";
	public long uGameType = 0L;
	public long uStatus = 0L;
	public static ScoreConfInfo cache_stScoreConfInfo;
	public ScoreConfInfo stScoreConfInfo = null;
	public static PkInfo cache_stPkInfo;
	public PkInfo stPkInfo = null;
	/**
	 * One-element list holding a default GameUser, passed to the reader for tag 6 and shared by
	 * every instance.
	 */
	public static ArrayList<GameUser> cache_vecUser;
	public ArrayList<GameUser> vecUser = null;
	public long lVer = 0L;
	public String strImCmd = "";
	public String strRaceID = "";

	public KingSongRoomInfo()
	{
	}

	public KingSongRoomInfo(String strRoomID, String strGroupID, long uGameType, long uStatus, ScoreConfInfo stScoreConfInfo,
			PkInfo stPkInfo, ArrayList<GameUser> vecUser, long lVer, String strImCmd, String strRaceID)
	{
		this.strRoomID = strRoomID;
		this.strGroupID = strGroupID;
		this.uGameType = uGameType;
		this.uStatus = uStatus;
		this.stScoreConfInfo = stScoreConfInfo;
		this.stPkInfo = stPkInfo;
		this.vecUser = vecUser;
		this.lVer = lVer;
		this.strImCmd = strImCmd;
		this.strRaceID = strRaceID;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		// String fields are read by tag alone with no current value supplied, while the longs pass
		// their present value.
		strRoomID = _is.y(0, false);
		strGroupID = _is.y(1, false);
		uGameType = _is.f(uGameType, 2, false);
		uStatus = _is.f(uStatus, 3, false);
		stScoreConfInfo = (ScoreConfInfo) _is.g(cache_stScoreConfInfo, 4, false);
		stPkInfo = (PkInfo) _is.g(cache_stPkInfo, 5, false);
		vecUser = (ArrayList<GameUser>) _is.h(cache_vecUser, 6, false);
		lVer = _is.f(lVer, 7, false);
		strImCmd = _is.y(8, false);
		strRaceID = _is.y(9, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 0);
        }
        if (null != strGroupID)
        {
        	_os.m(strGroupID, 1);
        }
        // The longs at tags 2, 3 and 7 are always written, interleaved with the null-checked
        // members in tag order.
        _os.j(uGameType, 2);
        _os.j(uStatus, 3);
        if (null != stScoreConfInfo)
        {
        	_os.k(stScoreConfInfo, 4);
        }
        if (null != stPkInfo)
        {
        	_os.k(stPkInfo, 5);
        }
        if (null != vecUser)
        {
        	_os.n(vecUser, 6);
        }
        _os.j(lVer, 7);
        if (null != strImCmd)
        {
        	_os.m(strImCmd, 8);
        }
        if (null != strRaceID)
        {
        	_os.m(strRaceID, 9);
        }
    }

	static
	{
		cache_stScoreConfInfo = new ScoreConfInfo();
	}
	static
	{
		cache_stPkInfo = new PkInfo();
	}
	static
	{
		cache_vecUser = new ArrayList<GameUser>();
		GameUser temp_0 = new GameUser();
		cache_vecUser.add(temp_0);
	}
}
