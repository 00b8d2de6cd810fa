/*
 * Bundles a GameMiddleInfo at tag 0 and a GamePlatInfo at tag 1 into one JCE struct. writeTo skips
 * either one when null, and readFrom decodes each through a static sample of its type.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetBalanceReq extends JceStruct
{
	public GameMiddleInfo game_middle_info = null;
	public GamePlatInfo game_plat_info = null;

	public GetBalanceReq()
	{

	}

	public GetBalanceReq(
			GameMiddleInfo game_middle_info,
			GamePlatInfo game_plat_info)
	{
		this.game_middle_info = game_middle_info;
		this.game_plat_info = game_plat_info;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != game_middle_info) 
		{
			_os.write(game_middle_info, 0);
		}
		if (null != game_plat_info) 
		{
			_os.write(game_plat_info, 1);
		}
	}

	/**
	 * One static sample per nested type is passed to _is.read so it knows which struct to decode;
	 * being public and static, these are shared by every GetBalanceReq.
	 */
	static public GameMiddleInfo cache_game_middle_info = new GameMiddleInfo();
	static public GamePlatInfo cache_game_plat_info = new GamePlatInfo();

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.game_middle_info = (GameMiddleInfo) _is.read(cache_game_middle_info, 0, false);
		this.game_plat_info = (GamePlatInfo) _is.read(cache_game_plat_info, 1, false);
	}
}
