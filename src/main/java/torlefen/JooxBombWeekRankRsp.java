/*
 * Response struct with an int error code and an int strErrMsg under tags 0 and 1 and a list of
 * JooxBackpackItem under tag 2. That gives it the same fields and tags as JooxBackpackRsp, and the
 * list is written only when it is not null.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class JooxBombWeekRankRsp extends JceStruct {
	public int iErrCode;
	public int strErrMsg;
	public ArrayList<JooxBackpackItem> vctItem;

	public JooxBombWeekRankRsp() {
		iErrCode = 0;
		strErrMsg = 0;
		vctItem = null;
	}

	public JooxBombWeekRankRsp(int iErrCode, int strErrMsg, ArrayList<JooxBackpackItem> vctItem) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.vctItem = vctItem;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		iErrCode = jceInputStream.e(iErrCode, 0, false);
		strErrMsg = jceInputStream.e(strErrMsg, 1, false);
		vctItem = (ArrayList<JooxBackpackItem>) jceInputStream.h(cache_vctItem, 2, false);
	}

	/**
	 * This class keeps its own static list holding one default JooxBackpackItem, separate from the
	 * list in JooxBackpackRsp, and readFrom passes it for tag 2.
	 */
	public static ArrayList<JooxBackpackItem> cache_vctItem = new ArrayList<JooxBackpackItem>();
	static {
		cache_vctItem.add(new JooxBackpackItem());
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(iErrCode, 0);
		jceOutputStream.i(strErrMsg, 1);
		if (vctItem != null) {
			jceOutputStream.n(vctItem, 2);
		}
	}

}
