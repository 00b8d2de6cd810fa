/*
 * Holds seven public fields as a JceStruct whose readFrom and writeTo pair each field with a fixed
 * tag number from 0 to 6, in declaration order. The constructors fill leading fields from their
 * arguments and leave every field not passed at 0, or at the empty string for client_ver. readFrom
 * assigns every field in tag order and writeTo emits them in the same order, so a field's tag must
 * stay the same in both methods when fields are added or renumbered.
 */
package DALNOTIA;

import o7.c_2;
import o7.d_2;

public class FeedFiltParams extends com.qq.taf.jce.JceStruct {
	private static final long serialVersionUID = 0L;

	public long uBaseTime;
	public long uNeedNum;
	public long uIndex;
	public long groupid;
	public String client_ver;
	public long uNeedFriendNum;
	public long uNeedHotNum;

	public FeedFiltParams() {
		super();
		uBaseTime = 0;
		uNeedNum = 0;
		uIndex = 0;
		groupid = 0;
		client_ver = "";
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	/**
	 * Each longer constructor takes one more field in declaration order; for example new
	 * FeedFiltParams(100, 20) sets uBaseTime to 100 and uNeedNum to 20, leaves uIndex, groupid,
	 * uNeedFriendNum and uNeedHotNum at 0 and sets client_ver to "".
	 */
	public FeedFiltParams(long uBaseTime) {
		super();
		this.uBaseTime = uBaseTime;
		uNeedNum = 0;
		uIndex = 0;
		groupid = 0;
		client_ver = "";
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	public FeedFiltParams(long uBaseTime, long uNeedNum) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		uIndex = 0;
		groupid = 0;
		client_ver = "";
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	public FeedFiltParams(long uBaseTime, long uNeedNum, long uIndex) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		this.uIndex = uIndex;
		groupid = 0;
		client_ver = "";
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	public FeedFiltParams(long uBaseTime, long uNeedNum, long uIndex, long groupid) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		this.uIndex = uIndex;
		this.groupid = groupid;
		client_ver = "";
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	/**
	 * client_ver is stored exactly as given, so a null argument here leaves the field null, and
	 * writeTo then omits tag 4.
	 */
	public FeedFiltParams(long uBaseTime, long uNeedNum, long uIndex, long groupid, String client_ver) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		this.uIndex = uIndex;
		this.groupid = groupid;
		this.client_ver = client_ver;
		uNeedFriendNum = 0;
		uNeedHotNum = 0;
	}
	public FeedFiltParams(long uBaseTime, long uNeedNum, long uIndex, long groupid, String client_ver, long uNeedFriendNum) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		this.uIndex = uIndex;
		this.groupid = groupid;
		this.client_ver = client_ver;
		this.uNeedFriendNum = uNeedFriendNum;
		uNeedHotNum = 0;
	}
	public FeedFiltParams(long uBaseTime, long uNeedNum, long uIndex, long groupid, String client_ver, long uNeedFriendNum, long uNeedHotNum) {
		super();
		this.uBaseTime = uBaseTime;
		this.uNeedNum = uNeedNum;
		this.uIndex = uIndex;
		this.groupid = groupid;
		this.client_ver = client_ver;
		this.uNeedFriendNum = uNeedFriendNum;
		this.uNeedHotNum = uNeedHotNum;
	}
    @Override
    public void readFrom(c_2 _is) {
    	// Each long field is passed in as its own current value together with its tag and false,
    	// so a value set by a constructor goes into the call; tags 0 to 6 here must match the ones
    	// writeTo uses.
    	uBaseTime = _is.f(uBaseTime, 0, false);
    	uNeedNum = _is.f(uNeedNum, 1, false);
    	uIndex = _is.f(uIndex, 2, false);
    	groupid = _is.f(groupid, 3, false);
    	// Unlike the long fields, client_ver is read with only its tag and flag, so the returned
    	// value replaces the field without the current value being passed.
    	client_ver = _is.y(4, false);
    	uNeedFriendNum = _is.f(uNeedFriendNum, 5, false);
    	uNeedHotNum = _is.f(uNeedHotNum, 6, false);
    }
    
    @Override
    public void writeTo(d_2 _os) {
        _os.j(uBaseTime, 0);
        _os.j(uNeedNum, 1);
        _os.j(uIndex, 2);
        _os.j(groupid, 3);
        // A null client_ver is left out, so the output then carries tags 0 to 3 and 5 to 6 only,
        // and the later fields keep their tags.
        if (null != client_ver) {
        	_os.m(client_ver, 4);
        }
        _os.j(uNeedFriendNum, 5);
        _os.j(uNeedHotNum, 6);
    }
}
