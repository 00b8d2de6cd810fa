/*
 * Holds one task record as a JCE struct of 24 optional fields and converts it to and from the JCE
 * tagged binary format. readFrom and writeTo use the same tag for each field, 0 to 23 in
 * declaration order, so a record written by one side decodes field for field on the other. The two
 * static lists are shared by every instance, and each is given one OneItem before any instance can
 * be built. readFrom hands them to the stream to show the element type of the two list fields. The
 * constructors only assign fields; all encoding and decoding happens in the two overridden
 * methods.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * A plain mutable record: all fields are public and nothing is validated, so callers may set any
 * field directly before calling writeTo. Because every field is read with required set to false,
 * an incoming record may omit any tag without making decoding fail.
 */
public class TaskInfo extends JceStruct {
    /**
     * Fixed at 0, so Java serialization sees every layout of this class as compatible; the JCE
     * tags, not this number, decide how the wire format stays compatible.
     */
    private static final long serialVersionUID = 0;
    /**
     * Element prototype for decoding tag 3. It is created here empty and filled in the static
     * block, and static initializers run in textual order, so it holds one OneItem before readFrom
     * can first run. It is static and shared, so replacing or clearing it changes decoding for all
     * instances.
     */
    public static ArrayList<OneItem> cache_awards = new ArrayList<>();
    /**
     * Element prototype for decoding tag 19. Unlike cache_awards it is null until the static block
     * creates and fills it, so it must not be read from another static initializer placed above
     * that block.
     */
    public static ArrayList<OneItem> cache_conditions;
    /**
     * Tag 0. A primitive long, so writeTo always encodes it, even when it is 0.
     */
    public long taskId = 0;
    public String taskName = "";
    public String taskDesc = "";
    /**
     * Tag 3. Null by default, and writeTo skips a null list entirely, so a record built without
     * awards carries no tag 3 at all rather than an empty list.
     */
    public ArrayList<OneItem> awards = null;
    public String beginTime = "";
    public String endTime = "";
    public long taskStatus = 0;
    public long taskType = 0;
    public String taskLogo = "";
    public String conditionId = "";
    public long isHot = 0;
    public String awardLogo = "";
    public String jumpURL = "";
    public String taskButton = "";
    public long taskScore = 0;
    public String taskAwardDesc = "";
    public String vipAwardValues = "";
    public String conditionValues = "";
    public long positionId = 0;
    /**
     * Tag 19, handled like awards: null by default and omitted from the output while null.
     */
    public ArrayList<OneItem> conditions = null;
    /**
     * Tags 20 to 22 are primitive longs, so writeTo always emits them, defaulting to 0.
     */
    public long finishingCnd = 0;
    public long achievableTimes = 0;
    public long finishedTimes = 0;
    /**
     * Tag 23, the highest tag. A new field needs the next free tag in both readFrom and writeTo,
     * plus a constructor or direct assignment to set it.
     */
    public String minimumVersion = "";

    /**
     * Leaves every field at its initializer: longs 0, strings empty, both lists null. This is the
     * form readFrom fills in.
     */
    public TaskInfo() {
    }

    /**
     * Each constructor takes the first n fields in declaration order and assigns them with no
     * checks. Fields not passed keep their initializers; for example TaskInfo(7L) has taskName ""
     * and awards null.
     */
    public TaskInfo(long taskId) {
        this.taskId = taskId;
    }

    public TaskInfo(long taskId, String taskName) {
        this.taskId = taskId;
        this.taskName = taskName;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
    }

