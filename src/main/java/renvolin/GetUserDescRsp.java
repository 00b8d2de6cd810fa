/*
 * Returns a user's nick, a description and a map from integer keys to strings, on JCE tags 0 to 2.
 * mapAuth starts null, and readFrom obtains it through the shared static cache_mapAuth, whose
 * single entry 0 -> "" is set once in the static block. writeTo skips any of the three fields that
 * is null.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserDescRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();

	static {
		cache_mapAuth.put(0, "");
	}

	// Default constructor
	public GetUserDescRsp() {
	}

	// Constructors with parameters
	public GetUserDescRsp(String sNick) {
		this.sNick = sNick;
	}

	public GetUserDescRsp(String sNick, String desc) {
		this.sNick = sNick;
		this.desc = desc;
	}

	public GetUserDescRsp(String sNick, String desc,
			Map<Integer, String> mapAuth) {
		this.sNick = sNick;
		this.desc = desc;
		this.mapAuth = mapAuth;
	}

	/**
	 * These fields are declared after the constructors but are still initialised before any
	 * constructor body runs, so constructor arguments overwrite these defaults.
	 */
	public String sNick = "";
	public String desc = "";
	public Map<Integer, String> mapAuth = null;

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		sNick = jceinputstream.y(0, false);
		desc = jceinputstream.y(1, false);
		mapAuth = (Map<Integer, String>) jceinputstream.h(cache_mapAuth, 2,
				false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (sNick != null) {
			jceoutputstream.m(sNick, 0);
		}
		if (desc != null) {
			jceoutputstream.m(desc, 1);
		}
		if (mapAuth != null) {
			jceoutputstream.o(mapAuth, 2);
		}
	}

}
