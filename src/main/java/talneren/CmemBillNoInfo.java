/*
 * Pairs two long values, uUid at tag 0 and uTimeStamp at tag 1, which are read and written in that
 * order. The one-argument constructor sets uUid and leaves uTimeStamp at 0L.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemBillNoInfo extends JceStruct {

	public long uUid;
	public long uTimeStamp;

	public CmemBillNoInfo() {
		uUid = 0L;
		uTimeStamp = 0L;
	}

	public CmemBillNoInfo(long uUid) {
		uTimeStamp = 0L;
		this.uUid = uUid;
	}

	public CmemBillNoInfo(long uUid, long uTimeStamp) {
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		uUid = jceinputstream.f(uUid, 0, false);
		uTimeStamp = jceinputstream.f(uTimeStamp, 1, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(uUid, 0);
		jceoutputstream.j(uTimeStamp, 1);
	}

	private static final long serialVersionUID = 0L;

}
