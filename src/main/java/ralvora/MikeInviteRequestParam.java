/*
 * Carries six numeric request settings as a JCE struct: writeTo emits each long under tags 0
 * through 5 in ascending order and readFrom reads them back by the same tags, so any change to a
 * tag number must be made in both methods.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeInviteRequestParam extends JceStruct {
	/**
	 * Every field starts at zero, and these zeros are what readFrom keeps for any tag missing from
	 * the stream.
	 */
	public MikeInviteRequestParam() {
		uRequestType = 0L;
		uRequestUserType = 0L;
		uRequestMediaMask = 0L;
		uMikeNumber = 0L;
		uJoinType = 0L;
		uMikeAnonymous = 0L;
	}

	public MikeInviteRequestParam(long uRequestType, long uRequestUserType, long uRequestMediaMask, long uMikeNumber,
			long uJoinType, long uMikeAnonymous) {
		this.uRequestType = uRequestType;
		this.uRequestUserType = uRequestUserType;
		this.uRequestMediaMask = uRequestMediaMask;
		this.uMikeNumber = uMikeNumber;
		this.uJoinType = uJoinType;
		this.uMikeAnonymous = uMikeAnonymous;
	}

	public long uRequestType;
	public long uRequestUserType;
	public long uRequestMediaMask;
	public long uMikeNumber;
	public long uJoinType;
	public long uMikeAnonymous;

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read passes the current field value as the fallback and marks the tag optional, so
		// an absent tag leaves the field as it was instead of failing.
		this.uRequestType = _is.read(this.uRequestType, 0, false);
		this.uRequestUserType = _is.read(this.uRequestUserType, 1, false);
		this.uRequestMediaMask = _is.read(this.uRequestMediaMask, 2, false);
		this.uMikeNumber = _is.read(this.uMikeNumber, 3, false);
		this.uJoinType = _is.read(this.uJoinType, 4, false);
		this.uMikeAnonymous = _is.read(this.uMikeAnonymous, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uRequestType, 0);
		_os.write(this.uRequestUserType, 1);
		_os.write(this.uRequestMediaMask, 2);
		_os.write(this.uMikeNumber, 3);
		_os.write(this.uJoinType, 4);
		_os.write(this.uMikeAnonymous, 5);
	}
}
