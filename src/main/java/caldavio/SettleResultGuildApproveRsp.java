/*
 * Returns an approval result as a result code at tag 0 and a message at tag 1 in JCE binary; the
 * code is always written, the message only when non-null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 审批结果响应结构体
 */
public final class SettleResultGuildApproveRsp extends JceStruct {

	/**
	 * 结果码
	 */
	public int iRes = 0;

	/**
	 * 错误信息
	 */
	public String strMsg = "";

	public SettleResultGuildApproveRsp() {
	}

	public SettleResultGuildApproveRsp(int iRes, String strMsg) {
		this.iRes = iRes;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.iRes = _is.read(iRes, 0, false);
		this.strMsg = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iRes, 0);
		if (null != this.strMsg) {
			_os.write(this.strMsg, 1);
		}
	}

}
