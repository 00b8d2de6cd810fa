/*
 * Asks for last-login records by uid, a long uTs and a count, numbered 0, 1 and 2; all three are
 * primitives, so writeTo sends each one every time, zeros included.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLastLoginInfoReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid       = 0;
	public long uTs        = 0;
	/**
	 * Stays 0 unless the three-argument constructor, readFrom or a direct assignment sets it.
	 */
	public int  iCount     = 0;

	public GetLastLoginInfoReq() {
	}

	public GetLastLoginInfoReq(long uUid) {
		this.uUid = uUid;
	}

	public GetLastLoginInfoReq(long uUid, long uTs) {
		this.uUid = uUid;
		this.uTs = uTs;
	}

	public GetLastLoginInfoReq(long uUid, long uTs, int iCount) {
		this.uUid = uUid;
		this.uTs = uTs;
		this.iCount = iCount;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
		this.uTs = _is.f(this.uTs, 1, false);
		this.iCount = _is.e(this.iCount, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		_os.j(this.uTs, 1);
		_os.i(this.iCount, 2);
	}
}
