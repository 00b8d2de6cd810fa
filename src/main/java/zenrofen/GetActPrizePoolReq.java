/*
 * JCE request with one int iActId under tag 0; the field is written on every call and, on read,
 * keeps its prior value if tag 0 is missing.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActPrizePoolReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iActId;
	public GetActPrizePoolReq () {
		this.iActId = 0;
	}
	public GetActPrizePoolReq (int iActId) {
		this.iActId = iActId;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.iActId = jceinputstream.read(this.iActId, 0, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iActId, 0);
	}
}
