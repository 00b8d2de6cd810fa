/*
 * Request for lottery chances that carries an activity id and an optional task id on JCE tags 0
 * and 1. readFrom and writeTo must keep the same tag numbers as the peer so that each field lands
 * in the right slot.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLotteryChanceReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iActId = 0; // 活动ID
	public String strTaskId = ""; // 任务ID

	public GetLotteryChanceReq() {
	}

	public GetLotteryChanceReq(int iActId) {
		this.iActId = iActId;
	}

	public GetLotteryChanceReq(int iActId, String strTaskId) {
		this.iActId = iActId;
		this.strTaskId = strTaskId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iActId = jceInputStream.read(this.iActId, 0, false);
		this.strTaskId = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iActId, 0);
		// A null task id is skipped instead of written, so tag 1 is simply absent from the output.
		if (this.strTaskId != null) {
			jceOutputStream.write(this.strTaskId, 1);
		}
	}

}
