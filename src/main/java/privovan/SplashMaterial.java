/*
 * Carries one splash ad material: two strings for the picture and jump address, six ints for
 * update, begin and end times, score, flash time and ad ID, two string-to-string maps, and three
 * more ints. Each constructor sets a leading run of fields in declaration order, leaving strings
 * empty, ints zero and maps null. readFrom and writeTo bind the thirteen fields to tags 0 to 12 in
 * declaration order. writeTo drops any null string or map, and readFrom starts each map from a
 * static map held by the class.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SplashMaterial extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Starts as the empty string rather than null, so tag 0 is written unless this is later set to
	 * null.
	 */
	public String strSplashPic = "";

	/**
	 * Same rule as the picture field, at tag 1.
	 */
	public String strJumUrl = "";

	/**
	 * The three time fields at tags 2 to 4 are plain 32-bit ints, and zero is still written.
	 */
	public int i32UpdateTs = 0;

	public int i32BeginTs = 0;

	public int i32EndTs = 0;

	public int i32Score = 0;

	public int i32FlashTime = 0;

	public int i32AdID = 0;

	/**
	 * Null by default, so tag 8 is absent from the output until a map is assigned.
	 */
	public Map<String, String> mapExtend = null;

	public int i32Frequency = 0;

	public int i32TimeNoSkip = 0;

	/**
	 * Like mapExtend, null by default and written at tag 11 only after a map is assigned.
	 */
	public Map<String, String> mapStatus = null;

	/**
	 * Holds the highest tag in use, 12.
	 */
	public int i32PicOrVideo = 0;

	public SplashMaterial()
	{
	}

	/**
	 * Each constructor below adds one parameter to the one before it, so fields after the last
	 * argument keep their initial values.
	 */
	public SplashMaterial(String strSplashPic)
	{
		this.strSplashPic = strSplashPic;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
	}

	/**
	 * For example, new SplashMaterial("a.png", "u", 100) sets the picture, jump string and update
	 * time, leaves begin, end and the other ints at zero, and both maps null.
	 */
	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
	}

	/**
	 * From this form on, the map passed in is stored as the same object, so later changes the
	 * caller makes to it show through in this material.
	 */
	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID,
			Map<String, String> mapExtend)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
		this.mapExtend = mapExtend;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID,
			Map<String, String> mapExtend, int i32Frequency)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
		this.mapExtend = mapExtend;
		this.i32Frequency = i32Frequency;
	}

	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID,
			Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
		this.mapExtend = mapExtend;
		this.i32Frequency = i32Frequency;
		this.i32TimeNoSkip = i32TimeNoSkip;
	}

	/**
	 * The second map is stored by reference in the same way as the first.
	 */
	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID,
			Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, Map<String, String> mapStatus)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
		this.mapExtend = mapExtend;
		this.i32Frequency = i32Frequency;
		this.i32TimeNoSkip = i32TimeNoSkip;
		this.mapStatus = mapStatus;
	}

	/**
	 * This form sets all thirteen fields.
	 */
	public SplashMaterial(String strSplashPic, String strJumUrl, int i32UpdateTs, int i32BeginTs, int i32EndTs, int i32Score, int i32FlashTime, int i32AdID,
			Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, Map<String, String> mapStatus, int i32PicOrVideo)
	{
		this.strSplashPic = strSplashPic;
		this.strJumUrl = strJumUrl;
		this.i32UpdateTs = i32UpdateTs;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32Score = i32Score;
		this.i32FlashTime = i32FlashTime;
		this.i32AdID = i32AdID;
		this.mapExtend = mapExtend;
		this.i32Frequency = i32Frequency;
		this.i32TimeNoSkip = i32TimeNoSkip;
		this.mapStatus = mapStatus;
		this.i32PicOrVideo = i32PicOrVideo;
	}

	/**
	 * The two strings come from a call that gets no current value, unlike the int fields, which
	 * each pass their own field in.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.strSplashPic = _is.y(0, false);
		this.strJumUrl = _is.y(1, false);
		this.i32UpdateTs = _is.e(this.i32UpdateTs, 2, false);
		this.i32BeginTs = _is.e(this.i32BeginTs, 3, false);
		this.i32EndTs = _is.e(this.i32EndTs, 4, false);
		this.i32Score = _is.e(this.i32Score, 5, false);
		this.i32FlashTime = _is.e(this.i32FlashTime, 6, false);
		this.i32AdID = _is.e(this.i32AdID, 7, false);
		// Both map tags start from the static maps, and the result is cast back to Map<String,
		// String> without a check.
		this.mapExtend = (Map<String, String>) _is.h(cache_mapExtend, 8, false);
		this.i32Frequency = _is.e(this.i32Frequency, 9, false);
		this.i32TimeNoSkip = _is.e(this.i32TimeNoSkip, 10, false);
		this.mapStatus = (Map<String, String>) _is.h(cache_mapStatus, 11, false);
		this.i32PicOrVideo = _is.e(this.i32PicOrVideo, 12, false);
	}

	/**
	 * Null strings and maps are skipped while ints are always written, so any reader of this
	 * output must handle tags 0, 1, 8 or 11 being absent.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strSplashPic)
		{
			_os.m(this.strSplashPic, 0);
		}
		if (null != this.strJumUrl)
		{
			_os.m(this.strJumUrl, 1);
		}
		_os.i(this.i32UpdateTs, 2);
		_os.i(this.i32BeginTs, 3);
		_os.i(this.i32EndTs, 4);
		_os.i(this.i32Score, 5);
		_os.i(this.i32FlashTime, 6);
		_os.i(this.i32AdID, 7);
		// Without this null check a material built by a short constructor, whose maps stay null,
		// would pass null into the map write.
		if (null != this.mapExtend)
		{
			_os.o(this.mapExtend, 8);
		}
		_os.i(this.i32Frequency, 9);
		_os.i(this.i32TimeNoSkip, 10);
		if (null != this.mapStatus)
		{
			_os.o(this.mapStatus, 11);
		}
		_os.i(this.i32PicOrVideo, 12);
	}

	// Template maps whose entry tells the decoder the key and value types
	public static Map<String, String> cache_mapExtend;
	/**
	 * Runs once at class load and leaves exactly one String-to-String entry in the map.
	 */
	static
	{
		cache_mapExtend = new HashMap<String, String>();
		cache_mapExtend.put("", "");
	}

	public static Map<String, String> cache_mapStatus;
	/**
	 * Built the same way as cache_mapExtend but with its own HashMap, so the two static maps are
	 * separate objects.
	 */
	static
	{
		cache_mapStatus = new HashMap<String, String>();
		cache_mapStatus.put("", "");
	}
}
