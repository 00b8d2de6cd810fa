/*
 * Request struct holding a uid at tag 0 and a target_uid at tag 1, both longs defaulting to 0.
 * writeTo always emits both fields, so a target_uid left at 0 is still written out.
 */
package garrovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeleteSingleUserReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uid;
	public long target_uid;

	public DeleteSingleUserReq() {
		this.uid = 0L;
		this.target_uid = 0L;
	}

	public DeleteSingleUserReq(long uid) {
		this.target_uid = 0;
		this.uid = uid;
	}

	public DeleteSingleUserReq(long uid, long target_uid) {
		this.uid = uid;
		this.target_uid = target_uid;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.uid = _os.f(this.uid, 0, false);
		this.target_uid = _os.f(this.target_uid, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uid, 0);
		_os.j(this.target_uid, 1);
	}

}
