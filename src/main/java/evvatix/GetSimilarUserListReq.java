/*
 * Carries a long uid, a byte array and a string under tags 0, 1 and 2. The uid is always written,
 * while the array and the string are written only when they are not null.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSimilarUserListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid;
	/**
	 * This static one-byte array is set to 0 by the block below, and readFrom passes it to k for
	 * tag 1. Because it is public and static, every instance uses the same array.
	 */
	public static byte[] cache_stPassBack = new byte[1];
	public byte[] stPassBack;
	public String strQua;
	static {
		cache_stPassBack[0] = (byte)0;
	}
	public GetSimilarUserListReq() {
		this.uid = 0l;
		this.stPassBack = null;
		this.strQua = "";
	}
	public GetSimilarUserListReq(long uid) {
		this.stPassBack = null;
		this.strQua = "";
		this.uid = uid;
	}
	public GetSimilarUserListReq(long uid, byte[] stPassBack) {
		this.strQua = "";
		this.uid = uid;
		this.stPassBack = stPassBack;
	}
	public GetSimilarUserListReq(long uid, byte[] stPassBack, String strQua) {
		this.uid = uid;
		this.stPassBack = stPassBack;
		this.strQua = strQua;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uid, 0);
		if (this.stPassBack != null) {
			_os.r(this.stPassBack, 1);
		}
		if (this.strQua != null) {
			_os.m(this.strQua, 2);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.uid = _is.f(this.uid, 0, false);
		this.stPassBack = _is.k(cache_stPassBack, 1, false);
		this.strQua = _is.y(2, false);
	}
}
