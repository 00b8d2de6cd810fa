/*
 * Holds a uid, a timestamp, a nick string and a map from Integer to String under tags 0 to 3. The
 * two longs are always written, while nick and mapAuth are skipped when null. readFrom mirrors
 * those tags and passes the shared cache_mapAuth when reading the map.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid = 0L;
	public long timestamp = 0L;
	public String nick = "";
	public Map<Integer, String> mapAuth = null;

	public UserInfo() {
	}

	public UserInfo(long uid) {
		this.uid = uid;
	}

	public UserInfo(long uid, long timestamp) {
		this.uid = uid;
		this.timestamp = timestamp;
	}

	public UserInfo(long uid, long timestamp, String nick) {
		this.uid = uid;
		this.timestamp = timestamp;
		this.nick = nick;
	}

	public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth) {
		this.uid = uid;
		this.timestamp = timestamp;
		this.nick = nick;
		this.mapAuth = mapAuth;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uid = jceInputStream.f(this.uid, 0, false);
		this.timestamp = jceInputStream.f(this.timestamp, 1, false);
		this.nick = jceInputStream.y(2, false);
		// The raw Map cast leaves key and value types unchecked here, so mapAuth's declared
		// Integer-to-String type is not enforced at this line.
		this.mapAuth = (Map)jceInputStream.h(cache_mapAuth, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uid, 0);
		jceOutputStream.j(this.timestamp, 1);
		if (null != this.nick) {
			jceOutputStream.m(this.nick, 2);
		}
		if (null != this.mapAuth) {
			jceOutputStream.o(this.mapAuth, 3);
		}
	}

	/**
	 * A HashMap built once at class load with the single key 0 and an empty string value. It is
	 * shared by every instance.
	 */
	public static Map<Integer, String> cache_mapAuth = new HashMap<>();
	static {
		cache_mapAuth.put(Integer.valueOf(0), "");
	}
}
