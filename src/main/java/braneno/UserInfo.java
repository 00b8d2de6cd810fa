/*
 * Holds five fields and encodes them as JCE tags 0 to 4, and readFrom decodes the same tags in the
 * same order. The static map template is built during class initialisation, before the map tag is
 * decoded.
 */
package braneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid;
	public String strUserName;
	public long uTs;
	public Map<Integer, String> mapAuth;
	public long uLevel;

	public UserInfo() {
		this.uid = 0L;

		this.strUserName = "";

		this.uTs = 0L;

		this.mapAuth = null;

		this.uLevel = 0L;
	}

	public UserInfo(long uid) {
		this.strUserName = "";

		this.uTs = 0L;

		this.mapAuth = null;

		this.uLevel = 0L;
		this.uid = uid;
	}

	public UserInfo(long uid, String strUserName) {
		this.uTs = 0L;

		this.mapAuth = null;

		this.uLevel = 0L;
		this.uid = uid;
		this.strUserName = strUserName;
	}

	public UserInfo(long uid, String strUserName, long uTs) {
		this.mapAuth = null;

		this.uLevel = 0L;
		this.uid = uid;
		this.strUserName = strUserName;
		this.uTs = uTs;
	}

	public UserInfo(long uid, String strUserName, long uTs, Map<Integer, String> mapAuth) {
		this.uLevel = 0L;
		this.uid = uid;
		this.strUserName = strUserName;
		this.uTs = uTs;
		this.mapAuth = mapAuth;
	}

	public UserInfo(long uid, String strUserName, long uTs, Map<Integer, String> mapAuth, long uLevel) {
		this.uid = uid;
		this.strUserName = strUserName;
		this.uTs = uTs;
		this.mapAuth = mapAuth;
		this.uLevel = uLevel;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		if (null != this.strUserName) {
			_os.write(this.strUserName, 1);
		}
		_os.write(this.uTs, 2);
		// All constructors except the last two set mapAuth to null, so tag 3 is omitted unless a
		// map is supplied.
		if (null != this.mapAuth) {
			_os.write(this.mapAuth, 3);
		}
		_os.write(this.uLevel, 4);
	}

	/**
	 * Sample map with one entry, key 0 and an empty value, that only tells the decoder the key and
	 * value types for tag 3.
	 */
	public static Map<Integer, String> cache_mapAuth;
	static {
		cache_mapAuth = new HashMap();
		Integer key = 0;
		String value = "";
		cache_mapAuth.put(key, value);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag here is optional, and the current field values serve as fallbacks for the
		// numeric tags.
		this.uid = _is.read(this.uid, 0, false);
		this.strUserName = _is.readString(1, false);
		this.uTs = _is.read(this.uTs, 2, false);
		this.mapAuth = (Map) _is.read(cache_mapAuth, 3, false);
		this.uLevel = _is.read(this.uLevel, 4, false);
	}
}
