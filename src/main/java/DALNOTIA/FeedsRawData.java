/*
 * Holds one feed record of seventeen public fields and moves it to and from a tagged stream
 * through the JceStruct readFrom and writeTo overrides. Each field has a fixed tag from 0 to 16,
 * and both methods walk the fields in that same tag order, so a tag changed in one method must be
 * changed in the other. Eighteen constructors take anywhere from no arguments to all seventeen
 * fields in tag order, and reset every field they are not given to its default. The static
 * cache_stFeedsCnt object is shared by all instances and is handed to the stream when tag 8 is
 * read.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * The field declarations sit at the bottom of the class, but their initializers run before any
 * constructor body, so each constructor's default assignments only repeat values the fields
 * already hold.
 */
public class FeedsRawData extends JceStruct{
	private static final long serialVersionUID = 0;

	/**
	 * Leaves every field at its default, which is the state readFrom starts from on a fresh
	 * object: the numeric reads pass these zero values in, and hasFollow enters as true.
	 */
	public FeedsRawData() {
		this.strFeedId = "";
		this.uFeedTime = 0L;
		this.uFlag = 0L;
		this.uAppid = 0L;
		this.uTypeid = 0L;
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		// hasFollow is the only field whose default is not zero, empty text or null, so a record
		// built without it still reports true.
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
	}

	/**
	 * strFeedId is taken as given, so passing null stores null, and writeTo then emits nothing
	 * under tag 0.
	 */
	public FeedsRawData(String strFeedId) {
		this.uFeedTime = 0L;
		this.uFlag = 0L;
		this.uAppid = 0L;
		this.uTypeid = 0L;
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
	}

	/**
	 * Example: new FeedsRawData("a", 100L) gives strFeedId "a" and uFeedTime 100, leaves uFlag
	 * through uOpUid, uBaseTime and uFriendType at 0, stFeedsCnt null, hasFollow true, bSetTop and
	 * iRecReason 0, and the remaining strings empty.
	 */
	public FeedsRawData(String strFeedId, long uFeedTime) {
		this.uFlag = 0L;
		this.uAppid = 0L;
		this.uTypeid = 0L;
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag) {
		this.uAppid = 0L;
		this.uTypeid = 0L;
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid) {
		this.uTypeid = 0L;
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid) {
		this.uOpUid = 0L;
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid) {
		this.strSummary = "";
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary) {
		this.strFrienddesc = "";
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc) {
		this.stFeedsCnt = null;
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
	}

