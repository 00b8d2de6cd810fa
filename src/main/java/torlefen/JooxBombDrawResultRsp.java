/*
 * Response struct with an int error code and an int strErrMsg under tags 0 and 1, a list of
 * BombDrawResultItem under tag 2 and a strTips string under tag 3. The ints are always written,
 * the list and the string only when they are not null, and readFrom reads the same four tags in
 * order.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class JooxBombDrawResultRsp extends JceStruct {
	public int iErrCode;
	public int strErrMsg;
	public ArrayList<BombDrawResultItem> vctResult;
	public String strTips;

	public JooxBombDrawResultRsp() {
		iErrCode = 0;
		strErrMsg = 0;
		vctResult = null;
		strTips = "";
	}

	public JooxBombDrawResultRsp(int iErrCode, int strErrMsg, ArrayList<BombDrawResultItem> vctResult, String strTips) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.vctResult = vctResult;
		this.strTips = strTips;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		iErrCode = jceInputStream.e(iErrCode, 0, false);
		strErrMsg = jceInputStream.e(strErrMsg, 1, false);
		vctResult = (ArrayList<BombDrawResultItem>) jceInputStream.h(cache_vctResult, 2, false);
		strTips = jceInputStream.y(3, false);
	}

	/**
	 * Static and seeded with one default BombDrawResultItem at class initialization, before any
	 * readFrom call.
	 */
	public static ArrayList<BombDrawResultItem> cache_vctResult = new ArrayList<BombDrawResultItem>();
	static {
		cache_vctResult.add(new BombDrawResultItem());
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(iErrCode, 0);
		jceOutputStream.i(strErrMsg, 1);
		if (vctResult != null) {
			jceOutputStream.n(vctResult, 2);
		}
		// Tag 3 is written after tag 2 whether or not the list was written.
		if (strTips != null) {
			jceOutputStream.m(strTips, 3);
		}
	}

}
