/*
 * Reply giving a result code and a master uid under numbers 0 and 1; both are primitives, so
 * writeTo has no null checks and always sends both, and readFrom passes each current value into
 * its read.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMasterUidByBindOpenidRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iResult = 0;                 // 返回值

	public long lUid            = 0;       // 主账号UID

	public GetMasterUidByBindOpenidRsp() {
	}

	public GetMasterUidByBindOpenidRsp(int iResult) {
		this.iResult = iResult;
	}

	public GetMasterUidByBindOpenidRsp(int iResult, long lUid) {
		this.iResult = iResult;
		this.lUid = lUid;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iResult = _is.e(this.iResult, 0, false);
		this.lUid = _is.f(this.lUid, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iResult, 0);
		_os.j(this.lUid, 1);
	}
}
