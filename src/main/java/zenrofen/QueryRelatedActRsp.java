/*
 * Reply that maps a related activity id on tag 0 to its lottery id on tag 1. This tag order is the
 * reverse of QueryRelatedActReq, so the two types cannot decode each other's bytes.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QueryRelatedActRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iRelatedId = 0; // 关联活动ID
	public int iLotteryId = 0; // 该关联id对应的抽奖id

	public QueryRelatedActRsp() {
	}

	public QueryRelatedActRsp(int iRelatedId) {
		this.iRelatedId = iRelatedId;
	}

	public QueryRelatedActRsp(int iRelatedId, int iLotteryId) {
		this.iRelatedId = iRelatedId;
		this.iLotteryId = iLotteryId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Missing tags keep the current value, which is 0 on a fresh instance.
		this.iRelatedId = jceInputStream.read(this.iRelatedId, 0, false);
		this.iLotteryId = jceInputStream.read(this.iLotteryId, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iRelatedId, 0);
		jceOutputStream.write(this.iLotteryId, 1);
	}

}
