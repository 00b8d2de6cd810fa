/*
 * Holds a result code, an Integer-to-Integer map and a message, written and read at positions 0, 1
 * and 2. The constructors fill result first, then pur_map, then msg, so an unset pur_map is null
 * and an unset msg is the empty string.
 */
package shop_purchase;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryByAlbumRsp extends JceStruct
{
	public QueryByAlbumRsp() {
		this.result = 0;
		this.pur_map = null;
		this.msg = "";
	}

	public QueryByAlbumRsp(int result) {
		this.pur_map = null;
		this.msg = "";
		this.result = result;
	}

	public QueryByAlbumRsp(int result, Map<Integer, Integer> pur_map) {
		this.msg = "";
		this.result = result;
		this.pur_map = pur_map;
	}

	public QueryByAlbumRsp(int result, Map<Integer, Integer> pur_map, String msg) {
		this.result = result;
		this.pur_map = pur_map;
		this.msg = msg;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result, 0);
		// Both pur_map and msg are optional on write, and a null one leaves its position out.
		// result at position 0 is always written.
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
		// msg is read by position alone, with no current value passed, so it takes only what the
		// read returns.
		this.msg = _is.y(2, false);
	}

	/**
	 * This map is static and shared by all instances, seeded with one 0-to-0 entry and passed to
	 * the position 1 read.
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
