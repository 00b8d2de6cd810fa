/*
 * Holds uSessionStatus, strConsumeId, uMsgTime and lLockUId as a JceStruct under tags 0 to 3, and
 * PaymentRelation nests one under its tag 2. Only strConsumeId can be null, and writeTo skips tag
 * 1 when it is.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SessionStatus extends JceStruct {
	public static int cache_uSessionStatus = 0;
	private static final long serialVersionUID = 0L;
	/**
	 * Defaults to 0, the same value as emSessionStatus._EM_SESSION_STATUS_DEFAULT.
	 */
	public int uSessionStatus = 0;
	public String strConsumeId = "";
	public long uMsgTime = 0L;
	public long lLockUId = 0L;

	public SessionStatus() {
	}

	public SessionStatus(int uSessionStatus) {
		this.uSessionStatus = uSessionStatus;
	}

	public SessionStatus(int uSessionStatus, String strConsumeId) {
		this.uSessionStatus = uSessionStatus;
		this.strConsumeId = strConsumeId;
	}

	public SessionStatus(int uSessionStatus, String strConsumeId, long uMsgTime) {
		this.uSessionStatus = uSessionStatus;
		this.strConsumeId = strConsumeId;
		this.uMsgTime = uMsgTime;
	}

	public SessionStatus(int uSessionStatus, String strConsumeId, long uMsgTime, long lLockUId) {
		this.uSessionStatus = uSessionStatus;
		this.strConsumeId = strConsumeId;
		this.uMsgTime = uMsgTime;
		this.lLockUId = lLockUId;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.uSessionStatus = objInputStream.e(this.uSessionStatus, 0, false);
		// This read takes no current value, so strConsumeId is overwritten with whatever the call
		// returns, even if the field held a value before.
		this.strConsumeId = objInputStream.y( 1, false);
		this.uMsgTime = objInputStream.f(this.uMsgTime, 2, false);
		this.lLockUId = objInputStream.f(this.lLockUId, 3, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.i(this.uSessionStatus, 0);
		if (null != this.strConsumeId) {
			objOutputStream.m(this.strConsumeId, 1);
		}
		objOutputStream.j(this.uMsgTime, 2);
		objOutputStream.j(this.lLockUId, 3);
	}
}
