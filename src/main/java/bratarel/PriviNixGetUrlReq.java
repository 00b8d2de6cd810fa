/*
 * Holds twelve request fields, strings and ints, and serializes them as a JceStruct. readFrom
 * fills every field, and writeTo emits them, both using tag numbers 0 to 11 in the order the
 * fields are declared. The constructors differ only in how many leading fields they take from
 * arguments. Each one sets every field it does not take to an empty string or zero. Instances
 * share no state.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PriviNixGetUrlReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
	/**
	 * Tag 0. Like the other String fields, a null value here is left out by writeTo, while the int
	 * fields are always written.
	 */
	public String privinix_mid;
	public String udid;
	public String accompany_filemid;
	public String song_filemid;
	/**
	 * Tag 4. The int fields take tags 4 and 6 to 11, with mv_vid at tag 5 between them.
	 */
	public int quality;
	public String mv_vid;
	public int mv_quality;
	public int iOperator;
	public int iNetType;
	public int iSpeed;
	public int iGetUrlReqType;
	public int iDirectDataRate;
	
	/**
	 * Every String field starts as an empty string rather than null, so a default request passes
	 * all the null checks in writeTo and writes all twelve tags.
	 */
	public PriviNixGetUrlReq()
	{
		this.privinix_mid = "";
		this.udid = "";
		this.accompany_filemid = "";
		this.song_filemid = "";
		this.quality = 0;
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
	}
	
	/**
	 * Stores each argument as given, including a null String, which makes writeTo skip that tag.
	 */
	public PriviNixGetUrlReq(String privinix_mid, String udid, String accompany_filemid, String song_filemid, int quality, String mv_vid, int mv_quality, int iOperator, int iNetType, int iSpeed, int iGetUrlReqType, int iDirectDataRate)
	{
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
		this.iOperator = iOperator;
		this.iNetType = iNetType;
		this.iSpeed = iSpeed;
		this.iGetUrlReqType = iGetUrlReqType;
		this.iDirectDataRate = iDirectDataRate;
	}
	
	/**
	 * Each call passes the field's tag, matching writeTo, and false as the last argument. The int
	 * fields also pass their current value as the first argument, so a value set by a constructor
	 * goes into that call. When a field is added, keep its tag in step with writeTo.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// The String fields are assigned straight from the call's result, and their old value is
		// not passed in.
		this.privinix_mid = jceInputStream.y(0, false);
		this.udid = jceInputStream.y(1, false);
		this.accompany_filemid = jceInputStream.y(2, false);
		this.song_filemid = jceInputStream.y(3, false);
		this.quality = jceInputStream.e(this.quality, 4, false);
		this.mv_vid = jceInputStream.y(5, false);
		this.mv_quality = jceInputStream.e(this.mv_quality, 6, false);
		this.iOperator = jceInputStream.e(this.iOperator, 7, false);
		this.iNetType = jceInputStream.e(this.iNetType, 8, false);
		this.iSpeed = jceInputStream.e(this.iSpeed, 9, false);
		this.iGetUrlReqType = jceInputStream.e(this.iGetUrlReqType, 10, false);
		this.iDirectDataRate = jceInputStream.e(this.iDirectDataRate, 11, false);
	}
	
	/**
	 * Tags are written in ascending order from 0 to 11. For example, new PriviNixGetUrlReq(null)
	 * writes only tags 1 to 11, because privinix_mid is null and every other String is empty.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (null != this.privinix_mid)
		{
			jceOutputStream.m(this.privinix_mid, 0);
		}
		if (null != this.udid)
		{
			jceOutputStream.m(this.udid, 1);
		}
		if (null != this.accompany_filemid)
		{
			jceOutputStream.m(this.accompany_filemid, 2);
		}
		if (null != this.song_filemid)
		{
			jceOutputStream.m(this.song_filemid, 3);
		}
		// Written unconditionally. An int has no null state, so a 0 is sent like any other value.
		jceOutputStream.i(this.quality, 4);
		if (null != this.mv_vid)
		{
			jceOutputStream.m(this.mv_vid, 5);
		}
		jceOutputStream.i(this.mv_quality, 6);
		jceOutputStream.i(this.iOperator, 7);
		jceOutputStream.i(this.iNetType, 8);
		jceOutputStream.i(this.iSpeed, 9);
		jceOutputStream.i(this.iGetUrlReqType, 10);
		jceOutputStream.i(this.iDirectDataRate, 11);
	}
	
	/**
	 * From here on, each constructor takes a longer prefix of the fields in declaration order.
	 * They do not call one another, so a new field needs its default added in every one of them.
	 */
	public PriviNixGetUrlReq(String privinix_mid)
	{
		this.udid = "";
		this.accompany_filemid = "";
		this.song_filemid = "";
		this.quality = 0;
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		// The argument is assigned last, after the defaults. No default touches privinix_mid, so
		// the order has no effect.
		this.privinix_mid = privinix_mid;
	}
	/**
	 * Only privinix_mid and udid come from arguments. Everything from accompany_filemid onward keeps
	 * its default.
	 */
	public PriviNixGetUrlReq(String privinix_mid,String udid)
	{
		this.accompany_filemid = "";
		this.song_filemid = "";
		this.quality = 0;
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
	}
	/**
	 * Takes the first three String fields. song_filemid and mv_vid get empty strings, and all ints
	 * are 0.
	 */
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid)
	{
		this.song_filemid = "";
		this.quality = 0;
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid)
	{
		this.quality = 0;
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
	}
	/**
	 * The first of these constructors to take an int. quality comes from the argument, while
	 * mv_quality and the other ints stay 0.
	 */
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality)
	{
		this.mv_vid = "";
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid)
	{
		this.mv_quality = 0;
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid,int mv_quality)
	{
		this.iOperator = 0;
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid,int mv_quality,int iOperator)
	{
		this.iNetType = 0;
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
		this.iOperator = iOperator;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid,int mv_quality,int iOperator,int iNetType)
	{
		this.iSpeed = 0;
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
		this.iOperator = iOperator;
		this.iNetType = iNetType;
	}
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid,int mv_quality,int iOperator,int iNetType,int iSpeed)
	{
		this.iGetUrlReqType = 0;
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
		this.iOperator = iOperator;
		this.iNetType = iNetType;
		this.iSpeed = iSpeed;
	}
	/**
	 * Takes every field except iDirectDataRate, which stays 0. Only the twelve-argument
	 * constructor sets that field.
	 */
	public PriviNixGetUrlReq(String privinix_mid,String udid,String accompany_filemid,String song_filemid,int quality,String mv_vid,int mv_quality,int iOperator,int iNetType,int iSpeed,int iGetUrlReqType)
	{
		this.iDirectDataRate = 0;
		this.privinix_mid = privinix_mid;
		this.udid = udid;
		this.accompany_filemid = accompany_filemid;
		this.song_filemid = song_filemid;
		this.quality = quality;
		this.mv_vid = mv_vid;
		this.mv_quality = mv_quality;
		this.iOperator = iOperator;
		this.iNetType = iNetType;
		this.iSpeed = iSpeed;
		this.iGetUrlReqType = iGetUrlReqType;
	}
}
