/*
 * Describes one lottery task as a JCE struct on tags 0 to 10: its identity and text, progress
 * toward a target, the chances and luck granted, whether the reward can be claimed, a condition id
 * and the configured reward amounts. Each constructor fills a longer prefix of the fields in tag
 * order and leaves the rest at their defaults. writeTo skips null strings but always emits the
 * eight numeric and boolean fields, and readFrom reads the same tags in the same order.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TaskInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strTaskId = ""; // 任务ID
	public String strName = ""; // 任务名称
	public String strDesc = ""; // 任务描述
	/**
	 * uTotal is the target and uDone the count reached. This class never compares them and does
	 * not derive bCanReceive from them; each value is only stored and carried.
	 */
	public long uTotal = 0L; // 任务达标条件
	public long uDone = 0L; // 任务完成数
	/**
	 * uChance and uLuck sit on tags 5 and 6, apart from uConfChanceNum and uConfLuckValue on tags
	 * 9 and 10. Nothing here copies one pair into the other.
	 */
	public long uChance = 0L; // 完成任务获得次数
	public long uLuck = 0L; // 完成任务获得幸运值
	/**
	 * Defaults to false, so a fresh instance reading a message without tag 7 shows no reward to
	 * claim.
	 */
	public boolean bCanReceive = false; // 任务是否能领取奖励
	public int iConditionId = 0; // 任务完成条件
	public long uConfChanceNum = 0L; // 该任务配置增加抽奖机会数
	public long uConfLuckValue = 0L; // 该任务配置增加幸运值

	public TaskInfo() {
	}

	public TaskInfo(String strTaskId) {
		this.strTaskId = strTaskId;
	}

	public TaskInfo(String strTaskId, String strName) {
		this.strTaskId = strTaskId;
		this.strName = strName;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance, long uLuck) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
		this.uLuck = uLuck;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance, long uLuck,
			boolean bCanReceive) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
		this.uLuck = uLuck;
		this.bCanReceive = bCanReceive;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance, long uLuck,
			boolean bCanReceive, int iConditionId) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
		this.uLuck = uLuck;
		this.bCanReceive = bCanReceive;
		this.iConditionId = iConditionId;
	}

	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance, long uLuck,
			boolean bCanReceive, int iConditionId, long uConfChanceNum) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
		this.uLuck = uLuck;
		this.bCanReceive = bCanReceive;
		this.iConditionId = iConditionId;
		this.uConfChanceNum = uConfChanceNum;
	}

	/**
	 * The full constructor takes all eleven fields in tag order, so argument position 0 through 10
	 * matches the wire tag.
	 */
	public TaskInfo(String strTaskId, String strName, String strDesc,
			long uTotal, long uDone, long uChance, long uLuck,
			boolean bCanReceive, int iConditionId, long uConfChanceNum,
			long uConfLuckValue) {
		this.strTaskId = strTaskId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.uTotal = uTotal;
		this.uDone = uDone;
		this.uChance = uChance;
		this.uLuck = uLuck;
		this.bCanReceive = bCanReceive;
		this.iConditionId = iConditionId;
		this.uConfChanceNum = uConfChanceNum;
		this.uConfLuckValue = uConfLuckValue;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Tags are read in ascending order, matching writeTo. A new field needs a new tag number,
		// because renumbering would break decoding of data from peers that still use the old
		// numbers.
		this.strTaskId = jceInputStream.readString(0, false);
		this.strName = jceInputStream.readString(1, false);
		this.strDesc = jceInputStream.readString(2, false);
		// For the numeric and flag fields, the current value is passed as the fallback. A partial
		// message therefore leaves the unsent fields untouched rather than setting them to zero.
		this.uTotal = jceInputStream.read(this.uTotal, 3, false);
		this.uDone = jceInputStream.read(this.uDone, 4, false);
		this.uChance = jceInputStream.read(this.uChance, 5, false);
		this.uLuck = jceInputStream.read(this.uLuck, 6, false);
		this.bCanReceive = jceInputStream.read(this.bCanReceive, 7, false);
		this.iConditionId = jceInputStream.read(this.iConditionId, 8, false);
		this.uConfChanceNum = jceInputStream.read(this.uConfChanceNum, 9, false);
		this.uConfLuckValue = jceInputStream.read(this.uConfLuckValue, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Null strings are omitted, so their tags vanish from the output, while empty strings are
		// still written.
		if (this.strTaskId != null) {
			jceOutputStream.write(this.strTaskId, 0);
		}
		if (this.strName != null) {
			jceOutputStream.write(this.strName, 1);
		}
		if (this.strDesc != null) {
			jceOutputStream.write(this.strDesc, 2);
		}
		jceOutputStream.write(this.uTotal, 3);
		jceOutputStream.write(this.uDone, 4);
		jceOutputStream.write(this.uChance, 5);
		jceOutputStream.write(this.uLuck, 6);
		jceOutputStream.write(this.bCanReceive, 7);
		jceOutputStream.write(this.iConditionId, 8);
		jceOutputStream.write(this.uConfChanceNum, 9);
		jceOutputStream.write(this.uConfLuckValue, 10);
	}

}
