/*
 * Request struct carrying a user id, an option code and an extra option value, encoded with JCE at
 * tags 0, 1 and 2. writeTo sends all three fields on every call, and readFrom reads them back at
 * the same tags, passing true only for lUid at tag 0.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetMsgOptionReq extends JceStruct {

	public static int cache_eMsgOption;

	private static final long serialVersionUID = 0L;

	public long lUid;

//	消息设置
	public int eMsgOption;

//	附加消息设置
	public long uExtraMsgOption;

	public SetMsgOptionReq() {
		lUid = 0L;
		eMsgOption = 0;
		uExtraMsgOption = 0L;
	}
	/**
	 * Each shorter constructor sets the fields it does not take to 0, matching the no-argument
	 * constructor.
	 */
	public SetMsgOptionReq(final long lUid) {
		eMsgOption = 0;
		uExtraMsgOption = 0L;
		this.lUid = lUid;
	}
	public SetMsgOptionReq(final long lUid, final int eMsgOption) {
		uExtraMsgOption = 0L;
		this.lUid = lUid;
		this.eMsgOption = eMsgOption;
	}
	public SetMsgOptionReq(final long lUid, final int eMsgOption, final long uExtraMsgOption) {
		this.lUid = lUid;
		this.eMsgOption = eMsgOption;
		this.uExtraMsgOption = uExtraMsgOption;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		lUid = jceinputstream.f(lUid, 0, true);
		eMsgOption = jceinputstream.e(eMsgOption, 1, false);
		uExtraMsgOption = jceinputstream.f(uExtraMsgOption, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.j(lUid, 0);
		jceoutputstream.i(eMsgOption, 1);
		jceoutputstream.j(uExtraMsgOption, 2);
	}

}