    /**
     * Stores the caller's list by plain assignment. Later changes the caller makes to that list
     * are visible here and appear in the next writeTo.
     */
    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
    }

    /**
     * First constructor that sets conditions. Like awards, the list is kept by reference, and
     * passing null means tag 19 is omitted on write.
     */
    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId, ArrayList<OneItem> conditions) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
        this.conditions = conditions;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId, ArrayList<OneItem> conditions, long finishingCnd) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
        this.conditions = conditions;
        this.finishingCnd = finishingCnd;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId, ArrayList<OneItem> conditions, long finishingCnd, long achievableTimes) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
        this.conditions = conditions;
        this.finishingCnd = finishingCnd;
        this.achievableTimes = achievableTimes;
    }

    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId, ArrayList<OneItem> conditions, long finishingCnd, long achievableTimes, long finishedTimes) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
        this.conditions = conditions;
        this.finishingCnd = finishingCnd;
        this.achievableTimes = achievableTimes;
        this.finishedTimes = finishedTimes;
    }

    /**
     * Covers every field, so writeTo's output depends only on these 24 arguments; null strings or
     * lists passed here make writeTo skip their tags.
     */
    public TaskInfo(long taskId, String taskName, String taskDesc, ArrayList<OneItem> awards, String beginTime, String endTime, long taskStatus, long taskType, String taskLogo, String conditionId, long isHot, String awardLogo, String jumpURL, String taskButton, long taskScore, String taskAwardDesc, String vipAwardValues, String conditionValues, long positionId, ArrayList<OneItem> conditions, long finishingCnd, long achievableTimes, long finishedTimes, String minimumVersion) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.awards = awards;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.taskType = taskType;
        this.taskLogo = taskLogo;
        this.conditionId = conditionId;
        this.isHot = isHot;
        this.awardLogo = awardLogo;
        this.jumpURL = jumpURL;
        this.taskButton = taskButton;
        this.taskScore = taskScore;
        this.taskAwardDesc = taskAwardDesc;
        this.vipAwardValues = vipAwardValues;
        this.conditionValues = conditionValues;
        this.positionId = positionId;
        this.conditions = conditions;
        this.finishingCnd = finishingCnd;
        this.achievableTimes = achievableTimes;
        this.finishedTimes = finishedTimes;
        this.minimumVersion = minimumVersion;
    }

    /**
     * Decodes one record by reading tags 0 to 23 in order. Every read has required set to false,
     * so an absent tag does not stop decoding and later tags are still read.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as the default for the long read, so an absent tag
        // 0 keeps what this instance held before (0 for a fresh instance).
        this.taskId = jceInputStream.read(this.taskId, 0, false);
        // String reads take no default value, so the field's empty-string initializer is not
        // passed to the stream as a fallback for a missing tag.
        this.taskName = jceInputStream.readString(1, false);
        this.taskDesc = jceInputStream.readString(2, false);
        // The shared cache_awards list is passed only so the stream can see one OneItem and build
        // elements of that type. The raw ArrayList cast matches the untyped return of this read
        // overload.
        this.awards = (ArrayList) jceInputStream.read(cache_awards, 3, false);
        this.beginTime = jceInputStream.readString(4, false);
        this.endTime = jceInputStream.readString(5, false);
        this.taskStatus = jceInputStream.read(this.taskStatus, 6, false);
        this.taskType = jceInputStream.read(this.taskType, 7, false);
        this.taskLogo = jceInputStream.readString(8, false);
        this.conditionId = jceInputStream.readString(9, false);
        this.isHot = jceInputStream.read(this.isHot, 10, false);
        this.awardLogo = jceInputStream.readString(11, false);
        this.jumpURL = jceInputStream.readString(12, false);
        this.taskButton = jceInputStream.readString(13, false);
        this.taskScore = jceInputStream.read(this.taskScore, 14, false);
        this.taskAwardDesc = jceInputStream.readString(15, false);
        this.vipAwardValues = jceInputStream.readString(16, false);
        this.conditionValues = jceInputStream.readString(17, false);
        this.positionId = jceInputStream.read(this.positionId, 18, false);
        // Uses cache_conditions as the prototype; its single OneItem comes from the static block,
        // so that block must run before any record is decoded.
        this.conditions = (ArrayList) jceInputStream.read(cache_conditions, 19, false);
        this.finishingCnd = jceInputStream.read(this.finishingCnd, 20, false);
        this.achievableTimes = jceInputStream.read(this.achievableTimes, 21, false);
        this.finishedTimes = jceInputStream.read(this.finishedTimes, 22, false);
        // Last tag read; any tags above 23 in the input are not assigned to a field.
        this.minimumVersion = jceInputStream.readString(23, false);
    }

    /**
     * Encodes the fields in tag order 0 to 23. Primitive longs are always written, while each
     * string or list is first copied to a local and written only when non-null. A null object
     * field is therefore absent on the wire, which readFrom tolerates because its reads are not
     * required.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 has no null check because a long cannot be null. For TaskInfo(7L, "x"), tag 0 is
        // written as 7 and tag 1 as "x".
        jceOutputStream.write(this.taskId, 0);
        // Reading the field once into a local means the null check and the write use the same
        // value.
        String taskName = this.taskName;
        if (taskName != null) {
            jceOutputStream.write(taskName, 1);
        }
        String taskDesc = this.taskDesc;
        if (taskDesc != null) {
            jceOutputStream.write(taskDesc, 2);
        }
        // A null awards list is skipped, so the output has no tag 3; an empty but non-null list is
        // still written under tag 3.
        ArrayList<OneItem> awards = this.awards;
        if (awards != null) {
            jceOutputStream.write(awards, 3);
        }
        String beginTime = this.beginTime;
        if (beginTime != null) {
            jceOutputStream.write(beginTime, 4);
        }
        String endTime = this.endTime;
        if (endTime != null) {
            jceOutputStream.write(endTime, 5);
        }
        // taskStatus and taskType are written whenever writeTo runs, with 0 when never set, so the
        // reader cannot tell an explicit 0 from a default.
        jceOutputStream.write(this.taskStatus, 6);
        jceOutputStream.write(this.taskType, 7);
        String taskLogo = this.taskLogo;
        if (taskLogo != null) {
            jceOutputStream.write(taskLogo, 8);
        }
        String conditionId = this.conditionId;
        if (conditionId != null) {
            jceOutputStream.write(conditionId, 9);
        }
        // Tag 10 sits between string tags and is written unconditionally, like the other longs.
        jceOutputStream.write(this.isHot, 10);
        String awardLogo = this.awardLogo;
        if (awardLogo != null) {
            jceOutputStream.write(awardLogo, 11);
        }
        String jumpURL = this.jumpURL;
        if (jumpURL != null) {
            jceOutputStream.write(jumpURL, 12);
        }
        String taskButton = this.taskButton;
        if (taskButton != null) {
            jceOutputStream.write(taskButton, 13);
        }
        jceOutputStream.write(this.taskScore, 14);
        String taskAwardDesc = this.taskAwardDesc;
        if (taskAwardDesc != null) {
            jceOutputStream.write(taskAwardDesc, 15);
        }
        String vipAwardValues = this.vipAwardValues;
        if (vipAwardValues != null) {
            jceOutputStream.write(vipAwardValues, 16);
        }
        String conditionValues = this.conditionValues;
        if (conditionValues != null) {
            jceOutputStream.write(conditionValues, 17);
        }
        // Tag 18 precedes the conditions list; keeping tags ascending in write order matches the
        // order readFrom reads them.
        jceOutputStream.write(this.positionId, 18);
        // Same null rule as awards: a null conditions list leaves tag 19 out entirely.
        ArrayList<OneItem> conditions = this.conditions;
        if (conditions != null) {
            jceOutputStream.write(conditions, 19);
        }
        // Tags 20 to 22 are written one after another with no checks; a default instance emits
        // each of them as 0.
        jceOutputStream.write(this.finishingCnd, 20);
        jceOutputStream.write(this.achievableTimes, 21);
        jceOutputStream.write(this.finishedTimes, 22);
        // Final optional string; when null, the output ends after tag 22.
        String minimumVersion = this.minimumVersion;
        if (minimumVersion != null) {
            jceOutputStream.write(minimumVersion, 23);
        }
    }

    static {
        // Gives cache_awards its single prototype element. An empty prototype list would give the
        // stream no element to copy the type from when decoding tag 3.
        cache_awards.add(new OneItem());
        // cache_conditions is created here rather than at its declaration, then given its own
        // OneItem so tags 3 and 19 use separate prototype lists.
        cache_conditions = new ArrayList<>();
        cache_conditions.add(new OneItem());
    }
}
