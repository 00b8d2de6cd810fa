/*
 * Carries the reply to an event report as one int, iResult, at JCE tag 0. It is always written,
 * and readFrom passes the current value as the default if the tag is missing.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EventReportRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iResult = 0;

	public EventReportRsp() {
	}

	public EventReportRsp(int iResult) {
		this.iResult = iResult;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iResult = jceInputStream.readInt(this.iResult, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.iResult, 0);
	}
}
