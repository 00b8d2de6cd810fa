/*
 * Holds five long fields and two string fields as a JceStruct, with readFrom and writeTo using tag
 * numbers 0 to 6 in declaration order. Telescoping constructors set the leading fields and default
 * the rest to 0 or the empty string. writeTo skips either string when it is null, so a reader of
 * the output can find tag 5, tag 6 or both absent.
 */
package DALNOTIA;

import o7.c_2;
import o7.d_2;

public class FeedInfoInMem extends com.qq.taf.jce.JceStruct {
    private static final long serialVersionUID = 0L;

    public long uAppid;

    public long uTypeid;

    public long uFeedTime;

    public long uFlag;

    public long uOpUid;

    public String strFeedId;

    public String strSummary;

    public FeedInfoInMem() {
	super();
	uAppid = 0;
	uTypeid = 0;
	uFeedTime = 0;
	uFlag = 0;
	uOpUid = 0;
	strFeedId = "";
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid) {
	super();
	this.uAppid = uAppid;
	uTypeid = 0;
	uFeedTime = 0;
	uFlag = 0;
	uOpUid = 0;
	strFeedId = "";
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid, long uTypeid) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	uFeedTime = 0;
	uFlag = 0;
	uOpUid = 0;
	strFeedId = "";
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid, long uTypeid, long uFeedTime) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	this.uFeedTime = uFeedTime;
	uFlag = 0;
	uOpUid = 0;
	strFeedId = "";
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid, long uTypeid, long uFeedTime, long uFlag) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	this.uFeedTime = uFeedTime;
	this.uFlag = uFlag;
	uOpUid = 0;
	strFeedId = "";
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid, long uTypeid, long uFeedTime,
	    long uFlag, long uOpUid) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	this.uFeedTime = uFeedTime;
	this.uFlag = uFlag;
	this.uOpUid = uOpUid;
	strFeedId = "";
	strSummary = "";
    }

    /**
     * For example new FeedInfoInMem(1, 2, 3, 4, 5, "a") sets the five longs to 1 through 5 and
     * strFeedId to "a", and strSummary stays "".
     */
    public FeedInfoInMem(long uAppid, long uTypeid, long uFeedTime,
	    long uFlag, long uOpUid, String strFeedId) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	this.uFeedTime = uFeedTime;
	this.uFlag = uFlag;
	this.uOpUid = uOpUid;
	this.strFeedId = strFeedId;
	strSummary = "";
    }

    public FeedInfoInMem(long uAppid, long uTypeid, long uFeedTime,
	    long uFlag, long uOpUid, String strFeedId, String strSummary) {
	super();
	this.uAppid = uAppid;
	this.uTypeid = uTypeid;
	this.uFeedTime = uFeedTime;
	this.uFlag = uFlag;
	this.uOpUid = uOpUid;
	this.strFeedId = strFeedId;
	this.strSummary = strSummary;
    }

    @Override
    public void readFrom(c_2 _is) {
	// Each long field is passed in as its current value with its tag and false; the tag order here
	// must match writeTo.
	uAppid = _is.f(uAppid, 0, false);
	uTypeid = _is.f(uTypeid, 1, false);
	uFeedTime = _is.f(uFeedTime, 2, false);
	uFlag = _is.f(uFlag, 3, false);
	uOpUid = _is.f(uOpUid, 4, false);
	// Both strings are read with only tag and flag, so each result overwrites the field without
	// the current value being passed.
	strFeedId = _is.y(5, false);
	strSummary = _is.y(6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
	_os.j(uAppid, 0);
	_os.j(uTypeid, 1);
	_os.j(uFeedTime, 2);
	_os.j(uFlag, 3);
	_os.j(uOpUid, 4);
	// Each string is checked for null on its own, so strSummary under tag 6 is still written when
	// strFeedId is null and tag 5 is skipped.
	if (null != strFeedId) {
	    _os.m(strFeedId, 5);
	}
	if (null != strSummary) {
	    _os.m(strSummary, 6);
	}
    }
}
