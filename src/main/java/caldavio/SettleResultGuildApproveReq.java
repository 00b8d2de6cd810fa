/*
 * Holds an approval request for a month and platform with a status value, encoded in JCE under
 * tags 0 to 2; only the platform string may be left out, when it is null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 审批结果请求结构体
 */
public final class SettleResultGuildApproveReq extends JceStruct {

	/**
	 * 月份信息
	 */
	public int iMonth = 0;

	/**
	 * 平台信息 kg/qyin
	 */
	public String strPlatform = "";

	/**
	 * 审批状态
	 */
	public int emStatus = 0;

	public SettleResultGuildApproveReq() {
	}

	public SettleResultGuildApproveReq(int iMonth, String strPlatform, int emStatus) {
		this.iMonth = iMonth;
		this.strPlatform = strPlatform;
		this.emStatus = emStatus;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		//iMonth

		this.iMonth = _is.read(iMonth, 0, false);


		this.strPlatform = _is.readString(1, false);


		// Read as optional with the current value as fallback, so a missing tag keeps the status
		// at 0 on a new object.
		this.emStatus = _is.read(emStatus, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		//iMonth
		_os.write(this.iMonth, 0);


		if (null != this.strPlatform) {
			_os.write(this.strPlatform, 1);
		}

		//emStatus
		_os.write(this.emStatus, 2);
	}

	public static int cache_emStatus;
}
