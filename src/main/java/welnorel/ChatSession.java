/*
 * Holds a chat record between lFromUId and lToUId, with a message count for each side, a nested
 * LastMsg and an int mark, as a JceStruct. Each constructor sets a leading run of the fields and
 * leaves the rest at their defaults. readFrom and writeTo handle every field under a fixed tag
 * from 0 to 5, and both use the same tag for the same field.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ChatSession extends JceStruct {

	/**
	 * One static instance is shared by every ChatSession. readFrom passes it to the stream under
	 * tag 4 and casts the result to LastMsg.
	 */
	public static LastMsg cache_stLastMsg = new LastMsg();

	private static final long serialVersionUID = 0L;

	public long lFromUId = 0L;
	public long lToUId = 0L;

	public long uFromMsgCnt = 0L;
	public long uToMsgCnt = 0L;

	public LastMsg stLastMsg = null;
	public int iSessionMark = 0;

	public ChatSession() {
	}

	public ChatSession(long lFromUId) {
		this.lFromUId = lFromUId;
	}

	public ChatSession(long lFromUId, long lToUId) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
	}

	public ChatSession(long lFromUId, long lToUId, long uFromMsgCnt) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.uFromMsgCnt = uFromMsgCnt;
	}

	public ChatSession(long lFromUId, long lToUId, long uFromMsgCnt,	long uToMsgCnt) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.uFromMsgCnt = uFromMsgCnt;
		this.uToMsgCnt = uToMsgCnt;
	}

	public ChatSession(long lFromUId, long lToUId, long uFromMsgCnt,
			long uToMsgCnt, LastMsg stLastMsg) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.uFromMsgCnt = uFromMsgCnt;
		this.uToMsgCnt = uToMsgCnt;
		this.stLastMsg = stLastMsg;
	}

	public ChatSession(long lFromUId, long lToUId, long uFromMsgCnt,
			long uToMsgCnt, LastMsg stLastMsg, int iSessionMark) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.uFromMsgCnt = uFromMsgCnt;
		this.uToMsgCnt = uToMsgCnt;
		this.stLastMsg = stLastMsg;
		this.iSessionMark = iSessionMark;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.lFromUId = objInputStream.f(this.lFromUId, 0, false);
		this.lToUId = objInputStream.f(this.lToUId, 1, false);
		this.uFromMsgCnt = objInputStream.f(this.uFromMsgCnt, 2, false);
		this.uToMsgCnt = objInputStream.f(this.uToMsgCnt, 3, false);
		this.stLastMsg = (LastMsg) objInputStream.g(cache_stLastMsg, 4, false);
		this.iSessionMark = objInputStream.e(this.iSessionMark, 5, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.lFromUId, 0);
		objOutputStream.j(this.lToUId, 1);
		objOutputStream.j(this.uFromMsgCnt, 2);
		objOutputStream.j(this.uToMsgCnt, 3);
		// A null stLastMsg is left out, so tag 4 is missing from the output. For example, new
		// ChatSession(5L, 9L) writes tags 0, 1, 2, 3 and 5.
		if (null != this.stLastMsg) {
			objOutputStream.k(this.stLastMsg, 4);
		}
		objOutputStream.i(this.iSessionMark, 5);
	}

}
