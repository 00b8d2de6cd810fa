/*
 * Carries a PK id, an operator account and a long operation value as fields 0 to 2, with the same
 * numbers in readFrom and writeTo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKOverReq extends JceStruct {
	public String strPKId = "";
	public MikeUserAccount stOperator = null;
	public long uOverOperate = 0L;
	public static MikeUserAccount cache_stOperator;

	public PKOverReq() {
	}

	public PKOverReq(String strPKId, MikeUserAccount stOperator, long uOverOperate) {
		this.strPKId = strPKId;
		this.stOperator = stOperator;
		this.uOverOperate = uOverOperate;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.strPKId = inputStream.y(0, false);
		this.stOperator = (MikeUserAccount) inputStream.g(cache_stOperator, 1, false);
		this.uOverOperate = inputStream.f(this.uOverOperate, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.strPKId != null) {
			outputStream.m(this.strPKId, 0);
		}

		if (this.stOperator != null) {
			outputStream.k(this.stOperator, 1);
		}

		// uOverOperate is always written, so 0 goes out when the field is left unset; no range is
		// checked here.
		outputStream.j(this.uOverOperate, 2);
	}

	static {
		cache_stOperator = new MikeUserAccount();
	}
}
