/*
 * Encodes one list of RewardRecord under JCE tag 0. A null list is not written at all, so an
 * instance whose list is null encodes to an empty message.
 */
package syberix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import evnelio.RewardRecord;

public class GetRewardsRecordRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public ArrayList<RewardRecord> vctRewardRecords = null;
	public GetRewardsRecordRsp() {
	}
	public GetRewardsRecordRsp(ArrayList<RewardRecord> vctRewardRecords) {
		this.vctRewardRecords = vctRewardRecords;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		vctRewardRecords = (ArrayList<RewardRecord>) _is.read(cache_vctRewardRecords, 0, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctRewardRecords) {
			_os.write(vctRewardRecords, 0);
		}
	}
	public static ArrayList<RewardRecord> cache_vctRewardRecords;
	static {
		cache_vctRewardRecords = new ArrayList<RewardRecord>();
		// The single blank RewardRecord lets the decoder know which element type to construct for
		// tag 0.
		cache_vctRewardRecords.add(new RewardRecord());
	}
}
