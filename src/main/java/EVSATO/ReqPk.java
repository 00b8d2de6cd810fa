/*
 * Carries a user UID under tag 0 and a requested count under tag 1, both longs. readFrom and
 * writeTo use the same tags in the same order.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取pk信息
 */
public class ReqPk extends JceStruct {

	private static final long serialVersionUID = 0;

	//用户UID
	public long uiUid = 0;

	//需要的数量
	public long uiNeedNum = 0;

	public ReqPk() {
	}

	public ReqPk(long uiUid) {
		this.uiUid = uiUid;
	}

	/**
	 * Sets both fields. The one-argument constructor leaves uiNeedNum at 0, and writeTo still
	 * sends that 0 under tag 1.
	 */
	public ReqPk(long uiUid, long uiNeedNum) {
		this.uiUid = uiUid;
		this.uiNeedNum = uiNeedNum;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uiUid = _is.f(this.uiUid, 0, true);
		this.uiNeedNum = _is.f(this.uiNeedNum, 1, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiUid, 0);
		_os.j(this.uiNeedNum, 1);
	}
}
