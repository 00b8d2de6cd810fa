/*
 * Encodes a long under tag 0 and a list of RewardInfo under tag 1 for JCE; a null list is omitted
 * on write.
 */
package evnelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskTarget extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uTargetNum = 0L;
	public ArrayList<RewardInfo> vctRewardInfos = null;
	public TaskTarget() {
	}
	public TaskTarget(long uTargetNum) {
		this.uTargetNum = uTargetNum;
	}
	public TaskTarget(long uTargetNum, ArrayList<RewardInfo> vctRewardInfos) {
		this.uTargetNum = uTargetNum;
		this.vctRewardInfos = vctRewardInfos;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		uTargetNum = _is.read(uTargetNum, 0, false);
		// The one-element static cache_vctRewardInfos tells the reader which element type to
		// build; its single blank RewardInfo is a template, not data placed in the result.
		vctRewardInfos = (ArrayList<RewardInfo>) _is.read(cache_vctRewardInfos, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uTargetNum, 0);
		if (null != vctRewardInfos) {
			_os.write(vctRewardInfos, 1);
		}
	}
	public static ArrayList<RewardInfo> cache_vctRewardInfos;
	static {
		cache_vctRewardInfos = new ArrayList<RewardInfo>();
		cache_vctRewardInfos.add(new RewardInfo());
	}
}
