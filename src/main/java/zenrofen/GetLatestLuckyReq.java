/*
 * JCE request with an int iActId, a long uPageSize and a string strPassback at tags 0 to 2.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLatestLuckyReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iActId;
	public long uPageSize;
	public String strPassback;
	public GetLatestLuckyReq () {
		this.iActId = 0;
		// uPageSize defaults to 10 rather than zero, and both shorter constructors keep it; for
		// example new GetLatestLuckyReq(7) writes 7 at tag 0 and 10 at tag 1.
		this.uPageSize = 10L;
		this.strPassback = "";
	}
	public GetLatestLuckyReq (int iActId) {
		this.uPageSize = 10L;
		this.strPassback = "";
		this.iActId = iActId;
	}
	public GetLatestLuckyReq (int iActId, long uPageSize) {
		this.strPassback = "";
		this.iActId = iActId;
		this.uPageSize = uPageSize;
	}
	public GetLatestLuckyReq (int iActId, long uPageSize, String strPassback) {
		this.iActId = iActId;
		this.uPageSize = uPageSize;
		this.strPassback = strPassback;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.iActId = jceinputstream.read(this.iActId, 0, false);
		this.uPageSize = jceinputstream.read(this.uPageSize, 1, false);
		this.strPassback = jceinputstream.readString(2, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iActId, 0);
		jceoutputstream.write(this.uPageSize, 1);
		// A null strPassback omits tag 2; the empty default is still written.
		if (this.strPassback != null) {
			jceoutputstream.write(this.strPassback, 2);
		}
	}
}
