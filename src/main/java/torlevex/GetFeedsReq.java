/*
 * Builds a feed request as a JCE struct from a user id, refresh settings, an optional GPS
 * position, flags, a picture size, a filter mask, pass-back bytes and map, a song id, an id list
 * and a request flag. Tags are not contiguous: they run 0 to 6, then 10, then 20 to 23. writeTo
 * always emits the primitive fields but emits reference fields only when they are non-null.
 * readFrom treats every tag as optional and uses the static cache_ objects as type templates. The
 * constructors take a growing prefix of the fields in tag order and default the rest.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFeedsReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long lUid;
	public byte cRefreshType;
	public long uRefreshTime;
	/**
	 * Nested GPS struct at tag 3. It is null by default, and writeTo then omits the tag.
	 */
	public GPS stGpsCurUser;
	public byte cForce;
	public int iPicSize;
	public long uFilterMask;
	/**
	 * Byte array at tag 10, stored exactly as passed in.
	 */
	public byte[] stFeedPassBack;
	/**
	 * Map from string keys to byte arrays at tag 20.
	 */
	public Map<String,byte[]> mapPassBack;
	public String strSongMid;
	/**
	 * List of strings at tag 22.
	 */
	public ArrayList<String> vecUgcid;
	public long uReqFlag;
	/**
	 * Every reference field starts null except strSongMid, which starts empty. A default-built
	 * request therefore writes tags 0 to 6, 21 and 23 only.
	 */
	public GetFeedsReq() {
		this.lUid = 0L;
		this.cRefreshType = 0;
		this.uRefreshTime = 0L;
		this.stGpsCurUser = null;
		this.cForce = 0;
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
	}
	/**
	 * Each longer constructor repeats the same pattern. It first sets defaults for the fields it
	 * doesn't take, then assigns its arguments, so a call with n arguments fills the first n
	 * fields in tag order.
	 */
	public GetFeedsReq(long lUid) {
		this.cRefreshType = 0;
		this.uRefreshTime = 0L;
		this.stGpsCurUser = null;
		this.cForce = 0;
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
	}
	public GetFeedsReq(long lUid, byte cRefreshType) {
		this.uRefreshTime = 0L;
		this.stGpsCurUser = null;
		this.cForce = 0;
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime) {
		this.stGpsCurUser = null;
		this.cForce = 0;
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser) {
		this.cForce = 0;
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce) {
		this.iPicSize = 0;
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize) {
		this.uFilterMask = 0L;
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask) {
		this.stFeedPassBack = null;
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask, byte[] stFeedPassBack) {
		this.mapPassBack = null;
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
		this.stFeedPassBack = stFeedPassBack;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask, byte[] stFeedPassBack, Map<String,byte[]> mapPassBack) {
		this.strSongMid = "";
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
		this.stFeedPassBack = stFeedPassBack;
		this.mapPassBack = mapPassBack;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask, byte[] stFeedPassBack, Map<String,byte[]> mapPassBack, String strSongMid) {
		this.vecUgcid = null;
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
		this.stFeedPassBack = stFeedPassBack;
		this.mapPassBack = mapPassBack;
		this.strSongMid = strSongMid;
	}
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask, byte[] stFeedPassBack, Map<String,byte[]> mapPassBack, String strSongMid, ArrayList<String> vecUgcid) {
		this.uReqFlag = 0L;
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
		this.stFeedPassBack = stFeedPassBack;
		this.mapPassBack = mapPassBack;
		this.strSongMid = strSongMid;
		this.vecUgcid = vecUgcid;
	}
	/**
	 * Arguments are stored by reference. Later changes made through the caller's GPS, array, map
	 * or list are therefore seen by this request.
	 */
	public GetFeedsReq(long lUid, byte cRefreshType, long uRefreshTime, GPS stGpsCurUser, byte cForce, int iPicSize, long uFilterMask, byte[] stFeedPassBack, Map<String,byte[]> mapPassBack, String strSongMid, ArrayList<String> vecUgcid, long uReqFlag) {
		this.lUid = lUid;
		this.cRefreshType = cRefreshType;
		this.uRefreshTime = uRefreshTime;
		this.stGpsCurUser = stGpsCurUser;
		this.cForce = cForce;
		this.iPicSize = iPicSize;
		this.uFilterMask = uFilterMask;
		this.stFeedPassBack = stFeedPassBack;
		this.mapPassBack = mapPassBack;
		this.strSongMid = strSongMid;
		this.vecUgcid = vecUgcid;
		this.uReqFlag = uReqFlag;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		// Each primitive read passes the field's current value as its fallback, so an absent tag
		// leaves the field as it was rather than zeroing it.
		this.lUid = inputStream.read(this.lUid, 0, false);
		this.cRefreshType = inputStream.read(this.cRefreshType, 1, false);
		this.uRefreshTime = inputStream.read(this.uRefreshTime, 2, false);
		// cache_stGpsCurUser tells the reader which struct type to build for tag 3, and the result
		// is cast back to GPS. Decoding it still requires the GPS's own tags 0 to 2.
		this.stGpsCurUser = (GPS) inputStream.read(cache_stGpsCurUser, 3, false);
		this.cForce = inputStream.read(this.cForce, 4, false);
		this.iPicSize = inputStream.read(this.iPicSize, 5, false);
		this.uFilterMask = inputStream.read(this.uFilterMask, 6, false);
		// The tag numbers jump from 6 to 10 here. The one-byte template tells the reader to expect
		// a byte array.
		this.stFeedPassBack = inputStream.read(cache_stFeedPassBack, 10, false);
		// This is an unchecked cast. The key and value types come from the single sample entry in
		// cache_mapPassBack.
		this.mapPassBack = (Map<String,byte[]>) inputStream.read(cache_mapPassBack, 20, false);
		this.strSongMid = inputStream.readString(21, false);
		// This is an unchecked cast as well. The element type comes from the single sample string
		// in cache_vecUgcid.
		this.vecUgcid = (ArrayList<String>) inputStream.read(cache_vecUgcid, 22, false);
		this.uReqFlag = inputStream.read(this.uReqFlag, 23, false);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Tags are written in ascending order, the same order in which readFrom reads them.
		outputStream.write(this.lUid, 0);
		outputStream.write(this.cRefreshType, 1);
		outputStream.write(this.uRefreshTime, 2);
		// A null GPS, byte array, map, string or list is skipped entirely, so that field produces
		// no tag in the output.
		if (this.stGpsCurUser != null) {
			outputStream.write(stGpsCurUser, 3);
		}
		outputStream.write(this.cForce, 4);
		outputStream.write(this.iPicSize, 5);
		outputStream.write(this.uFilterMask, 6);
		if (this.stFeedPassBack != null) {
			outputStream.write(stFeedPassBack, 10);
		}
		if (this.mapPassBack != null) {
			outputStream.write(mapPassBack, 20);
		}
		if (this.strSongMid != null) {
			outputStream.write(this.strSongMid, 21);
		}
		if (this.vecUgcid != null) {
			outputStream.write(vecUgcid, 22);
		}
		// uReqFlag is a primitive, so tag 23 is always written, as 0 unless a constructor or
		// caller set it.
		outputStream.write(this.uReqFlag, 23);
	}
	/**
	 * These static templates are shared by every instance and built once when the class loads.
	 * readFrom passes them to indicate the expected type at each tag.
	 */
	public static GPS cache_stGpsCurUser=new GPS();
	public static byte[] cache_stFeedPassBack=new byte[1];
	public static Map<String,byte[]> cache_mapPassBack;
	public static ArrayList<String> cache_vecUgcid;
	static {
		cache_stFeedPassBack[0] = (byte)0;
		cache_mapPassBack = new HashMap<>();
		cache_mapPassBack.put("", new byte[] { (byte)0 });
		cache_vecUgcid = new ArrayList<>();
		cache_vecUgcid.add("");
	}
}
