/*
 * Holds one task's configuration as a flat record of 32 public fields, moved to and from a
 * serialized stream through the readFrom and writeTo overrides of JceStruct. Each field is tied to
 * one integer tag from 0 to 31, and both methods use the same field-to-tag pairing in the same
 * ascending order. Callers either build an instance with one of the telescoping constructors, or
 * create an empty one and fill it by calling readFrom. Numeric fields are always written, while
 * String fields are written only when they are not null. No field is validated or normalized
 * anywhere in the class.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * The class keeps no hidden state beyond its public fields, so whatever a caller assigns directly
 * is exactly what writeTo sends. Its 32 fields are 7 declared as long, 1 declared as int and the
 * rest as String, and the tag of each is its position in declaration order counting from 0.
 */
public class TaskConfInfo extends JceStruct
{
    /**
     * The fixed value 0 is the one Java serialization compares between sender and receiver, so it
     * stays 0 unless that check is meant to reject instances made from an older layout.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0 in both readFrom and writeTo. Being a long, it is written unconditionally, so a record
     * with an unset id still carries 0 under this tag.
     */
    public long taskId  = 0L;

    /**
     * Tag 1, the first String tag. Like every String field here, it starts as the empty string
     * rather than null, so a freshly built instance writes this tag unless a caller or constructor
     * argument sets it to null.
     */
    public String taskName  = "";

    public String taskDesc  = "";

    /**
     * Tag 3, with the values at tag 4 and the award pair at tags 5 and 6. The class treats each of
     * these as a single opaque String and never splits or checks them, so any list structure
     * inside is left to the code that reads them.
     */
    public String conditionIds  = "";

    public String conditionValues  = "";

    public String awardIds  = "";

    public String awardValues  = "";

    /**
     * Tag 7, with the end at tag 8. Both are plain Strings with no parsing or ordering check, so
     * an end that comes before the begin passes through unchanged.
     */
    public String beginTime  = "";

    public String endTime  = "";

    /**
     * Tag 9, the first long after the run of Strings at tags 1 to 8. It is declared as a long
     * rather than a boolean, so values other than 0 and 1 are kept and written as they are.
     */
    public long isActive  = 0L;

    public String taskLogo  = "";

    public String conditionContent  = "";

    /**
     * Tag 12, a long written unconditionally like isActive, so it always appears in the output
     * even when left at 0.
     */
    public long isHot  = 0L;

    public String awardLogo  = "";

    public String jumpUrl  = "";

    public String taskButton  = "";

    /**
     * Tag 16 and the only int field. Both methods handle it with a different pair of calls from
     * the long fields, so changing its type means changing the calls at both ends and keeping tag
     * 16.
     */
    public int taskScore  = 0;

    public String taskAwardDesc  = "";

    /**
     * Tag 18, a separate String from conditionContent at tag 11; the two are read and written
     * independently and nothing keeps them in step.
     */
    public String conditionContent2  = "";

    /**
     * Tags 19 to 23 are five consecutive longs, written back to back in writeTo with no null
     * checks between them.
     */
    public long finishType  = 0L;

    public long showPos  = 0L;

    public long isDayRepeat  = 0L;

    public long awardMax  = 0L;

    public long platform  = 0L;

    /**
     * Tag 24, following platform at tag 23; the mixed capitalization of the name has no effect,
     * since only the tag number ties it to the stream.
     */
    public String albumID  = "";

    public String vipAwardValues  = "";

    /**
     * Tag 26, a long placed between two Strings at tags 25 and 27, so the strict alternation of
     * types in writeTo is broken here as well.
     */
    public long position  = 0L;

    public String awardDesc  = "";

    public long jumpUrlType  = 0L;

    public long awardPopupType  = 0L;

    /**
     * Tag 30, followed by the last field at tag 31. A new field would take the next unused tag in
     * both methods, because reusing a tag would feed one field's value into another.
     */
    public long appid  = 0L;

    /**
     * Tag 31, the highest tag in use; it is the last value read in readFrom and the last one
     * written in writeTo.
     */
    public String minimumVersion  = "";

    /**
     * Leaves every field at its declared default, 0 for numbers and the empty string for Strings,
     * which is the usual starting point before readFrom fills the instance.
     */
    public TaskConfInfo()
    {
    }

    /**
     * Starts the telescoping run: each constructor after this one takes exactly one more parameter
     * than the last, in field declaration order, up to 32 parameters for all fields.
     */
    public TaskConfInfo(long taskId)
    {
        // Only taskId is set here; the other 31 fields keep their defaults, so writeTo still emits
        // all the long and int tags and every String tag as an empty string.
        this.taskId = taskId;
    }

    /**
     * Every constructor assigns its parameters directly and none calls another constructor, so a
     * change to how one field is stored has to be repeated in every constructor that takes that
     * field.
     */
    public TaskConfInfo(long taskId, String taskName)
    {
        this.taskId = taskId;
        // A null argument is stored as given. For example, TaskConfInfo(7L, null) leaves taskName
        // null, so writeTo emits tag 0 with 7, skips tag 1 entirely, and still emits tag 2 with
        // the empty taskDesc.
        this.taskName = taskName;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
    }

