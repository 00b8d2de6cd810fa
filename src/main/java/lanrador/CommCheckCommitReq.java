/*
 * Carries a string-to-string map and a list of strings as a JceStruct, under numbers 0 and 1.
 * readFrom gives each read call a static cache built once per class. writeTo leaves out any null
 * field, so a request built with the one-argument constructor sends only the map.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CommCheckCommitReq extends JceStruct {
	/**
	 * Holds one entry pairing two empty strings. It is built in its own static block before
	 * cache_vec_target.
	 */
	public static Map<String, String> cache_map_action;
	static {
		cache_map_action = new HashMap<String, String>();
		String tmp_keyCommCheckCommitReq = "";
		String tmp_valCommCheckCommitReq = "";
		cache_map_action.put(tmp_keyCommCheckCommitReq, tmp_valCommCheckCommitReq);
	}
	public static ArrayList<String> cache_vec_target;
	static {
		cache_vec_target = new ArrayList<String>();
		String tmp_valCommCheckCommitReq = "";
		cache_vec_target.add(tmp_valCommCheckCommitReq);
	}

	public Map<String, String> map_action = null;
	public ArrayList<String> vec_target = null;

	public CommCheckCommitReq() {
	}

	public CommCheckCommitReq(Map<String, String> map_action) {
		this.map_action = map_action;
	}

	public CommCheckCommitReq(Map<String, String> map_action, ArrayList<String> vec_target) {
		this.map_action = map_action;
		this.vec_target = vec_target;
	}

	public void readFrom(c_2 _os) {
		this.map_action = (Map<String, String>) _os.h(cache_map_action, 0, false);
		this.vec_target = (ArrayList<String>) _os.h(cache_vec_target, 1, false);
	}

	public void writeTo(d_2 _os) {
		if (this.map_action != null) {
			_os.o(this.map_action, 0);
		}
		if (this.vec_target != null) {
			_os.n(this.vec_target, 1);
		}
	}

	private static final long serialVersionUID = 0L;
}
