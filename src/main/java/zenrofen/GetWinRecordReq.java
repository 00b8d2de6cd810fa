/*
 * Request for one page of win records for an activity. It carries the activity id, the page size
 * and an opaque strPassback string on JCE tags 0 to 2, and strPassback is skipped when null.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetWinRecordReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iActId = 0; // 活动ID
	/**
	 * The value 10 applies whenever no page-size constructor argument is given. A read that finds
	 * no tag 1 keeps whatever value the field already held.
	 */
	public long uPageSize = 10L; // 每页条数
	public String strPassback = ""; // 透传

	public GetWinRecordReq() {
	}

	public GetWinRecordReq(int iActId) {
		this.iActId = iActId;
	}

	public GetWinRecordReq(int iActId, long uPageSize) {
		this.iActId = iActId;
		this.uPageSize = uPageSize;
	}

	public GetWinRecordReq(int iActId, long uPageSize, String strPassback) {
		this.iActId = iActId;
		this.uPageSize = uPageSize;
		this.strPassback = strPassback;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iActId = jceInputStream.read(this.iActId, 0, false);
		this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
		this.strPassback = jceInputStream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iActId, 0);
		jceOutputStream.write(this.uPageSize, 1);
		if (this.strPassback != null) {
			jceOutputStream.write(this.strPassback, 2);
		}
	}

}