    /**
     * From this constructor on, each one copies the previous body and appends one assignment, so
     * parameter order always matches field order and tag order.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * The first constructor that takes a long after the String block. Passing the arguments
     * positionally means a caller who mixes up beginTime and endTime gets no error, since both are
     * Strings.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
    }

    /**
     * Fields after the last parameter keep their defaults; here that is conditionContent onward,
     * which writeTo emits as empty Strings and zero numbers.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
    }

    /**
     * This is the only constructor whose last parameter is an int, matching taskScore; later
     * constructors keep it at position 17 among their parameters.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
    }

    /**
     * Adds finishType, the first of the five consecutive longs at tags 19 to 23 that the next four
     * constructors extend one at a time.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
    }

    /**
     * Adds albumID at tag 24, switching back from the long block to a String, so a null passed
     * here is skipped by writeTo.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
    }

    /**
     * Adds position, a long between two Strings, so its parameter slot is easy to misplace when
     * calling this or a longer constructor.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position, String awardDesc)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
        this.awardDesc = awardDesc;
    }

    /**
     * The constructors with 29 to 32 parameters add the trailing long fields jumpUrlType,
     * awardPopupType and appid, then minimumVersion.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position, String awardDesc, long jumpUrlType)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
        this.awardDesc = awardDesc;
        this.jumpUrlType = jumpUrlType;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position, String awardDesc, long jumpUrlType, long awardPopupType)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
        this.awardDesc = awardDesc;
        this.jumpUrlType = jumpUrlType;
        this.awardPopupType = awardPopupType;
    }

    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position, String awardDesc, long jumpUrlType, long awardPopupType, long appid)
    {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
        this.awardDesc = awardDesc;
        this.jumpUrlType = jumpUrlType;
        this.awardPopupType = awardPopupType;
        this.appid = appid;
    }

    /**
     * The longest constructor sets all 32 fields, so it is the only one that leaves no field at
     * its default.
     */
    public TaskConfInfo(long taskId, String taskName, String taskDesc, String conditionIds, String conditionValues, String awardIds, String awardValues, String beginTime, String endTime, long isActive, String taskLogo, String conditionContent, long isHot, String awardLogo, String jumpUrl, String taskButton, int taskScore, String taskAwardDesc, String conditionContent2, long finishType, long showPos, long isDayRepeat, long awardMax, long platform, String albumID, String vipAwardValues, long position, String awardDesc, long jumpUrlType, long awardPopupType, long appid, String minimumVersion)
    {
        // The assignments follow field order exactly, which makes it easy to check this list
        // against the declarations and against the tag order in writeTo.
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.conditionIds = conditionIds;
        this.conditionValues = conditionValues;
        this.awardIds = awardIds;
        this.awardValues = awardValues;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.taskLogo = taskLogo;
        this.conditionContent = conditionContent;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpUrl = jumpUrl;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.conditionContent2 = conditionContent2;
        this.finishType = finishType;
        this.showPos = showPos;
        this.isDayRepeat = isDayRepeat;
        this.awardMax = awardMax;
        this.platform = platform;
        this.albumID = albumID;
        this.vipAwardValues = vipAwardValues;
        this.position = position;
        this.awardDesc = awardDesc;
        this.jumpUrlType = jumpUrlType;
        this.awardPopupType = awardPopupType;
        this.appid = appid;
        this.minimumVersion = minimumVersion;
    }

