/*
 * JceStruct with ten fields numbered 0 to 9 in declaration order, including a Map<Integer,
 * Integer> at number 8. writeTo passes the three int fields and the long on every call and skips
 * any null string or map. readFrom reads all ten back by the same numbers, using the static
 * cache_mapSafetyHit for the map. The constructors take a growing prefix of the fields.
 */
package solvovan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DetermineReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int	iAppID;				// 应用id
	public long uiUid;				// 用户uid
	public int	iIP;				// 客户端ip
	public String	strOpenID;
	public String	strQUA;
	public int	iExtra;
	public String strVoice;
	public String	strDeviceInfo;
	public Map<Integer, Integer> mapSafetyHit;
	public String    strExtra;

	/**
	 * Sets every field explicitly. The strings start empty, so writeTo passes them, but
	 * mapSafetyHit starts null and is omitted until it is set.
	 */
	public DetermineReq() {
		this.iAppID = 0;
		this.uiUid = 0;		
		this.iIP = 0;
		this.strOpenID = "";
		this.strQUA = "";
		this.iExtra = 0;
		this.strVoice = "";
		this.strDeviceInfo = "";
		this.mapSafetyHit = null;
		this.strExtra = "";
	}

	public DetermineReq(
			int iAppID) {
		// Calling this() first gives every field not passed in its no-arg default. Without it, the
		// strings would be left null, and writeTo would then skip them.
		this();
		this.iAppID = iAppID;
	}

	public DetermineReq(
			int iAppID,
			long uiUid) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA,
			int iExtra) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
		this.iExtra = iExtra;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA,
			int iExtra,
			String strVoice) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
		this.iExtra = iExtra;
		this.strVoice = strVoice;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA,
			int iExtra,
			String strVoice,
			String strDeviceInfo) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
		this.iExtra = iExtra;
		this.strVoice = strVoice;
		this.strDeviceInfo = strDeviceInfo;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA,
			int iExtra,
			String strVoice,
			String strDeviceInfo,
			Map<Integer, Integer> mapSafetyHit) {
		this();
		this.iAppID = iAppID;
		this.uiUid = uiUid;
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
		this.iExtra = iExtra;
		this.strVoice = strVoice;
		this.strDeviceInfo = strDeviceInfo;
		this.mapSafetyHit = mapSafetyHit;
	}

	public DetermineReq(
			int iAppID,
			long uiUid,
			int iIP,
			String strOpenID,
			String strQUA,
			int iExtra,
			String strVoice,
			String strDeviceInfo,
			Map<Integer, Integer> mapSafetyHit,
			String strExtra) {
		// There is no this() call here, but all ten fields are assigned directly, so the result
		// matches what this() followed by these assignments would give.
		this.iAppID = iAppID;
		this.uiUid = uiUid;		
		this.iIP = iIP;
		this.strOpenID = strOpenID;
		this.strQUA = strQUA;
		this.iExtra = iExtra;
		this.strVoice = strVoice;
		this.strDeviceInfo = strDeviceInfo;
		this.mapSafetyHit = mapSafetyHit;
		this.strExtra = strExtra;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(iAppID,0);
		_os.j(uiUid, 1);
		_os.i(iIP, 2);
		if (null != strOpenID) {
			_os.m(strOpenID, 3);
		}
		if(null != strQUA) {
			_os.m(strQUA, 4);
		}
		_os.i(iExtra, 5);
		if(null != strVoice) {
			_os.m(strVoice, 6);
		}
		if(null != strDeviceInfo) {
			_os.m(strDeviceInfo, 7);
		}
		// A null map writes nothing under number 8, while an empty map is still passed to _os.o.
		if(null != mapSafetyHit) {
			_os.o(mapSafetyHit, 8);
		}
		if(null != strExtra) {
			_os.m(strExtra, 9);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.iAppID = _is.e(iAppID, 0, false);
		this.uiUid = _is.f(uiUid, 1, false);
		this.iIP = _is.e(iIP, 2, false);
		this.strOpenID = _is.y(3, false);
		this.strQUA = _is.y(4, false);
		this.iExtra = _is.e(iExtra, 5, false);
		this.strVoice = _is.y(6, false);
		this.strDeviceInfo = _is.y(7, false);
		// _is.h receives the shared cache_mapSafetyHit plus number 8. Its result, cast to
		// Map<Integer, Integer>, overwrites whatever mapSafetyHit held before.
		this.mapSafetyHit = (Map<Integer, Integer>)_is.h(cache_mapSafetyHit, 8, false);
		this.strExtra = _is.y(9, false);
	}

	/**
	 * Shared by every instance, it is filled during class initialization with one entry mapping 0
	 * to 0, which happens before any readFrom call can run. readFrom passes this map to _is.h
	 * rather than the instance's own map.
	 */
	public static Map<Integer, Integer> cache_mapSafetyHit = new HashMap<Integer, Integer>();
	static {
		Integer temp0 = 0;
		Integer temp1 = 0;
		cache_mapSafetyHit.put(temp0, temp1);
	}

}
