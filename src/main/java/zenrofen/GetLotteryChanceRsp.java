/*
 * Response reporting the chances and luck value gained from one task, plus the running totals, as
 * four long fields on JCE tags 0 to 3. Every field is always written. On read, each field's
 * current value is passed in as the fallback for a missing tag.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLotteryChanceRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uIncrChance = 0L; // 任务完成获得次数
	public long uChanceNum = 0L; // 累计总次数
	public long uIncrLuckValue = 0L; // 当前任务所得幸运值
	public long uLuckValue = 0L; // 累计幸运值

	public GetLotteryChanceRsp() {
	}

	public GetLotteryChanceRsp(long uIncrChance) {
		this.uIncrChance = uIncrChance;
	}

	public GetLotteryChanceRsp(long uIncrChance, long uChanceNum) {
		this.uIncrChance = uIncrChance;
		this.uChanceNum = uChanceNum;
	}

	public GetLotteryChanceRsp(long uIncrChance, long uChanceNum,
			long uIncrLuckValue) {
		this.uIncrChance = uIncrChance;
		this.uChanceNum = uChanceNum;
		this.uIncrLuckValue = uIncrLuckValue;
	}

	public GetLotteryChanceRsp(long uIncrChance, long uChanceNum,
			long uIncrLuckValue, long uLuckValue) {
		this.uIncrChance = uIncrChance;
		this.uChanceNum = uChanceNum;
		this.uIncrLuckValue = uIncrLuckValue;
		this.uLuckValue = uLuckValue;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Because every read is optional, a message that lacks a tag leaves that field at the
		// value the object already held. A reused instance can therefore carry old counts forward,
		// while a fresh one shows 0.
		this.uIncrChance = jceInputStream.read(this.uIncrChance, 0, false);
		this.uChanceNum = jceInputStream.read(this.uChanceNum, 1, false);
		this.uIncrLuckValue = jceInputStream.read(this.uIncrLuckValue, 2, false);
		this.uLuckValue = jceInputStream.read(this.uLuckValue, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uIncrChance, 0);
		jceOutputStream.write(this.uChanceNum, 1);
		jceOutputStream.write(this.uIncrLuckValue, 2);
		jceOutputStream.write(this.uLuckValue, 3);
	}

}
