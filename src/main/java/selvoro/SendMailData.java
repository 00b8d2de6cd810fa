/*
 * Names the sender, receiver and message type of one mail as a JCE struct of three numbers at tags
 * 0, 1 and 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SendMailData extends JceStruct {
	private static final long serialVersionUID = 0L;

	//发送者uid
	public long uFromUid = 0L;

	//接收者uid
	public long uToUid = 0L;

	//消息类型
	public long iType = 0L;

	public SendMailData() {

	}

	public SendMailData(long uFromUid) {
		this.uFromUid = uFromUid;
	}

	public SendMailData(long uFromUid, long uToUid) {
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
	}

	public SendMailData(long uFromUid, long uToUid, long iType) {
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.iType = iType;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Absent tags leave each field at its current value.
		this.uFromUid = _is.read(this.uFromUid, 0, false);
		this.uToUid = _is.read(this.uToUid, 1, false);
		this.iType = _is.read(this.iType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// No field here can be null, so all three tags are always written, zero values included.
		_os.write(this.uFromUid, 0);
		_os.write(this.uToUid, 1);
		_os.write(this.iType, 2);
	}
}
