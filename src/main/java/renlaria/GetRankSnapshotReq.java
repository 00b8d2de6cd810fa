/*
 * Holds a snapshot query made of a rank id, a rank key, uQueryTime, uStart and uPageSize. readFrom
 * and writeTo exchange them under tags 0 to 4 in field order, so reordering fields means
 * renumbering both methods.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankSnapshotReq extends JceStruct {

	/** 榜单ID */
	public long iRankId = 0;
	/** 榜单key */
	public String strRankKey = "";
	/**
	 * These three longs default to 0 and are always written, so an unset value goes out as 0
	 * rather than being left off.
	 */
	public long uQueryTime = 0;
	public long uStart = 0;
	public long uPageSize = 0;

	public GetRankSnapshotReq() {
	}

	public GetRankSnapshotReq(long iRankId) {
		this.iRankId = iRankId;
	}

	public GetRankSnapshotReq(long iRankId, String strRankKey) {
		this.iRankId = iRankId;
		this.strRankKey = strRankKey;
	}

	public GetRankSnapshotReq(long iRankId, String strRankKey, long uQueryTime) {
		this.iRankId = iRankId;
		this.strRankKey = strRankKey;
		this.uQueryTime = uQueryTime;
	}

	public GetRankSnapshotReq(long iRankId, String strRankKey,
			long uQueryTime, long uStart) {
		this.iRankId = iRankId;
		this.strRankKey = strRankKey;
		this.uQueryTime = uQueryTime;
		this.uStart = uStart;
	}

	public GetRankSnapshotReq(long iRankId, String strRankKey,
			long uQueryTime, long uStart, long uPageSize) {
		this.iRankId = iRankId;
		this.strRankKey = strRankKey;
		this.uQueryTime = uQueryTime;
		this.uStart = uStart;
		this.uPageSize = uPageSize;
	}

	@Override
	public void readFrom(c_2 _os) {
		iRankId = _os.f(iRankId, 0, false);
		strRankKey = _os.y(1, false);
		uQueryTime = _os.f(uQueryTime, 2, false);
		uStart = _os.f(uStart, 3, false);
		uPageSize = _os.f(uPageSize, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(iRankId, 0);
		// strRankKey is the only reference field, and it is the only one guarded against null.
		if (null != strRankKey) {
			_os.m(strRankKey, 1);
		}
		_os.j(uQueryTime, 2);
		_os.j(uStart, 3);
		_os.j(uPageSize, 4);
	}

	private static final long serialVersionUID = 0;
}
