package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import jce.JceWriter;

public class EventReportRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	/**
	 * Always written at tag 0. On read, the current value is passed as the fallback.
	 */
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
	public void writeTo(JceWriter jceOutputStream) {
		jceOutputStream.writeInt(this.iResult, 0);
	}
}
