/*
 * Holds a long and a String under JCE tags 0 and 1; GetBalanceReq and GetProfileReq nest it as
 * their tag 0 struct.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GameMiddleInfo extends JceStruct
{
	public long uid = 0L;
	public String game_appid = "";

	public GameMiddleInfo()
	{

	}

	public GameMiddleInfo(
			long uid,
			String game_appid)
	{
		this.uid = uid;
		this.game_appid = game_appid;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uid, 0);
		// A null game_appid is omitted, leaving tag 1 absent.
		if (null != game_appid) 
		{
			_os.write(game_appid, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uid = _is.read(uid, 0, false);
		this.game_appid = _is.readString(1, false);
	}
}
