/*
 * One user's profile serialized as a tagged Jce struct. On read, uid and nick (tags 0 and 1) are
 * required. lTimestamp, level and mapAuth (tags 2 to 4) are optional and keep their current values
 * when absent.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserItem extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public String nick = "";
	public long lTimestamp = 0L;
	public int level = 0;
	public Map<Integer, String> mapAuth = null;

	public UserItem() 
	{
	}

	public UserItem(long uid) 
	{
		this.uid = uid;
	}

	public UserItem(long uid, String nick) 
	{
		this.uid = uid;
		this.nick = nick;
	}

	public UserItem(long uid, String nick, long lTimestamp) 
	{
		this.uid = uid;
		this.nick = nick;
		this.lTimestamp = lTimestamp;
	}

	public UserItem(long uid, String nick, long lTimestamp, int level) 
	{
		this.uid = uid;
		this.nick = nick;
		this.lTimestamp = lTimestamp;
		this.level = level;
	}

	public UserItem(long uid, String nick, long lTimestamp, int level, Map<Integer, String> mapAuth) 
	{
		this.uid = uid;
		this.nick = nick;
		this.lTimestamp = lTimestamp;
		this.level = level;
		this.mapAuth = mapAuth;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{		
		uid = _os.read(uid, 0, true);
		nick = _os.readString(1, true);		
		lTimestamp = _os.read(lTimestamp, 2, false);
		level = _os.read(level, 3, false);		
		// A missing tag 4 leaves mapAuth as it was, which is null on a new object.
		mapAuth = (Map<Integer, String>) _os.read(cache_mapAuth, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(uid, 0);
		_os.write(nick, 1);
		_os.write(lTimestamp, 2);
		_os.write(level, 3);
		// A null mapAuth writes no tag 4, which a reader accepts because that tag is optional.
		if (null != mapAuth)
		{
			_os.write(mapAuth, 4);
		}
	}

	
	/**
	 * Type template for reading: its single Integer-to-String entry tells the reader how to decode
	 * mapAuth's keys and values.
	 */
	public static Map<Integer, String> cache_mapAuth;
	static 
	{
		cache_mapAuth = new HashMap<Integer, String>();
		Integer _cache_key0 = (Integer)0;
		String _cache_value0 = "";
		cache_mapAuth.put(_cache_key0, _cache_value0);
	}
}
