/*
 * Holds the parameters of a query as a JceStruct and converts them to and from a tagged stream.
 * Callers set the public fields directly or through one of the constructors. writeTo then emits
 * each field under a fixed tag from 0 to 11, and readFrom takes the same tags back in the same
 * order. The static list cache_vctCountryId is filled once when the class initializes and is what
 * readFrom hands to the stream for tag 2. Tag numbers, field types and the order of calls in
 * readFrom and writeTo must stay in step, or values land in the wrong field.
 */
package jaldara;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUgcsReq extends JceStruct
{
	/**
	 * Changing this value stops instances written by Java serialization under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * This is a prototype list, never the request's own data. readFrom passes it to h for tag 2
	 * and stores whatever h returns in vctCountryId, so every instance shares this one static
	 * list.
	 */
	public static ArrayList<Integer> cache_vctCountryId = new ArrayList<>();
	public static int cache_eUgcStatus = 0;

	/**
	 * The numeric fields default to 0, and a fresh request still writes all of them, because
	 * writeTo emits every primitive without checking for zero.
	 */
	public long uOffset = 0L;
	public long uLimit = 0L;
	/**
	 * This field is null by default, which makes writeTo leave tag 2 out entirely. A list given to
	 * a constructor is stored by reference, not copied, so later changes by the caller show up in
	 * the next writeTo.
	 */
	public ArrayList<Integer> vctCountryId = null;
	public long uPublishStartTime = 0L;
	public long uPublishEndTime = 0L;
	public long uCreateStartTime = 0L;
	public long uCreateEndTime = 0L;
	/**
	 * No check here that a start value is below its end value. A request with start 0 and end 0 is
	 * written exactly like any other.
	 */
	public long uVerifyStartTime = 0L;
	public long uVerifyEndTime = 0L;
	/**
	 * The type is int rather than long, so this field is read with e and written with i, while the
	 * long fields use f and j. Changing its type means changing both calls.
	 */
	public int eUgcStatus = 0;
	public long uUid = 0L;
	/**
	 * This field starts as an empty string, so unlike vctCountryId it is written by default. Only
	 * setting it to null drops tag 11.
	 */
	public String strUgcId = "";

	/**
	 * Leaves every field at its declared default.
	 */
	public GetUgcsReq() {
	}

	/**
	 * The constructors form a chain of overloads. Each takes the fields in declaration order and
	 * adds one more than the last, and fields past the final argument keep their defaults.
	 */
	public GetUgcsReq(long uOffset)
	{
		this.uOffset = uOffset;
	}
	
	public GetUgcsReq(long uOffset, long uLimit)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}
	
	/**
	 * Here, for example, the publish, create and verify bounds stay 0, eUgcStatus stays 0 and
	 * strUgcId stays empty.
	 */
	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
		this.uVerifyStartTime = uVerifyStartTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
		this.uVerifyStartTime = uVerifyStartTime;
		this.uVerifyEndTime = uVerifyEndTime;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
		this.uVerifyStartTime = uVerifyStartTime;
		this.uVerifyEndTime = uVerifyEndTime;
		this.eUgcStatus = eUgcStatus;
	}

	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus, long uUid)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
		this.uVerifyStartTime = uVerifyStartTime;
		this.uVerifyEndTime = uVerifyEndTime;
		this.eUgcStatus = eUgcStatus;
		this.uUid = uUid;
	}

	/**
	 * Sets all twelve fields. Passing null for vctCountryId or strUgcId makes writeTo omit tag 2
	 * or tag 11.
	 */
	public GetUgcsReq(long uOffset, long uLimit, ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus, long uUid, String strUgcId)
	{
		this.uOffset = uOffset;
		this.uLimit = uLimit;
		this.vctCountryId = vctCountryId;
		this.uPublishStartTime = uPublishStartTime;
		this.uPublishEndTime = uPublishEndTime;
		this.uCreateStartTime = uCreateStartTime;
		this.uCreateEndTime = uCreateEndTime;
		this.uVerifyStartTime = uVerifyStartTime;
		this.uVerifyEndTime = uVerifyEndTime;
		this.eUgcStatus = eUgcStatus;
		this.uUid = uUid;
		this.strUgcId = strUgcId;
	}

	/**
	 * Reads tags 0 to 11 in ascending order and assigns every field. The numeric reads pass the
	 * field's present value along with the tag, while the list and string reads do not.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uOffset = jceInputStream.f(this.uOffset, 0, false);
		this.uLimit = jceInputStream.f(this.uLimit, 1, false);
		// The unchecked cast assumes h returns an ArrayList of Integer, which the compiler cannot
		// verify.
		this.vctCountryId = (ArrayList<Integer>)jceInputStream.h(cache_vctCountryId, 2, false);
		this.uPublishStartTime = jceInputStream.f(this.uPublishStartTime, 3, false);
		this.uPublishEndTime = jceInputStream.f(this.uPublishEndTime, 4, false);
		this.uCreateStartTime = jceInputStream.f(this.uCreateStartTime, 5, false);
		this.uCreateEndTime = jceInputStream.f(this.uCreateEndTime, 6, false);
		this.uVerifyStartTime = jceInputStream.f(this.uVerifyStartTime, 7, false);
		this.uVerifyEndTime = jceInputStream.f(this.uVerifyEndTime, 8, false);
		this.eUgcStatus = jceInputStream.e(this.eUgcStatus, 9, false);
		this.uUid = jceInputStream.f(this.uUid, 10, false);
		// Only the tag is passed for the string, so the previous strUgcId value plays no part in
		// the read.
		this.strUgcId = jceInputStream.y(11, false);
	}

	/**
	 * Writes in the same tag order that readFrom reads. Primitives are always written; the list
	 * and the string are written only when non-null.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uOffset, 0);
		jceOutputStream.j(this.uLimit, 1);
		if(null != this.vctCountryId) {
			jceOutputStream.n(this.vctCountryId, 2);
		}

		jceOutputStream.j(this.uPublishStartTime, 3);
		jceOutputStream.j(this.uPublishEndTime, 4);
		jceOutputStream.j(this.uCreateStartTime, 5);
		jceOutputStream.j(this.uCreateEndTime, 6);
		jceOutputStream.j(this.uVerifyStartTime, 7);
		jceOutputStream.j(this.uVerifyEndTime, 8);
		// The int writer i is used here to match the e reader in readFrom.
		jceOutputStream.i(this.eUgcStatus, 9);
		jceOutputStream.j(this.uUid, 10);
		if(null != this.strUgcId) {
			jceOutputStream.m(this.strUgcId, 11);
		}

	}

	static {
		// Runs once at class initialization, before any instance can call readFrom, and gives
		// cache_vctCountryId one element, an Integer 0.
		cache_vctCountryId.add(Integer.valueOf(0));
	}
}
