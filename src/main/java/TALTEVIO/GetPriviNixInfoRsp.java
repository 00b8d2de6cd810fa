/*
 * Holds a response as a JCE struct of fourteen fields bound to tags 0 through 13: a map of Integer
 * to Content at tag 0, followed by strings, ints, a byte and two longs. readFrom decodes every tag
 * as optional, and writeTo encodes them in the same ascending order, so a field's tag must match
 * in both. Fifteen constructors each take the leading fields in tag order and give the rest fixed
 * defaults. The static prototype map is built at class load and shared by all readFrom calls.
 */
package TALTEVIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetPriviNixInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	/**
	 * Type prototype, as in GetPriviNixInfoReq. Key 0 with an empty Content tells the reader how to
	 * decode the map at tag 0.
	 */
	public static Map<Integer, Content> cache_mapContent;

	/**
	 * Map at tag 0, decoded through cache_mapContent; only the no-arg constructor leaves it null.
	 */
	public Map<Integer, Content> mapContent;
	
	public String strFileUrl;
	
	/**
	 * Stored and sent as a plain int at tag 2; no constructor or method checks its range.
	 */
	public int iAdjust;
	
	public String strPriviNixMid;
	
	/**
	 * Defaults to 1, not 0, in every constructor that does not take it. Because readFrom passes
	 * the current value as the fallback, decoding a stream without tag 4 into a fresh default
	 * instance leaves 1 here.
	 */
	public int iStatus;
	
	public int iHasCp;
	
	/**
	 * A byte, not an int, so it is read and written with the byte overloads. The constructors that
	 * take it need a byte argument: a plain int such as 1 must be cast, as in (byte) 1.
	 */
	public byte iHasSegment;
	
	/**
	 * Start and end sit at tags 7 and 8. Both are stored as given, and no code here relates one to
	 * the other.
	 */
	public int iSegmentStartMs;
	
	public int iSegmentEndMs;
	
	/**
	 * A long at tag 9, so it uses the long overloads; this class never interprets its bits.
	 */
	public long lSongMask;
	
	public String strCoverUrl;
	
	public String strAccompanyFileUrl;

	public String strSongFileUrl;
	
	/**
	 * A long at tag 13, the highest tag in this struct, and the last one written.
	 */
	public long uPriviNixId;
	
	/**
	 * Sets every field to the defaults that readFrom falls back on for absent numeric tags.
	 * Strings start empty, not null, so writeTo sends them.
	 */
	public GetPriviNixInfoRsp()
	{
		this.mapContent = null;
		this.strFileUrl = "";
		this.iAdjust = 0;
		this.strPriviNixMid = "";
		this.iStatus = 1;
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
	}
	
	/**
	 * From here, each overload adds the next field in tag order as a parameter and gives the
	 * remaining fields the no-arg defaults. Arguments are stored as given, so a null string passed
	 * in is later skipped by writeTo.
	 */
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent)
	{
		this.strFileUrl = "";
		this.iAdjust = 0;
		this.strPriviNixMid = "";
		this.iStatus = 1;
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl)
	{
		this.iAdjust = 0;
		this.strPriviNixMid = "";
		this.iStatus = 1;
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
	    this.strAccompanyFileUrl = "";
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust)
	{
		this.strPriviNixMid = "";
		this.iStatus = 1;
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid)
	{
		this.iStatus = 1;
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
		this.strPriviNixMid = strPriviNixMid;
	}
	
	/**
	 * This is the first overload that takes iStatus, so from here on its default of 1 no longer
	 * applies.
	 */
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus)
	{
		this.iHasCp = 0;
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp)
	{
		this.iHasSegment = 0;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment)
	{
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.lSongMask = 0L;
		this.strCoverUrl = "";
		this.strAccompanyFileUrl = "";
		this.strSongFileUrl = "";
		this.uPriviNixId = 0L;
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.iHasSegment = iHasSegment;
	}
	
	/**
	 * The segment bounds enter one per overload: this one takes the start, the next adds the end,
	 * and each defaults to 0 otherwise.
	 */
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs)
	{
	    this.iSegmentEndMs = 0;
	    this.lSongMask = 0L;
	    this.strCoverUrl = "";
	    this.strAccompanyFileUrl = "";
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs)
	{
	    this.lSongMask = 0L;
	    this.strCoverUrl = "";
	    this.strAccompanyFileUrl = "";
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	    this.iSegmentEndMs = iSegmentEndMs;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask)
	{
	    this.strCoverUrl = "";
	    this.strAccompanyFileUrl = "";
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	    this.iSegmentEndMs = iSegmentEndMs;
	    this.lSongMask = lSongMask;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, String strCoverUrl)
	{
	    this.strAccompanyFileUrl = "";
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	    this.iSegmentEndMs = iSegmentEndMs;
	    this.lSongMask = lSongMask;
	    this.strCoverUrl = strCoverUrl;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, String strCoverUrl, String strAccompanyFileUrl)
	{
	    this.strSongFileUrl = "";
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	    this.iSegmentEndMs = iSegmentEndMs;
	    this.lSongMask = lSongMask;
	    this.strCoverUrl = strCoverUrl;
	    this.strAccompanyFileUrl = strAccompanyFileUrl;
	}
	
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, String strCoverUrl, String strAccompanyFileUrl, String strSongFileUrl)
	{
	    this.uPriviNixId = 0L;
	    this.mapContent = mapContent;
	    this.strFileUrl = strFileUrl;
	    this.iAdjust = iAdjust;
	    this.strPriviNixMid = strPriviNixMid;
	    this.iStatus = iStatus;
	    this.iHasCp = iHasCp;
	    this.iHasSegment = iHasSegment;
	    this.iSegmentStartMs = iSegmentStartMs;
	    this.iSegmentEndMs = iSegmentEndMs;
	    this.lSongMask = lSongMask;
	    this.strCoverUrl = strCoverUrl;
	    this.strAccompanyFileUrl = strAccompanyFileUrl;
	    this.strSongFileUrl = strSongFileUrl;
	}
	
	/**
	 * Takes all fourteen fields, so no default is assigned; each parameter goes to the field of
	 * the same name.
	 */
	public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileUrl, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, byte iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, String strCoverUrl, String strAccompanyFileUrl, String strSongFileUrl, long uPriviNixId)
	{
		this.mapContent = mapContent;
		this.strFileUrl = strFileUrl;
		this.iAdjust = iAdjust;
		this.strPriviNixMid = strPriviNixMid;
		this.iStatus = iStatus;
		this.iHasCp = iHasCp;
		this.iHasSegment = iHasSegment;
		this.iSegmentStartMs = iSegmentStartMs;
		this.iSegmentEndMs = iSegmentEndMs;
		this.lSongMask = lSongMask;
		this.strCoverUrl = strCoverUrl;
		this.strAccompanyFileUrl = strAccompanyFileUrl;
		this.strSongFileUrl = strSongFileUrl;
		this.uPriviNixId = uPriviNixId;
	}
	
	/**
	 * Each read passes false for isRequire, so any tag may be missing. Numeric reads use the
	 * current field as the fallback, so call this on an instance whose defaults are wanted, such
	 * as a new no-arg one.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The raw Map cast is unchecked; the element types come from cache_mapContent, so that
		// prototype's Integer key and Content value must match what the sender writes.
		this.mapContent = ((Map)jceInputStream.read(cache_mapContent, 0, false));
		this.strFileUrl = jceInputStream.readString(1, false);
		this.iAdjust = jceInputStream.read(this.iAdjust, 2, false);
		// strPriviNixMid sits at tag 3 here, while GetPriviNixInfoReq carries its field of that
		// name at tag 0, so the two structs place it at different tags.
		this.strPriviNixMid = jceInputStream.readString(3, false);
		this.iStatus = jceInputStream.read(this.iStatus, 4, false);
		this.iHasCp = jceInputStream.read(this.iHasCp, 5, false);
		// The byte-typed field, passed as the fallback, selects the byte overload.
		this.iHasSegment = jceInputStream.read(this.iHasSegment, 6, false);
		this.iSegmentStartMs = jceInputStream.read(this.iSegmentStartMs, 7, false);
		this.iSegmentEndMs = jceInputStream.read(this.iSegmentEndMs, 8, false);
		// Long overload, selected by the long fallback, as for tag 13 below.
		this.lSongMask = jceInputStream.read(this.lSongMask, 9, false);
		this.strCoverUrl = jceInputStream.readString(10, false);
		this.strAccompanyFileUrl = jceInputStream.readString(11, false);
		this.strSongFileUrl = jceInputStream.readString(12, false);
		this.uPriviNixId = jceInputStream.read(this.uPriviNixId, 13, false);
	}
	
	/**
	 * Writes tags 0 to 13 in the same ascending order that readFrom uses. Primitives are always
	 * written; the map and the strings are skipped when null, so the receiver sees those tags as
	 * absent.
	 */
	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.mapContent) {
			jceOutputStream.write(this.mapContent, 0);
		}
		if (null != this.strFileUrl) {
			jceOutputStream.write(this.strFileUrl, 1);
		}
		jceOutputStream.write(this.iAdjust, 2);
		if (null != this.strPriviNixMid) {
			jceOutputStream.write(this.strPriviNixMid, 3);
		}
		jceOutputStream.write(this.iStatus, 4);
		jceOutputStream.write(this.iHasCp, 5);
		// Written through the byte overload because the field is a byte.
		jceOutputStream.write(this.iHasSegment, 6);
		jceOutputStream.write(this.iSegmentStartMs, 7);
		jceOutputStream.write(this.iSegmentEndMs, 8);
		jceOutputStream.write(this.lSongMask, 9);
		if (null != this.strCoverUrl) {
			jceOutputStream.write(this.strCoverUrl, 10);
		}
		if (null != this.strAccompanyFileUrl) {
			jceOutputStream.write(this.strAccompanyFileUrl, 11);
		}
		if (null != this.strSongFileUrl) {
			jceOutputStream.write(this.strSongFileUrl, 12);
		}
		// uPriviNixId goes last as tag 13, so a new field would take tag 14 in both methods.
		jceOutputStream.write(this.uPriviNixId, 13);
	}

	/**
	 * Runs once when the class loads, so the prototype exists before any readFrom; all instances
	 * share this one map.
	 */
	static
	{
		cache_mapContent = new HashMap();
		Integer key = Integer.valueOf(0);
		Content value = new Content();
		cache_mapContent.put(key, value);
	}
}
