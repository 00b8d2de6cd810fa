/*
 * Holds a task's condition settings and converts them to and from the JCE binary format. Each
 * field carries a fixed numeric tag from 0 to 11, and readFrom and writeTo walk the tags in the
 * same ascending order, so a field added or moved must get the same tag in both. Constructors fill
 * a leading run of fields and leave the rest at their defaults. A static list template tells
 * readFrom the element type of the mutex id list.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct so generic JCE streams can read and write it through the readFrom and writeTo
 * overrides below.
 */
public class TaskConditionConf extends JceStruct {

	// 条件类型
	public int uConditionType = 0;
	// 任务条件数量
	public long uTaskConditionNum = 0L;
	// 任务可完成的最大次数
	public long uMaxTaskDoneNum = 0L;
	// 任务单天可完成的最大次数
	public long uDayMaxTaskDoneNum = 0L;

	/**
	 * Tag 4; starts null and is written only when non-null, so an unset list is absent from the
	 * stream rather than written as empty.
	 */
	public ArrayList<Long> vecMutexTaskId = null;

	/**
	 * Tag 5; writeTo skips it when null, so a null passed through a constructor leaves the tag out
	 * of the stream.
	 */
	public String strReleaseLimit = "";

	/**
	 * Tags 6 to 9 hold the four time bounds; unlike the reference fields they are always written,
	 * even when zero.
	 */
	public long uTaskShowStartTime = 0L;

	public long uTaskShowEndTime = 0L;
	
	public long uTaskStartTime = 0L;
	
	public long uTaskEndTime = 0L;
	
	
	/**
	 * Tag 10; skipped by writeTo when null, like strReleaseLimit.
	 */
	public String strConditionOther = "";
	


	/**
	 * Leaves every field at its default, the usual state before readFrom fills it from a stream.
	 */
	public TaskConditionConf() {
	}

	/**
	 * The constructors form a chain in which each sets the same leading fields as the one before
	 * plus one more; fields past that point keep their declared defaults.
	 */
	public TaskConditionConf(int uConditionType) {
		this.uConditionType = uConditionType;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
	}

	/**
	 * The list is stored as the passed reference, so later changes made by the caller show through
	 * this object.
	 */
	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
	}

	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime, long uTaskShowEndTime) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
		this.uTaskShowEndTime = uTaskShowEndTime;
	}
	
	
	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime, long uTaskShowEndTime, long uTaskStartTime) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
		this.uTaskShowEndTime = uTaskShowEndTime;
		this.uTaskStartTime = uTaskStartTime;
	}
	
	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime, long uTaskShowEndTime, long uTaskStartTime, long uTaskEndTime) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
		this.uTaskShowEndTime = uTaskShowEndTime;
		this.uTaskStartTime = uTaskStartTime;
		this.uTaskEndTime = uTaskEndTime;
	}
	
	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime, long uTaskShowEndTime, long uTaskStartTime, long uTaskEndTime, String strConditionOther) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
		this.uTaskShowEndTime = uTaskShowEndTime;
		this.uTaskStartTime = uTaskStartTime;
		this.uTaskEndTime = uTaskEndTime;
		this.strConditionOther = strConditionOther;
	}
	
	/**
	 * Sets iTimeZone even though its declaration comes later in the class; the field's initializer
	 * to 0 runs before any constructor body, so the value passed here is kept.
	 */
	public TaskConditionConf(int uConditionType, long uTaskConditionNum, long uMaxTaskDoneNum, long uDayMaxTaskDoneNum, ArrayList<Long> vecMutexTaskId, String strReleaseLimit, long uTaskShowStartTime, long uTaskShowEndTime, long uTaskStartTime, long uTaskEndTime, String strConditionOther, int iTimeZone) {
		this.uConditionType = uConditionType;
		this.uTaskConditionNum = uTaskConditionNum;
		this.uMaxTaskDoneNum = uMaxTaskDoneNum;
		this.uDayMaxTaskDoneNum = uDayMaxTaskDoneNum;
		this.vecMutexTaskId = vecMutexTaskId;
		this.strReleaseLimit = strReleaseLimit;
		this.uTaskShowStartTime = uTaskShowStartTime;
		this.uTaskShowEndTime = uTaskShowEndTime;
		this.uTaskStartTime = uTaskStartTime;
		this.uTaskEndTime = uTaskEndTime;
		this.strConditionOther = strConditionOther;
		this.iTimeZone = iTimeZone;
	}
	
	
	/**
	 * Tag 11, the last tag, read and written after strConditionOther.
	 */
	public int iTimeZone = 0;


	@Override
	public void readFrom(JceInputStream _os) {
		// Each read passes the field's current value and false for required, so a stream lacking a
		// tag leaves that primitive field unchanged instead of failing.
		uConditionType = _os.read(uConditionType, 0, false);
		uTaskConditionNum = _os.read(uTaskConditionNum, 1, false);
		uMaxTaskDoneNum = _os.read(uMaxTaskDoneNum, 2, false);
		uDayMaxTaskDoneNum = _os.read(uDayMaxTaskDoneNum, 3, false);
		// The static template tells the stream that list elements are Long; the raw result is cast
		// back to the typed list.
		vecMutexTaskId = (ArrayList<Long>) _os.read(cache_vecMutexTaskId, 4, false);
		strReleaseLimit = _os.readString(5, false);
		uTaskShowStartTime = _os.read(uTaskShowStartTime, 6, false);
		uTaskShowEndTime = _os.read(uTaskShowEndTime, 7, false);
		uTaskStartTime = _os.read(uTaskStartTime, 8, false);
		uTaskEndTime = _os.read(uTaskEndTime, 9, false);
		strConditionOther = _os.readString(10, false);
		iTimeZone = _os.read(iTimeZone, 11, false);
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		// Writes in ascending tag order matching readFrom; primitive fields go out even when zero.
		_os.write(uConditionType, 0);
		_os.write(uTaskConditionNum, 1);
		_os.write(uMaxTaskDoneNum, 2);
		_os.write(uDayMaxTaskDoneNum, 3);
		// Null references are skipped instead of written, so the reader treats the tag as absent.
		if(null != vecMutexTaskId) {
			_os.write(vecMutexTaskId, 4);
		}
		if(null != strReleaseLimit) {
			_os.write(strReleaseLimit, 5);
		}
		_os.write(uTaskShowStartTime, 6);
		_os.write(uTaskShowEndTime, 7);
		_os.write(uTaskStartTime, 8);
		_os.write(uTaskEndTime, 9);
		if(null != strConditionOther) {
			_os.write(strConditionOther, 10);
		}
		_os.write(iTimeZone, 11);
	}


	public static int cache_uConditionType = 0;

	// 读取vecMutexTaskId时用作元素类型的模板
	public static ArrayList<Long> cache_vecMutexTaskId = null;
	static {
		// One sample element is added because the stream takes the list's element type from its
		// first entry; only its Long type is used.
		cache_vecMutexTaskId = new ArrayList<Long>();
		Long temp = 0L;
		cache_vecMutexTaskId.add(temp);
	}

	private static final long serialVersionUID = 0L;
}
