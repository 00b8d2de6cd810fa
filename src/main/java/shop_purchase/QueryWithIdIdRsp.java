/*
 * Holds a result code, an Integer-to-Integer map and a message at positions 0, 1 and 2, laid out
 * exactly like QueryByAlbumRsp. The constructors fill the fields in that order and leave pur_map
 * null and msg empty when they are not given.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryWithIdIdRsp extends JceStruct
{
	public QueryWithIdIdRsp() {
		this.result = 0;
		this.pur_map = null;
		this.msg = "";
	}

	public QueryWithIdIdRsp(int result) {
		this.pur_map = null;
		this.msg = "";
		this.result = result;
	}

	public QueryWithIdIdRsp(int result, Map<Integer, Integer> pur_map) {
		this.msg = "";
		this.result = result;
		this.pur_map = pur_map;
	}

	public QueryWithIdIdRsp(int result, Map<Integer, Integer> pur_map, String msg) {
		this.result = result;
		this.pur_map = pur_map;
		this.msg = msg;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result, 0);
		// A null pur_map or msg is left out of the output, while result is always written first.
		if (null != this.pur_map) {
			_os.o(this.pur_map, 1);
		}
		if (null != this.msg) {
			_os.m(this.msg, 2);
		}
	}

	@Override
	public void readFrom(c_2 _is) {
		this.result = _is.e(this.result, 0, false);
		this.pur_map = ((Map)_is.h(cache_pur_map, 1, false));
		this.msg = _is.y(2, false);
	}

	/**
	 * This static map is shared by all instances, seeded with a single 0-to-0 entry and passed to
	 * the position 1 read in place of pur_map.
	 */
	public static Map<Integer, Integer> cache_pur_map = new HashMap();

	static {
		cache_pur_map.put(Integer.valueOf(0), Integer.valueOf(0));
	}

	public int result;
	public Map<Integer, Integer> pur_map;
	public String msg;

	private static final long serialVersionUID = 0L;
}
