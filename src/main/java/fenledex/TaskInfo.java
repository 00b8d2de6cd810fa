/*
 * JCE record of eight numeric fields, written and read under tags 0 through 7 in declaration
 * order. The overloaded constructors each take one more leading field than the last and fill the
 * rest with zero, so callers can set any prefix of the fields. readFrom passes each field's
 * current value as the fallback, so a tag missing from the input keeps what was there before.
 * Every field is primitive, so writeTo emits all eight tags with no null checks.
 */
package fenledex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iConditionId;
	public int iCountryId;
	public long uActivityId;
	public long uNeed;
	public long uAwardNum;
	public int eType;
	public long uDayLimit;
	public int iTimeZone;
	/**
	 * Zero for every field; on a fresh instance these are the values readFrom keeps for any tag
	 * missing from the input.
	 */
	public TaskInfo () {
		this.iConditionId = 0;
		this.iCountryId = 0;
		this.uActivityId = 0L;
		this.uNeed = 0L;
		this.uAwardNum = 0L;
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
	}
	/**
	 * Sets iConditionId only, the other seven fields get zero; for example new TaskInfo(5) writes
	 * 5 at tag 0 and 0 at tags 1 to 7.
	 */
	public TaskInfo (int iConditionId) {
		this.iCountryId = 0;
		this.uActivityId = 0L;
		this.uNeed = 0L;
		this.uAwardNum = 0L;
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
	}
	public TaskInfo (int iConditionId, int iCountryId) {
		this.uActivityId = 0L;
		this.uNeed = 0L;
		this.uAwardNum = 0L;
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
	}
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId) {
		this.uNeed = 0L;
		this.uAwardNum = 0L;
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
	}
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId, long uNeed) {
		this.uAwardNum = 0L;
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
		this.uNeed = uNeed;
	}
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId, long uNeed, long uAwardNum) {
		this.eType = 0;
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
		this.uNeed = uNeed;
		this.uAwardNum = uAwardNum;
	}
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId, long uNeed, long uAwardNum, int eType) {
		this.uDayLimit = 0L;
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
		this.uNeed = uNeed;
		this.uAwardNum = uAwardNum;
		this.eType = eType;
	}
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId, long uNeed, long uAwardNum, int eType, long uDayLimit) {
		this.iTimeZone = 0;
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
		this.uNeed = uNeed;
		this.uAwardNum = uAwardNum;
		this.eType = eType;
		this.uDayLimit = uDayLimit;
	}
	/**
	 * Argument order matches tag order 0 to 7, so positions here line up with the wire layout.
	 */
	public TaskInfo (int iConditionId, int iCountryId, long uActivityId, long uNeed, long uAwardNum, int eType, long uDayLimit, int iTimeZone) {
		this.iConditionId = iConditionId;
		this.iCountryId = iCountryId;
		this.uActivityId = uActivityId;
		this.uNeed = uNeed;
		this.uAwardNum = uAwardNum;
		this.eType = eType;
		this.uDayLimit = uDayLimit;
		this.iTimeZone = iTimeZone;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Tags are read in the same ascending order writeTo emits them; each read is optional
		// (false), so an absent tag falls back to the field's current value.
		this.iConditionId = jceinputstream.read(this.iConditionId, 0, false);
		this.iCountryId = jceinputstream.read(this.iCountryId, 1, false);
		this.uActivityId = jceinputstream.read(this.uActivityId, 2, false);
		this.uNeed = jceinputstream.read(this.uNeed, 3, false);
		this.uAwardNum = jceinputstream.read(this.uAwardNum, 4, false);
		this.eType = jceinputstream.read(this.eType, 5, false);
		this.uDayLimit = jceinputstream.read(this.uDayLimit, 6, false);
		this.iTimeZone = jceinputstream.read(this.iTimeZone, 7, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// These tag numbers must stay equal to those in readFrom, or a round trip puts values into
		// the wrong fields.
		jceoutputstream.write(this.iConditionId, 0);
		jceoutputstream.write(this.iCountryId, 1);
		jceoutputstream.write(this.uActivityId, 2);
		jceoutputstream.write(this.uNeed, 3);
		jceoutputstream.write(this.uAwardNum, 4);
		jceoutputstream.write(this.eType, 5);
		jceoutputstream.write(this.uDayLimit, 6);
		jceoutputstream.write(this.iTimeZone, 7);
	}
	public static int cache_eType;
	static {
		cache_eType = 0;
	}
}
