/*
 * Describes a request to clear counts under a main key. uKey and iCmd go to tags 0 and 1, strBid
 * to tag 2, and the key list, extension map and item list to tags 3 to 5. readFrom passes true as
 * the third argument only for tags 0 and 1, and fills the three collections with the static
 * one-entry samples as first argument. writeTo keeps the same order, always writing the first two
 * tags and the rest only when non-null.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struClearCountReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	
	/** 主key */
	public long uKey;
	/** 命令 */
	public int iCmd;
	/** 业务ID */
	public String strBid;
	/** 要删除的key列表 */
	public ArrayList<Long> vecDelKeyList;
	/** KEY-VALUE扩展区 */
	public Map<String, String>  mapEx;
	/** 待清除的条目 */
	public ArrayList<String> vecClearItem;
	
	public struClearCountReq() {
		uKey = 0L;
		iCmd = 0;
		strBid = "";
		vecDelKeyList = null;
		mapEx = null;
		vecClearItem = null;
	}
	
	/**
	 * Each shorter constructor leaves strBid empty and every collection it doesn't take null. For
	 * example, new struClearCountReq(5L, 0x12c) writes tags 0, 1 and 2, with tag 2 holding an
	 * empty string, and skips tags 3 to 5.
	 */
	public struClearCountReq(long uKey) {
		iCmd = 0;
		strBid = "";
		vecDelKeyList = null;
		mapEx = null;
		vecClearItem = null;
		this.uKey = uKey;
	}

	public struClearCountReq(long uKey, int iCmd) {
		strBid = "";
		vecDelKeyList = null;
		mapEx = null;
		vecClearItem = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
	}
	
	public struClearCountReq(long uKey, int iCmd, String strBid) {
		vecDelKeyList = null;
		mapEx = null;
		vecClearItem = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
	}
	
	public struClearCountReq(long uKey, int iCmd, String strBid, ArrayList<Long> vecDelKeyList) {
		mapEx = null;
		vecClearItem = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecDelKeyList = vecDelKeyList;
	}
	
	public struClearCountReq(long uKey, int iCmd, String strBid, ArrayList<Long> vecDelKeyList, Map<String, String>  mapEx) {
		vecClearItem = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecDelKeyList = vecDelKeyList;
		this.mapEx = mapEx;
	}
	
	public struClearCountReq(long uKey, int iCmd, String strBid, ArrayList<Long> vecDelKeyList, Map<String, String>  mapEx, ArrayList<String> vecClearItem) {
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecDelKeyList = vecDelKeyList;
		this.mapEx = mapEx;
		this.vecClearItem = vecClearItem;
	}
	
	public void readFrom(c_2 _is) {
		this.uKey = _is.f(this.uKey, 0, true);
		this.iCmd = _is.e(this.iCmd, 1, true);
		this.strBid = _is.y(2, false);
		this.vecDelKeyList = (ArrayList<Long>) _is.h(cache_vecDelKeyList, 3, false);
		this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 4, false);
		this.vecClearItem = (ArrayList<String>) _is.h(cache_vecClearItem, 5, false);
	}

	public void writeTo(d_2 _os) {
		_os.j(this.uKey, 0);
		_os.i(this.iCmd, 1);
		if (null != this.strBid) {
			_os.m(this.strBid, 2);
		}
		if (null != this.vecDelKeyList) {
			_os.n(this.vecDelKeyList, 3);
		}
		if (null != this.mapEx) {
			_os.o(this.mapEx, 4);
		}
		if (null != this.vecClearItem) {
			_os.n(this.vecClearItem, 5);
		}
	}

	public static ArrayList<Long> cache_vecDelKeyList;
	public static Map<String, String>  cache_mapEx;
	public static ArrayList<String> cache_vecClearItem;
	static {
		// Set up once at class load and shared by all instances. Each sample holds one placeholder
		// entry whose type matches its field, and readFrom passes them in.
		cache_vecDelKeyList = new ArrayList<Long>();
		long var = 0L;
		cache_vecDelKeyList.add(var);
		cache_mapEx = new HashMap<String, String>();
		cache_mapEx.put("", "");
		cache_vecClearItem = new ArrayList<String>();
		cache_vecClearItem.add("");
	}
}
