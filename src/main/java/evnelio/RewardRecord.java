/*
 * Pairs a nested RewardInfo under tag 0 with a long under tag 1 for JCE encoding; a null
 * RewardInfo is not written.
 */
package evnelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 领取记录
 */
public class RewardRecord extends JceStruct
{
	private static final long serialVersionUID = 0;
	public RewardInfo stRewardInfo = null;
	public long uRecordTimestamp = 0L;
	public RewardRecord() {
	}
	public RewardRecord(RewardInfo stRewardInfo) {
		this.stRewardInfo = stRewardInfo;
	}
	public RewardRecord(RewardInfo stRewardInfo, long uRecordTimestamp) {
		this.stRewardInfo = stRewardInfo;
		this.uRecordTimestamp = uRecordTimestamp;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The shared static cache_stRewardInfo acts as a type template for the reader, which
		// builds a RewardInfo from the stream rather than filling the cached instance.
		stRewardInfo = (RewardInfo) _is.read(cache_stRewardInfo, 0, false);
		uRecordTimestamp = _is.read(uRecordTimestamp, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != stRewardInfo) {
			_os.write(stRewardInfo, 0);
		}
		_os.write(uRecordTimestamp, 1);
	}
	public static RewardInfo cache_stRewardInfo;
	static {
		cache_stRewardInfo = new RewardInfo();
	}
}