	/**
	 * stFeedsCnt keeps the caller's reference, so later changes to that FeedsCommCount object show
	 * up in this record and in what writeTo emits under tag 8.
	 */
	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt) {
		this.uBaseTime = 0L;
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime) {
		this.hasFollow = true;
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
	}

	/**
	 * The hasFollow argument replaces the true default; every constructor with fewer arguments
	 * leaves it true.
	 */
	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow) {
		this.bSetTop = 0;
		this.uFriendType = 0L;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
	}

	/**
	 * bSetTop is a byte, so a caller holding an int must cast it, and values outside -128 to 127
	 * wrap.
	 */
	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop) {
		// The int literal 0 widens to long here, giving the same value as the 0L used in the other
		// constructors.
		this.uFriendType = 0;
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop, long uFriendType) {
		this.iRecReason = 0;
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
		this.uFriendType = uFriendType;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop, long uFriendType, int iRecReason) {
		this.strTraceId = "";
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
		this.uFriendType = uFriendType;
		this.iRecReason = iRecReason;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop, long uFriendType, int iRecReason, String strTraceId) {
		this.strAbtestId = "";
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
		this.uFriendType = uFriendType;
		this.iRecReason = iRecReason;
		this.strTraceId = strTraceId;
	}

	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop, long uFriendType, int iRecReason, String strTraceId, String strAbtestId) {
		this.strAlgotype = "";
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
		this.uFriendType = uFriendType;
		this.iRecReason = iRecReason;
		this.strTraceId = strTraceId;
		this.strAbtestId = strAbtestId;
	}

	/**
	 * Assigns all seventeen fields and sets no defaults, so a null string or null stFeedsCnt
	 * passed here is kept, and writeTo leaves that tag out.
	 */
	public FeedsRawData(String strFeedId, long uFeedTime, long uFlag, long uAppid, long uTypeid, long uOpUid, String strSummary, String strFrienddesc, FeedsCommCount stFeedsCnt, long uBaseTime, boolean hasFollow, byte bSetTop, long uFriendType, int iRecReason, String strTraceId, String strAbtestId, String strAlgotype) {
		this.strFeedId = strFeedId;
		this.uFeedTime = uFeedTime;
		this.uFlag = uFlag;
		this.uAppid = uAppid;
		this.uTypeid = uTypeid;
		this.uOpUid = uOpUid;
		this.strSummary = strSummary;
		this.strFrienddesc = strFrienddesc;
		this.stFeedsCnt = stFeedsCnt;
		this.uBaseTime = uBaseTime;
		this.hasFollow = hasFollow;
		this.bSetTop = bSetTop;
		this.uFriendType = uFriendType;
		this.iRecReason = iRecReason;
		this.strTraceId = strTraceId;
		this.strAbtestId = strAbtestId;
		this.strAlgotype = strAlgotype;
	}

	@Override
	public void readFrom(c_2 _is) {
		// The string reads under tags 0, 6, 7 and 14 to 16 pass only the tag and a false flag,
		// unlike the numeric reads, which also hand over the field's current value.
		this.strFeedId = _is.y(0, false);
		// Tags 1 to 5 carry the five long fields in constructor order; writeTo writes them with
		// the same tag numbers.
		this.uFeedTime = _is.f(this.uFeedTime, 1, false);
		this.uFlag = _is.f(this.uFlag, 2, false);
		this.uAppid = _is.f(this.uAppid, 3, false);
		this.uTypeid = _is.f(this.uTypeid, 4, false);
		this.uOpUid = _is.f(this.uOpUid, 5, false);
		this.strSummary = _is.y(6, false);
		this.strFrienddesc = _is.y(7, false);
		// The shared cache_stFeedsCnt is passed instead of this.stFeedsCnt, so the field is
		// replaced by whatever the call returns; the cast throws ClassCastException if that object
		// is not a FeedsCommCount.
		this.stFeedsCnt = (FeedsCommCount) _is.g(cache_stFeedsCnt, 8, false);
		this.uBaseTime = _is.f(this.uBaseTime, 9, false);
		// hasFollow, bSetTop and iRecReason each use their own read call, matching their boolean,
		// byte and int types, under tags 10, 11 and 13.
		this.hasFollow = _is.j(this.hasFollow, 10, false);
		this.bSetTop = _is.b(this.bSetTop, 11, false);
		this.uFriendType = _is.f(this.uFriendType, 12, false);
		// iRecReason is the only int field; writeTo sends it under the same tag 13.
		this.iRecReason = _is.e(this.iRecReason, 13, false);
		this.strTraceId = _is.y(14, false);
		this.strAbtestId = _is.y(15, false);
		this.strAlgotype = _is.y(16, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// The string fields and stFeedsCnt are written only when non-null, so a null field
		// produces nothing under its tag. The constructors' defaults keep the strings non-null
		// unless null is passed in or assigned directly.
		if (null != this.strFeedId) _os.m(this.strFeedId, 0);
		// Primitive fields are written unconditionally, zero values included, so tags 1 to 5 and 9
		// to 13 appear in every output.
		_os.j(this.uFeedTime, 1);
		_os.j(this.uFlag, 2);
		_os.j(this.uAppid, 3);
		_os.j(this.uTypeid, 4);
		_os.j(this.uOpUid, 5);
		if (null != this.strSummary) _os.m(this.strSummary, 6);
		if (null != this.strFrienddesc) _os.m(this.strFrienddesc, 7);
		// stFeedsCnt defaults to null, so tag 8 is left out unless a constructor or caller has set
		// it.
		if (null != this.stFeedsCnt) _os.k(this.stFeedsCnt, 8);
		_os.j(this.uBaseTime, 9);
		// hasFollow goes out under tag 10 whether it is true or false.
		_os.q(this.hasFollow, 10);
		_os.f(this.bSetTop, 11);
		_os.j(this.uFriendType, 12);
		_os.i(this.iRecReason, 13);
		if (null != this.strTraceId) _os.m(this.strTraceId, 14);
		if (null != this.strAbtestId) _os.m(this.strAbtestId, 15);
		if (null != this.strAlgotype) _os.m(this.strAlgotype, 16);
	}

	/**
	 * The declaration order here differs from the tag order; only the tag numbers in readFrom and
	 * writeTo fix the stream layout.
	 */
	public long uOpUid = 0L;
	public byte bSetTop = 0;
	public long uFriendType = 0L;
	public int iRecReason = 0;
	public String strTraceId = "";
	public String strAbtestId = "";
	public String strAlgotype = "";
	/**
	 * Every field is public and mutable, so callers can assign null directly, and writeTo then
	 * skips the tag for a null string.
	 */
	public String strFeedId = "";
	public long uFeedTime = 0L;
	public long uFlag = 0L;
	public long uAppid = 0L;
	public long uTypeid = 0L;
	public String strSummary = "";
	public String strFrienddesc = "";
	public FeedsCommCount stFeedsCnt = null;
	public long uBaseTime = 0L;
	public boolean hasFollow = true;
	/**
	 * The cache is public, static and not final, so one instance serves every object, and
	 * replacing it changes what every later readFrom passes under tag 8.
	 */
	public static FeedsCommCount cache_stFeedsCnt = new FeedsCommCount();
}
