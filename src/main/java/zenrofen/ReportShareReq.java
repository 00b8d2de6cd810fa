/*
 * Request reporting a share for one activity, holding only the activity id on JCE tag 0. A read
 * without tag 0 keeps the existing id, which is 0 on a new instance.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportShareReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iActId = 0; // 活动ID

	public ReportShareReq() {
	}

	public ReportShareReq(int iActId) {
		this.iActId = iActId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iActId = jceInputStream.read(this.iActId, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iActId, 0);
	}

}
