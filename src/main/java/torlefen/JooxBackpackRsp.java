/*
 * Response struct for the backpack query: an int error code under tag 0, an int strErrMsg under
 * tag 1, and a list of JooxBackpackItem under tag 2. The two ints are always written, and the list
 * only when it is not null.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class JooxBackpackRsp extends JceStruct {
	public int iErrCode;
	public int strErrMsg;
	public ArrayList<JooxBackpackItem> vctItem;

	public JooxBackpackRsp() {
		iErrCode = 0;
		strErrMsg = 0;
		vctItem = null;
	}

	public JooxBackpackRsp(int iErrCode, int strErrMsg, ArrayList<JooxBackpackItem> vctItem) {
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
	 * One default JooxBackpackItem is added once at class initialization; this static list is
	 * shared by all instances and passed on each readFrom.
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
