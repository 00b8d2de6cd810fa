/*
 * Links lPayUId and lScoreUId with a nested SessionStatus and handles them as a JceStruct under
 * tags 0, 1 and 2. stStatus stays null unless the three-argument constructor or readFrom sets it,
 * and while it is null writeTo leaves tag 2 out.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PaymentRelation extends JceStruct {

	/**
	 * This shared static SessionStatus is passed to the stream by readFrom under tag 2, and the
	 * result is cast back to SessionStatus.
	 */
	public static SessionStatus cache_stStatus = new SessionStatus();

	private static final long serialVersionUID = 0L;

	
	public long lPayUId = 0L;
	public long lScoreUId = 0L;
	public SessionStatus stStatus;

	public PaymentRelation() {
		this.stStatus = null;
	}

	public PaymentRelation(long lPayUId) {
		this.lPayUId = lPayUId;
		this.stStatus = null;
	}

	public PaymentRelation(long lPayUId, long lScoreUId) {
		this.lPayUId = lPayUId;
		this.lScoreUId = lScoreUId;
		this.stStatus = null;
	}

	public PaymentRelation(long lPayUId, long lScoreUId, SessionStatus stStatus) {
		this.lPayUId = lPayUId;
		this.lScoreUId = lScoreUId;
		this.stStatus = stStatus;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.lPayUId = objInputStream.f(this.lPayUId, 0, false);
		this.lScoreUId = objInputStream.f(this.lScoreUId, 1, false);
		this.stStatus = ((SessionStatus) (objInputStream.g(cache_stStatus, 2, false)));
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.lPayUId, 0);
		objOutputStream.j(this.lScoreUId, 1);
		if (null != this.stStatus) {
			objOutputStream.k(this.stStatus, 2);
		}
	}

}
