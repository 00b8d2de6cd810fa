/*
 * Response struct pairing an int error code and an int strErrMsg, under tags 0 and 1, with a list
 * of JooxBombRankItem under tag 2. Each of those items nests a BombRoomItem, and readFrom and
 * writeTo follow the same tag order.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class JooxBombDayRankRsp extends JceStruct {
	public int iErrCode;
	public int strErrMsg;
	public ArrayList<JooxBombRankItem> vctRank;

	public JooxBombDayRankRsp() {
		iErrCode = 0;
		strErrMsg = 0;
		// A default-built response has a null list, so writeTo emits only tags 0 and 1.
		vctRank = null;
	}

	public JooxBombDayRankRsp(int iErrCode, int strErrMsg, ArrayList<JooxBombRankItem> vctRank) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.vctRank = vctRank;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		iErrCode = jceInputStream.e(iErrCode, 0, false);
		strErrMsg = jceInputStream.e(strErrMsg, 1, false);
		vctRank = (ArrayList<JooxBombRankItem>) jceInputStream.h(cache_vctRank, 2, false);
	}

	/**
	 * Seeded with one default JooxBombRankItem when the class initializes; the list is static and
	 * shared, and readFrom passes it for tag 2.
	 */
	public static ArrayList<JooxBombRankItem> cache_vctRank = new ArrayList<JooxBombRankItem>();
	static {
		cache_vctRank.add(new JooxBombRankItem());
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(iErrCode, 0);
		jceOutputStream.i(strErrMsg, 1);
		if (vctRank != null) {
			jceOutputStream.n(vctRank, 2);
		}
	}

}
