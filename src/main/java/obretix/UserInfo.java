/*
 * Carries a user record of id, timestamp, nickname and an integer-to-string map, read and written
 * under tags 0 to 3 through the JCE struct contract.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
	/**
	 * Shared map handed to the read in readFrom; the static block fills it with a single entry, 0
	 * mapped to an empty string.
	 */
	public static Map<Integer, String> cache_mapAuth;
	private static final long serialVersionUID = 0;
	public long uid;
	public long timestamp;
	public String nick;
	public Map<Integer, String> mapAuth;

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uid =
				inputStream.f(this.uid, 0, false);
		this.timestamp =
				inputStream.f(this.timestamp, 1, false);
		this.nick =
				inputStream.y(2, false);
		// The result is assigned through a raw, unchecked cast, so key and value types are not
		// verified here.
		this.mapAuth = ((Map)inputStream.h(cache_mapAuth, 3, false));
	}
	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uid, 0);
		outputStream.j(this.timestamp, 1);
		if (this.nick != null) {
			outputStream.m(this.nick, 2);
		}
		// mapAuth is null after every constructor except the four-argument one, so tag 3 is left
		// out by default.
		if (this.mapAuth != null)
			outputStream.o(this.mapAuth, 3);
	}
	public UserInfo() {
		this.uid = 0L;
		this.timestamp = 0L;
		this.nick = "";

		this.mapAuth = null;
	}
	public UserInfo(long uid) {
		this.timestamp = 0L;
		this.nick = "";

		this.mapAuth = null;
		this.uid = uid;
	}
	public UserInfo(long uid, long timestamp) {
		this.nick = "";

		this.mapAuth = null;
		this.uid = uid;
		this.timestamp = timestamp;
	}

	public UserInfo(long uid, long timestamp, String nick)
	{
		this.mapAuth = null;
		this.uid = uid;
		this.timestamp = timestamp;
		this.nick = nick;
	}

	public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth)
	{
		this.uid = uid;
		this.timestamp = timestamp;
		this.nick = nick;
		this.mapAuth = mapAuth;
	}

	static {
		cache_mapAuth = new HashMap();
		Integer cache_mapAuth_k0 = Integer.valueOf(0);
		String cache_mapAuth_v0 = "";
		cache_mapAuth.put(cache_mapAuth_k0, cache_mapAuth_v0);
	}
}