    /**
     * Fills this instance from the stream in ascending tag order from 0 to 31. Every call passes
     * false as its last argument, and both the field type and the tag decide which call is used.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        // For numeric fields the current value of the field is passed in together with the tag, so
        // whatever this instance held before the call goes into the call along with the tag.
        this.taskId = _os.f(this.taskId, 0, false);
        // String fields pass only the tag and the flag; their previous value is not handed to the
        // call, and the field is replaced by whatever the call returns.
        this.taskName = _os.y(1, false);
        this.taskDesc = _os.y(2, false);
        this.conditionIds = _os.y(3, false);
        this.conditionValues = _os.y(4, false);
        this.awardIds = _os.y(5, false);
        this.awardValues = _os.y(6, false);
        this.beginTime = _os.y(7, false);
        this.endTime = _os.y(8, false);
        // Back to a numeric call after the String run at tags 1 to 8; tag 9 here matches the write
        // of isActive under tag 9 in writeTo.
        this.isActive = _os.f(this.isActive, 9, false);
        this.taskLogo = _os.y(10, false);
        this.conditionContent = _os.y(11, false);
        this.isHot = _os.f(this.isHot, 12, false);
        this.awardLogo = _os.y(13, false);
        this.jumpUrl = _os.y(14, false);
        this.taskButton = _os.y(15, false);
        // taskScore is the only field read through this call, which matches its int type and the
        // separate int write under tag 16.
        this.taskScore = _os.e(this.taskScore, 16, false);
        this.taskAwardDesc = _os.y(17, false);
        this.conditionContent2 = _os.y(18, false);
        // Tags 19 to 23 are read one after another, matching the five unconditional long writes in
        // writeTo.
        this.finishType = _os.f(this.finishType, 19, false);
        this.showPos = _os.f(this.showPos, 20, false);
        this.isDayRepeat = _os.f(this.isDayRepeat, 21, false);
        this.awardMax = _os.f(this.awardMax, 22, false);
        this.platform = _os.f(this.platform, 23, false);
        // Tag 24 resumes the String reads; albumID and vipAwardValues occupy tags 24 and 25 in
        // both methods.
        this.albumID = _os.y(24, false);
        this.vipAwardValues = _os.y(25, false);
        // position at tag 26 sits between String tags, matching the long write of position under
        // tag 26.
        this.position = _os.f(this.position, 26, false);
        this.awardDesc = _os.y(27, false);
        this.jumpUrlType = _os.f(this.jumpUrlType, 28, false);
        this.awardPopupType = _os.f(this.awardPopupType, 29, false);
        this.appid = _os.f(this.appid, 30, false);
        // The last read takes tag 31; if a field is added, its read goes after this line with tag
        // 32 and a matching write at the end of writeTo.
        this.minimumVersion = _os.y(31, false);
    }

    /**
     * Writes the fields in the same ascending tag order that readFrom uses, so a field written
     * under one tag is read back into the same field. Numbers are always written; Strings are
     * written only when not null.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        // taskId is written with no check, so tag 0 is always present in the output even when
        // taskId is 0.
        _os.j(this.taskId, 0);
        // Each String is guarded by a null check because a null can reach these fields through a
        // constructor argument or a direct assignment. A null field simply has no entry under its
        // tag.
        if (this.taskName != null)
        {
            _os.m(this.taskName, 1);
        }
        if (this.taskDesc != null)
        {
            _os.m(this.taskDesc, 2);
        }
        if (this.conditionIds != null)
        {
            _os.m(this.conditionIds, 3);
        }
        if (this.conditionValues != null)
        {
            _os.m(this.conditionValues, 4);
        }
        if (this.awardIds != null)
        {
            _os.m(this.awardIds, 5);
        }
        if (this.awardValues != null)
        {
            _os.m(this.awardValues, 6);
        }
        if (this.beginTime != null)
        {
            _os.m(this.beginTime, 7);
        }
        if (this.endTime != null)
        {
            _os.m(this.endTime, 8);
        }
        // isActive is written unconditionally between the guarded String blocks, so tag 9 is
        // always present.
        _os.j(this.isActive, 9);
        if (this.taskLogo != null)
        {
            _os.m(this.taskLogo, 10);
        }
        if (this.conditionContent != null)
        {
            _os.m(this.conditionContent, 11);
        }
        // isHot at tag 12 is also unconditional; only the String tags can be missing from the
        // output.
        _os.j(this.isHot, 12);
        if (this.awardLogo != null)
        {
            _os.m(this.awardLogo, 13);
        }
        if (this.jumpUrl != null)
        {
            _os.m(this.jumpUrl, 14);
        }
        if (this.taskButton != null)
        {
            _os.m(this.taskButton, 15);
        }
        // taskScore uses the int write rather than the long write used by the other numeric
        // fields, paired with the int read under tag 16.
        _os.i(this.taskScore, 16);
        if (this.taskAwardDesc != null)
        {
            _os.m(this.taskAwardDesc, 17);
        }
        if (this.conditionContent2 != null)
        {
            _os.m(this.conditionContent2, 18);
        }
        // Five longs at tags 19 to 23 are written in a row with no guards, so these five tags
        // always appear together.
        _os.j(this.finishType, 19);
        _os.j(this.showPos, 20);
        _os.j(this.isDayRepeat, 21);
        _os.j(this.awardMax, 22);
        _os.j(this.platform, 23);
        // albumID at tag 24 is guarded like the other Strings; a record built with a null albumID
        // writes tag 23 and then goes straight to tag 25.
        if (this.albumID != null)
        {
            _os.m(this.albumID, 24);
        }
        if (this.vipAwardValues != null)
        {
            _os.m(this.vipAwardValues, 25);
        }
        // position at tag 26 is written unconditionally even though the Strings on both sides of
        // it are guarded.
        _os.j(this.position, 26);
        if (this.awardDesc != null)
        {
            _os.m(this.awardDesc, 27);
        }
        // The three trailing longs at tags 28 to 30 are always written, so only minimumVersion at
        // tag 31 can be missing from the end of the output.
        _os.j(this.jumpUrlType, 28);
        _os.j(this.awardPopupType, 29);
        _os.j(this.appid, 30);
        // minimumVersion is the final write; it is skipped only when the field is null, and the
        // empty-string default is still written under tag 31.
        if (this.minimumVersion != null)
        {
            _os.m(this.minimumVersion, 31);
        }
    }
}
