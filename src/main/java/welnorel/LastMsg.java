/*
 * Holds four scalar fields, two longs and two ints, as a JceStruct, and ChatSession nests one
 * under its tag 4. readFrom and writeTo use tags 0 to 3 in the same order, and writeTo skips no
 * field because none of them can be null.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LastMsg extends JceStruct {

	public static int cache_uMsgType = 0;

	private static final long serialVersionUID = 0L;

	public long lLastMsgFrom = 0L;
	public long uLastMsgTs = 0L;
	public int iLastMsgSpecialMark = 0;
	public int uMsgType = 0;

	public LastMsg() {
	}

	/**
	 * Each constructor sets a leading run of the fields in declaration order. For example, new
	 * LastMsg(3L, 100L) leaves iLastMsgSpecialMark and uMsgType at 0.
	 */
	public LastMsg(long lLastMsgFrom) {
		this.lLastMsgFrom = lLastMsgFrom;
	}

	public LastMsg(long lLastMsgFrom, long uLastMsgTs) {
		this.lLastMsgFrom = lLastMsgFrom;
		this.uLastMsgTs = uLastMsgTs;
	}

	public LastMsg(long lLastMsgFrom, long uLastMsgTs, int iLastMsgSpecialMark) {
		this.lLastMsgFrom = lLastMsgFrom;
		this.uLastMsgTs = uLastMsgTs;
		this.iLastMsgSpecialMark = iLastMsgSpecialMark;
	}

	public LastMsg(long lLastMsgFrom, long uLastMsgTs,
			int iLastMsgSpecialMark, int uMsgType) {
		this.lLastMsgFrom = lLastMsgFrom;
		this.uLastMsgTs = uLastMsgTs;
		this.iLastMsgSpecialMark = iLastMsgSpecialMark;
		this.uMsgType = uMsgType;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.lLastMsgFrom = objInputStream.f(this.lLastMsgFrom, 0, false);
		this.uLastMsgTs = objInputStream.f(this.uLastMsgTs, 1, false);
		this.iLastMsgSpecialMark = objInputStream.e(this.iLastMsgSpecialMark,
				2, false);
		this.uMsgType = objInputStream.e(this.uMsgType, 3, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.lLastMsgFrom, 0);
		objOutputStream.j(this.uLastMsgTs, 1);
		objOutputStream.i(this.iLastMsgSpecialMark, 2);
		objOutputStream.i(this.uMsgType, 3);
	}

}
