/*
 * Carries a user UID, a zone ID and a list of player UIDs under tags 0, 1 and 2. readFrom and
 * writeTo process them in that order, and readFrom decodes the list by passing in the static
 * cache_vecPlayerUid.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 请求推荐票
 */
public class ReqGetTicket extends JceStruct {

	private static final long serialVersionUID = 0;

	// 当前用户UID
	public long uiUid = 0;

	// 赛区ID
	public long uiZoneID = 0;

	// 选手UID列表
	public ArrayList<Long> vecPlayerUid = null;

	public ReqGetTicket() {
	}

	public ReqGetTicket(long uiUid) {
		this.uiUid = uiUid;
	}

	public ReqGetTicket(long uiUid, long uiZoneID) {
		this.uiUid = uiUid;
		this.uiZoneID = uiZoneID;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so the caller's later edits change what
	 * writeTo sends.
	 */
	public ReqGetTicket(long uiUid, long uiZoneID, ArrayList<Long> vecPlayerUid) {
		this.uiUid = uiUid;
		this.uiZoneID = uiZoneID;
		this.vecPlayerUid = vecPlayerUid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiUid = _is.f(this.uiUid, 0, true);
		this.uiZoneID = _is.f(this.uiZoneID, 1, true);
		this.vecPlayerUid = (ArrayList<Long>) _is.h(cache_vecPlayerUid, 2, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiUid, 0);
		_os.j(this.uiZoneID, 1);
		_os.n(this.vecPlayerUid, 2);
	}

	/**
	 * Holds one element, 0L, and is shared by every instance; the static block fills it before any
	 * readFrom can run.
	 */
	public static ArrayList<Long> cache_vecPlayerUid;
	static {
		cache_vecPlayerUid = new ArrayList<Long>();
		long element = 0;
		cache_vecPlayerUid.add(element);
	}
}
