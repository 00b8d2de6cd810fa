/*
 * Carries uid, start, num, a GPS struct, a byte array, two ints and a String map as JCE tags 0 to
 * 7. readFrom passes the static cache_stGpsCurUser, cache_stRadioPassBack and cache_mapFeatures
 * samples to the struct, byte and map reads, and passes each primitive's current value along with
 * its tag. writeTo writes the same tags and skips the three reference fields when they are null.
 * Constructors fill a leading subset of the fields in tag order.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RadioRecomUgcListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * These static samples are shared by all instances: cache_stGpsCurUser is built inline and the
	 * other two in the static block, all before any readFrom can run.
	 */
	public static GPS cache_stGpsCurUser = new GPS();
	public static byte[] cache_stRadioPassBack;
	public static Map<String, String> cache_mapFeatures;
	public long uid = 0L;

	public int start = 0;

	public long num = 0L;

	/**
	 * The three reference fields start null, so a request built without them writes only tags 0,
	 * 1, 2, 5 and 6.
	 */
	public GPS stGpsCurUser = null;

	public byte[] stRadioPassBack = null;

	public int iPicSize = 0;

	public int iWifi = 0;

	public Map<String, String> mapFeatures = null;

	public RadioRecomUgcListReq()
	{
	}

	public RadioRecomUgcListReq(long uid)
	{
		this.uid = uid;
	}

	public RadioRecomUgcListReq(long uid, int start)
	{
		this.uid = uid;
		this.start = start;
	}

	public RadioRecomUgcListReq(long uid, int start, long num)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
	}

	public RadioRecomUgcListReq(long uid, int start, long num, GPS stGpsCurUser)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stGpsCurUser = stGpsCurUser;
	}

	public RadioRecomUgcListReq(long uid, int start, long num, GPS stGpsCurUser, byte[] stRadioPassBack)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stGpsCurUser = stGpsCurUser;
		this.stRadioPassBack = stRadioPassBack;
	}

	public RadioRecomUgcListReq(long uid, int start, long num, GPS stGpsCurUser, byte[] stRadioPassBack, int iPicSize)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stGpsCurUser = stGpsCurUser;
		this.stRadioPassBack = stRadioPassBack;
		this.iPicSize = iPicSize;
	}

	public RadioRecomUgcListReq(long uid, int start, long num, GPS stGpsCurUser, byte[] stRadioPassBack, int iPicSize, int iWifi)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stGpsCurUser = stGpsCurUser;
		this.stRadioPassBack = stRadioPassBack;
		this.iPicSize = iPicSize;
		this.iWifi = iWifi;
	}

	/**
	 * This eight-argument form sets every field; even so, passing null for stGpsCurUser still
	 * leaves tag 3 unwritten.
	 */
	public RadioRecomUgcListReq(long uid, int start, long num, GPS stGpsCurUser, byte[] stRadioPassBack, int iPicSize, int iWifi, Map<String, String> mapFeatures)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stGpsCurUser = stGpsCurUser;
		this.stRadioPassBack = stRadioPassBack;
		this.iPicSize = iPicSize;
		this.iWifi = iWifi;
		this.mapFeatures = mapFeatures;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uid = inputStream.f(this.uid, 0, false);
		this.start = inputStream.e(this.start, 1, false);
		this.num = inputStream.f(this.num, 2, false);
		this.stGpsCurUser = ((GPS)inputStream.g(cache_stGpsCurUser, 3, false));
		this.stRadioPassBack = inputStream.k(cache_stRadioPassBack, 4, false);
		this.iPicSize = inputStream.e(this.iPicSize, 5, false);
		this.iWifi = inputStream.e(this.iWifi, 6, false);
		this.mapFeatures = ((Map)inputStream.h(cache_mapFeatures, 7, false));
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uid, 0);
		outputStream.i(this.start, 1);
		outputStream.j(this.num, 2);
		if (this.stGpsCurUser != null)
			outputStream.k(this.stGpsCurUser, 3);
		if (this.stRadioPassBack != null)
			outputStream.r(this.stRadioPassBack, 4);
		outputStream.i(this.iPicSize, 5);
		outputStream.i(this.iWifi, 6);
		if (this.mapFeatures != null)
			outputStream.o(this.mapFeatures, 7);
	}

	/**
	 * Sets cache_stRadioPassBack to a one-byte array and cache_mapFeatures to a HashMap with one
	 * String-to-String entry, so the byte and map reads each receive a non-empty sample.
	 */
	static 
	{
		cache_stRadioPassBack = new byte[1];
		cache_stRadioPassBack[0] = 0;

		cache_mapFeatures = new HashMap();
		cache_mapFeatures.put("", "");
	}
}
