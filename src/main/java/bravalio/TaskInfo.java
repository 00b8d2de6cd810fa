/*
 * Carries one task record (id, name, description, type, a nested TaskCondition, status, finish
 * count, image, coin amount, jump link and show position) and converts it to and from the JCE
 * tagged binary format. readFrom and writeTo use the same tag numbers, 0 through 10, one per field
 * in declaration order, so a record written by writeTo reads back with the same fields.
 * Constructors fill a leading subset of fields from their arguments and leave the rest at "", 0 or
 * null. The nested condition is decoded through the shared static template cache_stTaskCondition.
 */
package bravalio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Every field is public and mutable, so callers may set values directly as well as through the
 * constructors. readFrom uses the current numeric values as fallbacks, so reading into a freshly
 * default-constructed instance gives 0 for any absent numeric tag.
 */
public class TaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance: readFrom hands it to the stream as the type to decode
     * for tag 4, so changing it affects decoding in all TaskInfo objects.
     */
    public static TaskCondition cache_stTaskCondition = new TaskCondition();
    public static int cache_uTaskStatus = 0;

    public int uTaskId;
    public String strTaskName;
    public String strTaskDec;
    public long uTaskType;
    /**
     * Null unless a constructor or readFrom sets it; writeTo leaves tag 4 out entirely while it is
     * null.
     */
    public TaskCondition stTaskCondition;
    public int uTaskStatus;
    public long uUserFinishNum;
    public String strTaskImg;
    public long uTaskCoin;
    public String strJumpUrl;
    public long uTaskShowPosition;

    /**
     * Strings start as "" rather than null, so a fresh instance still writes tags 1, 2, 7 and 9;
     * only stTaskCondition starts null.
     */
    public TaskInfo() {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
    }

    /**
     * Each shorter constructor first resets all eleven fields to their defaults and then
     * overwrites the leading ones with its arguments, in declaration order. For example, new
     * TaskInfo(5, "Sign in") leaves uTaskId 5, strTaskName "Sign in", strTaskDec "",
     * stTaskCondition null and every number 0.
     */
    public TaskInfo(int uTaskId) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
    }

    public TaskInfo(int uTaskId, String strTaskName) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
    }

    /**
     * A null stTaskCondition argument is stored as is, which later keeps tag 4 out of the encoded
     * output.
     */
    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus, long uUserFinishNum) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
        this.uUserFinishNum = uUserFinishNum;
    }

    /**
     * String arguments are stored without checking; passing null here, or to any other
     * constructor, makes writeTo omit that tag instead of writing "".
     */
    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus, long uUserFinishNum, String strTaskImg) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
        this.uUserFinishNum = uUserFinishNum;
        this.strTaskImg = strTaskImg;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus, long uUserFinishNum, String strTaskImg, long uTaskCoin) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
        this.uUserFinishNum = uUserFinishNum;
        this.strTaskImg = strTaskImg;
        this.uTaskCoin = uTaskCoin;
    }

    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus, long uUserFinishNum, String strTaskImg, long uTaskCoin, String strJumpUrl) {
        this.uTaskId = 0;
        this.strTaskName = "";
        this.strTaskDec = "";
        this.uTaskType = 0;
        this.stTaskCondition = null;
        this.uTaskStatus = 0;
        this.uUserFinishNum = 0;
        this.strTaskImg = "";
        this.uTaskCoin = 0;
        this.strJumpUrl = "";
        this.uTaskShowPosition = 0;
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
        this.uUserFinishNum = uUserFinishNum;
        this.strTaskImg = strTaskImg;
        this.uTaskCoin = uTaskCoin;
        this.strJumpUrl = strJumpUrl;
    }

    /**
     * Assigns all eleven fields directly with no default pass first, since every value is
     * supplied.
     */
    public TaskInfo(int uTaskId, String strTaskName, String strTaskDec, long uTaskType, TaskCondition stTaskCondition, int uTaskStatus, long uUserFinishNum, String strTaskImg, long uTaskCoin, String strJumpUrl, long uTaskShowPosition) {
        this.uTaskId = uTaskId;
        this.strTaskName = strTaskName;
        this.strTaskDec = strTaskDec;
        this.uTaskType = uTaskType;
        this.stTaskCondition = stTaskCondition;
        this.uTaskStatus = uTaskStatus;
        this.uUserFinishNum = uUserFinishNum;
        this.strTaskImg = strTaskImg;
        this.uTaskCoin = uTaskCoin;
        this.strJumpUrl = strJumpUrl;
        this.uTaskShowPosition = uTaskShowPosition;
    }

    /**
     * Reads tags 0 to 10, all optional (the false argument means not required). Numeric reads pass
     * the current field value as the fallback, so an absent tag keeps what the object already
     * held. The string reads take no fallback, so those fields take whatever readString returns
     * for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTaskId = jceInputStream.read(this.uTaskId, 0, false);
        this.strTaskName = jceInputStream.readString(1, false);
        this.strTaskDec = jceInputStream.readString(2, false);
        this.uTaskType = jceInputStream.read(this.uTaskType, 3, false);
        // Decodes tag 4 using the shared static template rather than this.stTaskCondition as the
        // type to read, then casts the result back to TaskCondition.
        this.stTaskCondition = (TaskCondition) jceInputStream.read(cache_stTaskCondition, 4, false);
        this.uTaskStatus = jceInputStream.read(this.uTaskStatus, 5, false);
        this.uUserFinishNum = jceInputStream.read(this.uUserFinishNum, 6, false);
        this.strTaskImg = jceInputStream.readString(7, false);
        this.uTaskCoin = jceInputStream.read(this.uTaskCoin, 8, false);
        this.strJumpUrl = jceInputStream.readString(9, false);
        this.uTaskShowPosition = jceInputStream.read(this.uTaskShowPosition, 10, false);
    }

    /**
     * Writes fields in tag order 0 to 10. The seven numeric fields are always written, even when
     * 0. The four strings and the nested condition are written only when non-null, so a reader
     * sees those tags as absent. For example, an object built with new TaskInfo(5, "Sign in")
     * emits tags 0 to 3 and 5 to 10, but not 4.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTaskId, 0);
        // Reads the field once into a local, so the null check and the write use the same
        // reference.
        String strTaskName = this.strTaskName;
        if (strTaskName != null) {
            jceOutputStream.write(strTaskName, 1);
        }
        String strTaskDec = this.strTaskDec;
        if (strTaskDec != null) {
            jceOutputStream.write(strTaskDec, 2);
        }
        jceOutputStream.write(this.uTaskType, 3);
        TaskCondition taskCondition = this.stTaskCondition;
        if (taskCondition != null) {
            jceOutputStream.write(taskCondition, 4);
        }
        jceOutputStream.write(this.uTaskStatus, 5);
        jceOutputStream.write(this.uUserFinishNum, 6);
        String strTaskImg = this.strTaskImg;
        if (strTaskImg != null) {
            jceOutputStream.write(strTaskImg, 7);
        }
        jceOutputStream.write(this.uTaskCoin, 8);
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.write(strJumpUrl, 9);
        }
        // The tag numbers here and in readFrom must change together, or a field written under one
        // tag is read back into a different field.
        jceOutputStream.write(this.uTaskShowPosition, 10);
    }
}
