/*
 * Carries twelve fields (five longs, six strings and a string-to-string map) over JCE tags 0 to 11
 * in declaration order. Each constructor sets a leading run of fields and resets the rest to their
 * initializer values. readFrom fills every field in increasing tag order, and writeTo emits them
 * in the same order: always for the longs, only when non-null for the strings and the map. The
 * static cache map is shared by all instances and serves as the type sample when the map field is
 * read.
 */
package ixlatra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TipRecommendUgcItem extends JceStruct
{
	/**
	 * Sample map for the tag 11 read: the one entry added in the static block gives the JCE reader
	 * String as both key and value type. It is public and static, so every instance and any caller
	 * share it and can change it.
	 */
	public static Map<String, String> cache_mapReportInfo = new HashMap<>();
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;
	public long uTimestamp = 0L;
	public String strNickName = "";
	public String strUgcId = "";
	public String strVid = "";
	public long uTipRecommendUgcType = 0L;
	public String strPrivinixName = "";
	public String strCover = "";
	public long uUserNum = 0L;
	public String strPrivinixMid = "";
	public long uAuthType = 0L;
	/**
	 * Starts as null, unlike the other fields, so writeTo leaves out tag 11 until a map is set or
	 * read.
	 */
	public Map<String, String> mapReportInfo = null;

	public TipRecommendUgcItem()
	{
	}

	/**
	 * Each shorter constructor assigns its arguments to the first fields in declaration order and
	 * resets every later field to its initializer value, so new TipRecommendUgcItem(5L) matches a
	 * default object except that uUid is 5.
	 */
	public TipRecommendUgcItem(long uUid)
	{
		this.uTimestamp = 0L;
		this.strNickName = "";
		this.strUgcId = "";
		this.strVid = "";
		this.uTipRecommendUgcType = 0L;
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
	}

	/**
	 * With (5L, 1000L), uUid and uTimestamp are set, and strNickName through mapReportInfo stay
	 * "", 0 or null.
	 */
	public TipRecommendUgcItem(long uUid, long uTimestamp)
	{
		this.strNickName = "";
		this.strUgcId = "";
		this.strVid = "";
		this.uTipRecommendUgcType = 0L;
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName)
	{
		this.strUgcId = "";
		this.strVid = "";
		this.uTipRecommendUgcType = 0L;
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId)
	{
		this.strVid = "";
		this.uTipRecommendUgcType = 0L;
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid)
	{
		this.uTipRecommendUgcType = 0L;
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType)
	{
		this.strPrivinixName = "";
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName)
	{
		this.strCover = "";
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName, String strCover)
	{
		this.uUserNum = 0L;
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
		this.strCover = strCover;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName, String strCover, long uUserNum)
	{
		this.strPrivinixMid = "";
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
		this.strCover = strCover;
		this.uUserNum = uUserNum;
	}

	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName, String strCover, long uUserNum, String strPrivinixMid)
	{
		this.uAuthType = 0L;
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
		this.strCover = strCover;
		this.uUserNum = uUserNum;
		this.strPrivinixMid = strPrivinixMid;
	}

	/**
	 * Sets every field except mapReportInfo, which stays null, so writeTo leaves out tag 11.
	 */
	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName, String strCover, long uUserNum, String strPrivinixMid, long uAuthType)
	{
		this.mapReportInfo = null;
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
		this.strCover = strCover;
		this.uUserNum = uUserNum;
		this.strPrivinixMid = strPrivinixMid;
		this.uAuthType = uAuthType;
	}

	/**
	 * The only constructor that sets the map; it stores the given reference, so later changes the
	 * caller makes to that map show up in this object and in what writeTo emits.
	 */
	public TipRecommendUgcItem(long uUid, long uTimestamp, String strNickName, String strUgcId, String strVid, long uTipRecommendUgcType, String strPrivinixName, String strCover, long uUserNum, String strPrivinixMid, long uAuthType, Map<String, String> mapReportInfo)
	{
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.strNickName = strNickName;
		this.strUgcId = strUgcId;
		this.strVid = strVid;
		this.uTipRecommendUgcType = uTipRecommendUgcType;
		this.strPrivinixName = strPrivinixName;
		this.strCover = strCover;
		this.uUserNum = uUserNum;
		this.strPrivinixMid = strPrivinixMid;
		this.uAuthType = uAuthType;
		this.mapReportInfo = mapReportInfo;
	}

	/**
	 * Reads tags 0 to 10 with the current field values as defaults for the numbers, so an absent
	 * numeric tag keeps whatever value the object already held.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
		this.strNickName = jceInputStream.readString(2, false);
		this.strUgcId = jceInputStream.readString(3, false);
		this.strVid = jceInputStream.readString(4, false);
		this.uTipRecommendUgcType = jceInputStream.read(this.uTipRecommendUgcType, 5, false);
		this.strPrivinixName = jceInputStream.readString(6, false);
		this.strCover = jceInputStream.readString(7, false);
		this.uUserNum = jceInputStream.read(this.uUserNum, 8, false);
		this.strPrivinixMid = jceInputStream.readString(9, false);
		this.uAuthType = jceInputStream.read(this.uAuthType, 10, false);
		// The sample entry's key and value types decide what the reader builds, which is what the
		// unchecked cast to Map<String, String> relies on.
		this.mapReportInfo = (Map<String, String>) jceInputStream.read(cache_mapReportInfo, 11, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// uUid and uTimestamp are written on every call, so tags 0 and 1 are present even when
		// both are 0.
		jceOutputStream.write(this.uUid, 0);
		jceOutputStream.write(this.uTimestamp, 1);
		// Each string is written only when non-null. When that output is read back, readString
		// takes no default argument, so a missing string tag does not fall back to the current
		// value the way the numeric fields do.
		if (this.strNickName != null)
		{
			jceOutputStream.write(this.strNickName, 2);
		}
		if (this.strUgcId != null)
		{
			jceOutputStream.write(this.strUgcId, 3);
		}
		if (this.strVid != null)
		{
			jceOutputStream.write(this.strVid, 4);
		}
		jceOutputStream.write(this.uTipRecommendUgcType, 5);
		if (this.strPrivinixName != null)
		{
			jceOutputStream.write(this.strPrivinixName, 6);
		}
		if (this.strCover != null)
		{
			jceOutputStream.write(this.strCover, 7);
		}
		jceOutputStream.write(this.uUserNum, 8);
		if (this.strPrivinixMid != null)
		{
			jceOutputStream.write(this.strPrivinixMid, 9);
		}
		// uAuthType goes out before the map, keeping the tags in increasing order, 10 then 11,
		// which is the order readFrom reads them.
		jceOutputStream.write(this.uAuthType, 10);
		// A null map is skipped, but an empty map is still written under tag 11.
		if (this.mapReportInfo != null)
		{
			jceOutputStream.write(this.mapReportInfo, 11);
		}
	}

	/**
	 * Runs once when the class loads and puts a single String-to-String entry in the shared
	 * sample, so the reader has an entry to take types from before any readFrom call.
	 */
	static
	{
		cache_mapReportInfo.put("", "");
	}
}
