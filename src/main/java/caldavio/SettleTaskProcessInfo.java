/*
 * Holds one settlement task record as a JCE struct that can be written to a stream and rebuilt on
 * the other side. writeTo emits each field under a fixed numeric tag, 0 through 15, and readFrom
 * pulls them back by the same tags, so both methods and any peer must agree on the tag-to-field
 * mapping. The static cache_ members give the reader sample values so it knows which element type
 * to build for each list field.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleTaskProcessInfo extends JceStruct
{
	//任务ID
	public long lId;
	//任务名称
	public String strName;
	//任务结算月份
	public int iMonth;
	//平台ID
	public String strPlatform;
	//需要任务结算的角色
	public String strRole;
	//分区类型
	public String strPartitionType;
	//结算号码
	public ArrayList<Long> vecNumbers;
	//结算黑名单
	public ArrayList<Long> vecBlackList;
	//状态
	public int emStatus;
	//状态详细信息
	public String strMsg;
	//任务创建时间
	public long lCreateTime;
	//任务开始时间
	public long lStartTime;
	//任务结束时间
	public long lEndTime;
	//操作人
	public String strOperator;
	//任务列表
	public ArrayList<Task> vecTasks;
	//执行类型
	public int executeType;

	/**
	 * Leaves the three list fields null rather than empty, so a default instance writes no tag 6,
	 * 7 or 14 at all.
	 */
	public SettleTaskProcessInfo()
	{
		lId = 0L;
		strName = "";
		iMonth = 0;
		strPlatform = "";
		strRole = "";
		strPartitionType = "";
		vecNumbers = null;
		vecBlackList = null;
		emStatus = 0;
		strMsg = "";
		lCreateTime = 0L;
		lStartTime = 0L;
		lEndTime = 0L;
		strOperator = "";
		vecTasks = null;
		executeType = 0;
	}

	/**
	 * Stores the given references as they are; null strings or lists passed here are skipped later
	 * by writeTo.
	 */
	public SettleTaskProcessInfo(long lId_, String strName_, int iMonth_, String strPlatform_, String strRole_, String strPartitionType_, ArrayList<Long> vecNumbers_, ArrayList<Long> vecBlackList_, int emStatus_, String strMsg_, long lCreateTime_, long lStartTime_, long lEndTime_, String strOperator_, ArrayList<Task> vecTasks_, int executeType_)
	{
		lId = lId_;
		strName = strName_;
		iMonth = iMonth_;
		strPlatform = strPlatform_;
		strRole = strRole_;
		strPartitionType = strPartitionType_;
		vecNumbers = vecNumbers_;
		vecBlackList = vecBlackList_;
		emStatus = emStatus_;
		strMsg = strMsg_;
		lCreateTime = lCreateTime_;
		lStartTime = lStartTime_;
		lEndTime = lEndTime_;
		strOperator = strOperator_;
		vecTasks = vecTasks_;
		executeType = executeType_;
	}

	/**
	 * Holds one sample element so the stream reader knows to decode tag 6 as a list of longs; the
	 * 0 is a type marker, not settlement data.
	 */
	public static ArrayList<Long> cache_vecNumbers = new ArrayList();
	static
	{
		cache_vecNumbers.add(0L);
	}

	public static ArrayList<Long> cache_vecBlackList;

	static
	{
		cache_vecBlackList = new ArrayList();

		cache_vecBlackList.add(0L);
	}

	public static int cache_emStatus = 0;

	/**
	 * A single default Task serves as the element prototype when decoding tag 14.
	 */
	public static ArrayList<Task> cache_vecTasks = new ArrayList();
	static
	{
		Task task = new Task();

		cache_vecTasks.add(task);
	}

	public static int cache_executeType = 0;

	/**
	 * Every field is read as optional, so a missing tag does not throw; for primitives the current
	 * value is passed in as the fallback, which is why a fresh instance keeps lId at 0 when tag 0
	 * is absent.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.lId = inputStream.read(this.lId, 0, false);

		this.strName = inputStream.readString(1, false);

		this.iMonth = inputStream.read(this.iMonth, 2, false);

		this.strPlatform = inputStream.readString(3, false);

		this.strRole = inputStream.readString(4, false);

		this.strPartitionType = inputStream.readString(5, false);

		// The raw cast is unchecked: the element type comes from the cache_vecNumbers prototype,
		// not from the declared generic type.
		this.vecNumbers = ((ArrayList)inputStream.read(cache_vecNumbers, 6, false));

		this.vecBlackList = ((ArrayList)inputStream.read(cache_vecBlackList, 7, false));

		this.emStatus = inputStream.read(this.emStatus, 8, false);

		this.strMsg = inputStream.readString(9, false);

		this.lCreateTime = inputStream.read(this.lCreateTime, 10, false);

		this.lStartTime = inputStream.read(this.lStartTime, 11, false);

		this.lEndTime = inputStream.read(this.lEndTime, 12, false);

		this.strOperator = inputStream.readString(13, false);

		this.vecTasks = ((ArrayList)inputStream.read(cache_vecTasks, 14, false));

		this.executeType = inputStream.read(this.executeType, 15, false);
	}

	/**
	 * Primitive fields go out unconditionally, while strings and lists are written only when
	 * non-null; for example, a null strMsg means tag 9 never appears in the stream and the reader
	 * sees it as absent.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.lId, 0);
		if (this.strName != null) {
			outputStream.write(this.strName, 1);
		}
		outputStream.write(this.iMonth, 2);
		if (this.strPlatform != null) {
			outputStream.write(this.strPlatform, 3);
		}
		if (this.strRole != null) {
			outputStream.write(this.strRole, 4);
		}
		if (this.strPartitionType != null) {
			outputStream.write(this.strPartitionType, 5);
		}
		if (this.vecNumbers != null) {
			outputStream.write(this.vecNumbers, 6);
		}
		if (this.vecBlackList != null) {
			outputStream.write(this.vecBlackList, 7);
		}
		outputStream.write(this.emStatus, 8);
		if (this.strMsg != null) {
			outputStream.write(this.strMsg, 9);
		}
		outputStream.write(this.lCreateTime, 10);
		outputStream.write(this.lStartTime, 11);
		outputStream.write(this.lEndTime, 12);
		if (this.strOperator != null) {
			outputStream.write(this.strOperator, 13);
		}
		if (this.vecTasks != null) {
			outputStream.write(this.vecTasks, 14);
		}
		outputStream.write(this.executeType, 15);
	}
}
