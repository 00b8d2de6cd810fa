/*
 * Request struct holding a user id at tag 0 and a screen option code at tag 1, converted to and
 * from JCE by writeTo and readFrom. Unlike SetMsgOptionReq, readFrom passes true for both tags.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetScreenOptionReq extends JceStruct {

	public static int cache_eScreenOption;

	private static final long serialVersionUID = 0L;

	public long lUid;

//	屏蔽设置
	public int eScreenOption;

	public SetScreenOptionReq() {
	lUid = 0L;
	eScreenOption = 0;
	}

	/**
	 * Leaves eScreenOption at 0 when only the user id is given.
	 */
	public SetScreenOptionReq(final long lUid) {
		eScreenOption = 0;
		this.lUid = lUid;
	}

	public SetScreenOptionReq(final long lUid, final int eScreenOption) {
		this.lUid = lUid;
		this.eScreenOption = eScreenOption;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		lUid = jceinputstream.f(lUid, 0, true);
		eScreenOption = jceinputstream.e(eScreenOption, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.j(lUid, 0);
		jceoutputstream.i(eScreenOption, 1);
	}

}
