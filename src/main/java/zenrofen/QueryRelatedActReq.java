/*
 * Request keyed by a lottery id on tag 0 and a related activity id on tag 1, both always written.
 * QueryRelatedActRsp puts the same two ids on the opposite tags.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QueryRelatedActReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iLotteryId = 0; // 抽奖活动
	public int iRelatedId = 0; // 相关活动ID

	public QueryRelatedActReq() {
	}

	public QueryRelatedActReq(int iLotteryId) {
		this.iLotteryId = iLotteryId;
	}

	public QueryRelatedActReq(int iLotteryId, int iRelatedId) {
		this.iLotteryId = iLotteryId;
		this.iRelatedId = iRelatedId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iLotteryId = jceInputStream.read(this.iLotteryId, 0, false);
		this.iRelatedId = jceInputStream.read(this.iRelatedId, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iLotteryId, 0);
		jceOutputStream.write(this.iRelatedId, 1);
	}

}
