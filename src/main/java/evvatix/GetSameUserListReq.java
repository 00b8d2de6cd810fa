/*
 * Carries a byte array and a string under tags 0 and 1, writing each only when it is not null, and
 * reads them back with k and y.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSameUserListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * This single static array is shared by every instance and is passed to k on each read. The
	 * static block sets its one byte to 0 before first use, and because the array is public and
	 * mutable, a write to it reaches all later reads.
	 */
	public static byte[] cache_stPassBack = new byte[1];
	public byte[] stPassBack;
	public String strQua;
	static {
		cache_stPassBack[0] = (byte)0;
	}
	public GetSameUserListReq() {
		this.stPassBack = null;
		this.strQua = "";
	}
	public GetSameUserListReq(byte[] stPassBack) {
		this.strQua = "";
		this.stPassBack = stPassBack;
	}
	public GetSameUserListReq(byte[] stPassBack, String strQua) {
		this.stPassBack = stPassBack;
		this.strQua = strQua;
	}
	@Override
	public void writeTo(d_2 _os) {
		if (this.stPassBack != null) {
			_os.r(this.stPassBack, 0);
		}
		if (this.strQua != null) {
			_os.m(this.strQua, 1);
		}
	}
	@Override
	public void readFrom(c_2 _is) {
		this.stPassBack = _is.k(cache_stPassBack, 0, false);
		this.strQua = _is.y(1, false);
	}
}
