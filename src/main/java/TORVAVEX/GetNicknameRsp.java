/*
 * Carries a reply mapping each uid to its Nickname struct as a required map at JCE tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetNicknameRsp extends JceStruct
{
	public static Map<Long, Nickname>	cache_mapNickname	= new HashMap<Long, Nickname>();

	private static final long	serialVersionUID	= 0L;
	public Map<Long, Nickname>	mapNickname			= null;

	/**
	 * Seeds the type-sample map with one 0L to empty Nickname entry, so readFrom decodes keys as
	 * Long and values as Nickname.
	 */
	static
	{
		Long key = Long.valueOf(0L);
		Nickname nickname = new Nickname();
		cache_mapNickname.put(key,nickname);
	}

	public GetNicknameRsp()
	{
		this.mapNickname = null;
	}

	public GetNicknameRsp(Map<Long, Nickname> mapNickname)
	{
		this.mapNickname = mapNickname;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapNickname = (Map<Long, Nickname>) _is.read(cache_mapNickname, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.mapNickname, 0);
	}
}
