/*
 * Describes a request to clear counts under a main key for chosen sub-keys. uKey and iCmd go under
 * tags 0 and 1 with true as the third read argument. strBid, the sub-key list, the extension map
 * and the per-sub-key clear times follow under tags 2 to 5 with false. writeTo always emits the
 * first two tags and skips any later field that is null, and the static samples are built once and
 * handed to each collection read.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class struClearCountWithSubKeyReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	
	/** 主key */
	public long uKey;
	/** 命令 */
	public int iCmd;
	/** 业务ID */
	public String strBid;
	/** 子key列表 */
	public ArrayList<String> vecSubKeyList;
	/** KEY-VALUE扩展区 */
	public Map<String, String>  mapEx;
	/** 子key的清除时间 */
	public Map<String, Long> mapSubKeyClearTime;
	
	public struClearCountWithSubKeyReq() {
		uKey = 0L;
		iCmd = 0;
		strBid = "";
		vecSubKeyList = null;
		mapEx = null;
		mapSubKeyClearTime = null;
	}
	
	/**
	 * Shorter constructors set strBid to an empty string and leave the collections they don't take
	 * null. So new struClearCountWithSubKeyReq(7L) writes tags 0, 1 (iCmd 0) and 2, but none of 3
	 * to 5.
	 */
	public struClearCountWithSubKeyReq(long uKey) {
		iCmd = 0;
		strBid = "";
		vecSubKeyList = null;
		mapEx = null;
		mapSubKeyClearTime = null;
		this.uKey = uKey;
	}

	public struClearCountWithSubKeyReq(long uKey, int iCmd) {
		strBid = "";
		vecSubKeyList = null;
		mapEx = null;
		mapSubKeyClearTime = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
	}
	
	public struClearCountWithSubKeyReq(long uKey, int iCmd, String strBid) {
		vecSubKeyList = null;
		mapEx = null;
		mapSubKeyClearTime = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
	}
	
	public struClearCountWithSubKeyReq(long uKey, int iCmd, String strBid, ArrayList<String> vecSubKeyList) {
		mapEx = null;
		mapSubKeyClearTime = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecSubKeyList = vecSubKeyList;
	}
	
	public struClearCountWithSubKeyReq(long uKey, int iCmd, String strBid, ArrayList<String> vecSubKeyList, Map<String, String>  mapEx) {
		mapSubKeyClearTime = null;
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecSubKeyList = vecSubKeyList;
		this.mapEx = mapEx;
	}
	
	public struClearCountWithSubKeyReq(long uKey, int iCmd, String strBid, ArrayList<String> vecSubKeyList, Map<String, String>  mapEx, Map<String, Long> mapSubKeyClearTime) {
		this.uKey = uKey;
		this.iCmd = iCmd;
		this.strBid = strBid;
		this.vecSubKeyList = vecSubKeyList;
		this.mapEx = mapEx;
		this.mapSubKeyClearTime = mapSubKeyClearTime;
	}
	
	public void readFrom(c_2 _is) {
		this.uKey = _is.f(this.uKey, 0, true);
		this.iCmd = _is.e(this.iCmd, 1, true);
		this.strBid = _is.y(2, false);
		this.vecSubKeyList = (ArrayList<String>) _is.h(cache_vecSubKeyList, 3, false);
		this.mapEx = (Map<String, String>) _is.h(cache_mapEx, 4, false);
		// Reads tag 5 the same way as tags 3 and 4, passing the static map whose one entry maps
		// the empty string to 0L.
		this.mapSubKeyClearTime = (Map<String, Long>)_is.h(cache_mapSubKeyClearTime, 5, false);
	}

	public void writeTo(d_2 _os) {
		_os.j(this.uKey, 0);
		_os.i(this.iCmd, 1);
		if (null != this.strBid) {
			_os.m(this.strBid, 2);
		}
		if (null != this.vecSubKeyList) {
			_os.n(this.vecSubKeyList, 3);
		}
		if (null != this.mapEx) {
			_os.o(this.mapEx, 4);
		}
		// Both maps go through o and the list through n, at the same tag numbers the read side
		// uses.
		if (null != this.mapSubKeyClearTime) {
			_os.o(this.mapSubKeyClearTime, 5);
		}
	}

	public static ArrayList<String> cache_vecSubKeyList;
	public static Map<String, String>  cache_mapEx;
	public static Map<String, Long> cache_mapSubKeyClearTime;
	static {
		// Each sample keeps the element types of its field and is shared by all instances.
		cache_vecSubKeyList = new ArrayList<String>();
		cache_vecSubKeyList.add("");
		cache_mapEx = new HashMap<String, String>();
		cache_mapEx.put("", "");
		cache_mapSubKeyClearTime = new HashMap<String, Long>();
		long var = 0l;
		cache_mapSubKeyClearTime.put("", var);
	}
}
