/*
 * One winner entry holding a nickname, user id, win timestamp and an optional prize, on JCE tags 0
 * to 3. The prize is a nested PrizeInfo struct, decoded with the help of one static prototype that
 * all LuckyItem objects share.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LuckyItem extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Template passed to the reader so that it knows tag 3 holds a PrizeInfo struct.
	 */
	public static PrizeInfo cache_stPrize = new PrizeInfo();

	public String strNick = ""; // 中奖用户
	public long uUid = 0L; // 中奖用户ID
	public long uWinTs = 0L; // 中奖时间戳
	public PrizeInfo stPrize = null; // 中奖奖品,可能为空

	public LuckyItem() {
	}

	public LuckyItem(String strNick) {
		this.strNick = strNick;
	}

	public LuckyItem(String strNick, long uUid) {
		this.strNick = strNick;
		this.uUid = uUid;
	}

	public LuckyItem(String strNick, long uUid, long uWinTs) {
		this.strNick = strNick;
		this.uUid = uUid;
		this.uWinTs = uWinTs;
	}

	public LuckyItem(String strNick, long uUid, long uWinTs, PrizeInfo stPrize) {
		this.strNick = strNick;
		this.uUid = uUid;
		this.uWinTs = uWinTs;
		this.stPrize = stPrize;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strNick = jceInputStream.readString(0, false);
		this.uUid = jceInputStream.read(this.uUid, 1, false);
		this.uWinTs = jceInputStream.read(this.uWinTs, 2, false);
		this.stPrize = (PrizeInfo) jceInputStream.read(cache_stPrize, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.strNick != null) {
			jceOutputStream.write(this.strNick, 0);
		}
		jceOutputStream.write(this.uUid, 1);
		jceOutputStream.write(this.uWinTs, 2);
		// A null prize is left off the wire, so readers see tag 3 as missing. This is how a winner
		// with no prize is expressed.
		if (this.stPrize != null) {
			jceOutputStream.write(this.stPrize, 3);
		}
	}

}
