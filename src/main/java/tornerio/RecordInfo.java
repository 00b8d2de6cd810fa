/*
 * Encodes a string, a nested RewardInfo and a long under JCE tags 0 to 2, writing the string and
 * the struct only when they are not null. readFrom reads the string through readString and builds
 * the nested struct from the static cache_stRewardInfo template. The long keeps its current value
 * when tag 2 is missing.
 */
package tornerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import evnelio.RewardInfo;

/**
 * 充值奖励领取流水，存储单条流水
 */
public class RecordInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strRechargeBillId = "";
	public RewardInfo stRewardInfo = null;
	public long uTimestamp = 0L;
	public RecordInfo() {
	}
	public RecordInfo(String strRechargeBillId) {
		this.strRechargeBillId = strRechargeBillId;
	}
	public RecordInfo(String strRechargeBillId, RewardInfo stRewardInfo) {
		this.strRechargeBillId = strRechargeBillId;
		this.stRewardInfo = stRewardInfo;
	}
	public RecordInfo(String strRechargeBillId, RewardInfo stRewardInfo, long uTimestamp) {
		this.strRechargeBillId = strRechargeBillId;
		this.stRewardInfo = stRewardInfo;
		this.uTimestamp = uTimestamp;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		strRechargeBillId = _is.readString(0, false);
		stRewardInfo = (RewardInfo) _is.read(cache_stRewardInfo, 1, false);
		uTimestamp = _is.read(uTimestamp, 2, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strRechargeBillId) {
			_os.write(strRechargeBillId, 0);
		}
		if (null != stRewardInfo) {
			_os.write(stRewardInfo, 1);
		}
		// The long is written even when it is zero, so this class's own output always contains tag
		// 2.
		_os.write(uTimestamp, 2);
	}
	public static RewardInfo cache_stRewardInfo;
	static {
		cache_stRewardInfo = new RewardInfo();
	}
}
