/*
 * Holds six fields (a game id, three strings, an app id and a jump-type int) and maps them to and
 * from a JCE stream under tags 0 to 5. readFrom and writeTo give each field the same tag, so a
 * value written under a tag is read back into the same field. Each constructor presets a leading
 * run of fields and leaves the rest at their declared defaults.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameInfoWithFriends extends JceStruct
{
	public static int cache_emJumpType;
	private static final long serialVersionUID = 0l;
	public long uGameId = 0L; // 游戏id

	public String strName = ""; // 游戏名

	public String strLogoUrl = ""; // logo

	public String strJumpUrl = ""; // 跳转链接

	public long uGameAppId = 0L; // 游戏appid

	/**
	 * Plain int with no range check; whatever value it holds is written as is under tag 5.
	 */
	public int emJumpType = 0;

	public GameInfoWithFriends()
	{
	}

	public GameInfoWithFriends(long uGameId)
	{
		this.uGameId = uGameId;
	}

	public GameInfoWithFriends(long uGameId, String strName)
	{
		this.uGameId = uGameId;
		this.strName = strName;
	}

	public GameInfoWithFriends(long uGameId, String strName, String strLogoUrl)
	{
		this.uGameId = uGameId;
		this.strName = strName;
		this.strLogoUrl = strLogoUrl;
	}

	public GameInfoWithFriends(long uGameId, String strName, String strLogoUrl, String strJumpUrl)
	{
		this.uGameId = uGameId;
		this.strName = strName;
		this.strLogoUrl = strLogoUrl;
		this.strJumpUrl = strJumpUrl;
	}

	public GameInfoWithFriends(long uGameId, String strName, String strLogoUrl, String strJumpUrl, long uGameAppId)
	{
		this.uGameId = uGameId;
		this.strName = strName;
		this.strLogoUrl = strLogoUrl;
		this.strJumpUrl = strJumpUrl;
		this.uGameAppId = uGameAppId;
	}

	public GameInfoWithFriends(long uGameId, String strName, String strLogoUrl, String strJumpUrl, long uGameAppId, int emJumpType)
	{
		this.uGameId = uGameId;
		this.strName = strName;
		this.strLogoUrl = strLogoUrl;
		this.strJumpUrl = strJumpUrl;
		this.uGameAppId = uGameAppId;
		this.emJumpType = emJumpType;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// The tag passed on each read must equal the one writeTo uses for that field; changing
		// only one side would put the value into the wrong field.
		this.uGameId = _os.f(this.uGameId, 0, false);
		this.strName = _os.y(1, false);
		this.strLogoUrl = _os.y(2, false);
		this.strJumpUrl = _os.y(3, false);
		this.uGameAppId = _os.f(this.uGameAppId, 4, false);
		this.emJumpType = _os.e(this.emJumpType, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The two longs and the int are written on every call, even at 0, while the three strings
		// are written only when non-null, so setting strName to null drops tag 1 from the output.
		_os.j(this.uGameId, 0);
		if (null != this.strName)
		{
			_os.m(this.strName, 1);
		}
		if (null != this.strLogoUrl)
		{
			_os.m(this.strLogoUrl, 2);
		}
		if (null != this.strJumpUrl)
		{
			_os.m(this.strJumpUrl, 3);
		}
		_os.j(this.uGameAppId, 4);
		_os.i(this.emJumpType, 5);
	}
}
