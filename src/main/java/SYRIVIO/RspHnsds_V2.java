/*
 * Second form of the response, with the same result, longs and UserInfo under tags 0 to 5 as
 * RspHnsds. Here the two fixed teams are replaced by a map from long key to TeamInfo under tag 6,
 * so any number of teams can be carried. Fields are written and read in the same tag order. The
 * constructors fill a leading run of fields and leave the rest at 0 or null.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspHnsds_V2 extends JceStruct
{
	private static final long serialVersionUID = 0;
	public int result = 0;
	public long uiTime = 0;
	public long uiIssue = 0;
	public long uiUin = 0;
	public long uiLZ = 0;
	public UserInfo user = null;
	/**
	 * Null until set, and readFrom replaces the field with the map that read returns.
	 */
	public Map<Long,TeamInfo> mapTeam = null;

	public RspHnsds_V2()
	{
	}

	public RspHnsds_V2(int result)
	{
	    this.result = result;
	}

	public RspHnsds_V2(int result,long uiTime)
	{
	    this.result = result;
	    this.uiTime = uiTime;
	}

	public RspHnsds_V2(int result,long uiTime,long uiIssue)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
	}

	public RspHnsds_V2(int result,long uiTime,long uiIssue,long uiUin)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
	}

	public RspHnsds_V2(int result,long uiTime,long uiIssue,long uiUin,long uiLZ)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
	}

	public RspHnsds_V2(int result,long uiTime,long uiIssue,long uiUin,long uiLZ,UserInfo user)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
		this.user = user;
	}
	
	public RspHnsds_V2(int result,long uiTime,long uiIssue,long uiUin,long uiLZ,UserInfo user,Map<Long, TeamInfo> mapTeam)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
		this.user = user;
		this.mapTeam = mapTeam;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.result = _is.read(this.result, 0, true);
		this.uiTime = _is.read(this.uiTime, 1, true);
		this.uiIssue = _is.read(this.uiIssue, 2, true);
		this.uiUin = _is.read(this.uiUin, 3, true);
		this.uiLZ = _is.read(this.uiLZ, 4, true);
		this.user = (UserInfo) _is.read(cache_user, 5, true);
		// The unchecked cast is needed because read returns the sample's raw Map type. The key and
		// value types come from the entry that the static block puts in cache_mapTeam.
		this.mapTeam = (Map<Long, TeamInfo>) _is.read(cache_mapTeam, 6, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.result, 0);
		_os.write(this.uiTime, 1);
		_os.write(this.uiIssue, 2);
		_os.write(this.uiUin, 3);
		_os.write(this.uiLZ, 4);
		_os.write(this.user, 5);
		_os.write(this.mapTeam, 6);
		
	}

	public static UserInfo cache_user = new UserInfo();
	/**
	 * Static and shared, so its sample entry, key 0 mapped to an empty TeamInfo, must stay in
	 * place for every decode.
	 */
	public static Map<Long, TeamInfo> cache_mapTeam = new HashMap<Long, TeamInfo>();
	// one sample entry tells the reader the map's key and value types
	static {
		Long _key_0 = 0L;
		TeamInfo _value_0 = new TeamInfo();
		cache_mapTeam.put(_key_0, _value_0);
	}
}
