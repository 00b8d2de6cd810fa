/*
 * Holds one task's progress record as a JceStruct whose fifteen public fields map to tags 0
 * through 14. Callers build it with the telescoping constructors or by setting fields directly.
 * writeTo then emits each field under its tag, and readFrom refills the fields from the same tags
 * in the same order. Each field's tag must stay identical in both methods, because the tag is the
 * only link between a written value and the field that receives it on read. No method here checks
 * or relates field values to one another.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Fields are public and mutable with no accessors, so any holder of an instance can change them
 * between a read and a later write.
 */
public class TaskProgress extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Tag 0; every field starts at a zero-like default, so an instance can be written straight
     * after the no-argument constructor.
     */
    public int iTaskId = 0;
    /**
     * Starts as the empty string rather than null, so writeTo emits tag 1 unless a caller or a
     * constructor sets it to null; strDesc works the same way with tag 2.
     */
    public String strName = "";
    public String strDesc = "";
    public int iTaskType = 0;
    public boolean bDone = false;
    /**
     * Nothing in this class keeps iCurrentStep between 0 and iTotalStep or ties bDone to either
     * value; each is stored and written as given.
     */
    public int iCurrentStep = 0;
    public int iTotalStep = 0;
    /**
     * Tags 7 to 11 hold Java signed longs, and no code here rejects a negative value.
     */
    public long uChanceNum = 0;
    public long uLuckValue = 0;
    public long uObtainedChance = 0;
    public long uObtainedLuck = 0;
    public long uUpdateTs = 0;
    public int iConditionId = 0;
    public long uConfChanceNum = 0;
    public long uConfLuckValue = 0;

    /**
     * Leaves every field at its declared default.
     */
    public TaskProgress() {
    }

    /**
     * Each constructor below adds the next field in declaration order and leaves the rest at their
     * defaults. For example, TaskProgress(7, "x") gives strDesc "" and every numeric field 0, so
     * writeTo still emits tags 2 to 14 with those defaults.
     */
    public TaskProgress(int iTaskId) {
        this.iTaskId = iTaskId;
    }

    public TaskProgress(int iTaskId, String strName) {
        this.iTaskId = iTaskId;
        this.strName = strName;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance, long uObtainedLuck) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
        this.uObtainedLuck = uObtainedLuck;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance, long uObtainedLuck, long uUpdateTs) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
        this.uObtainedLuck = uObtainedLuck;
        this.uUpdateTs = uUpdateTs;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance, long uObtainedLuck, long uUpdateTs, int iConditionId) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
        this.uObtainedLuck = uObtainedLuck;
        this.uUpdateTs = uUpdateTs;
        this.iConditionId = iConditionId;
    }

    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance, long uObtainedLuck, long uUpdateTs, int iConditionId, long uConfChanceNum) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
        this.uObtainedLuck = uObtainedLuck;
        this.uUpdateTs = uUpdateTs;
        this.iConditionId = iConditionId;
        this.uConfChanceNum = uConfChanceNum;
    }

    /**
     * Sets all fifteen fields; the argument order matches both declaration order and tag order 0
     * to 14.
     */
    public TaskProgress(int iTaskId, String strName, String strDesc, int iTaskType, boolean bDone, int iCurrentStep, int iTotalStep, long uChanceNum, long uLuckValue, long uObtainedChance, long uObtainedLuck, long uUpdateTs, int iConditionId, long uConfChanceNum, long uConfLuckValue) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.bDone = bDone;
        this.iCurrentStep = iCurrentStep;
        this.iTotalStep = iTotalStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.uObtainedChance = uObtainedChance;
        this.uObtainedLuck = uObtainedLuck;
        this.uUpdateTs = uUpdateTs;
        this.iConditionId = iConditionId;
        this.uConfChanceNum = uConfChanceNum;
        this.uConfLuckValue = uConfLuckValue;
    }

    /**
     * Assigns every field from the call for its tag, in ascending tag order 0 to 14; every call
     * here passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric and boolean reads pass the field's current value as the first argument, so the
        // defaults or constructor values are what those calls receive for each tag.
        this.iTaskId = jceInputStream.e(this.iTaskId, 0, false);
        // String reads take only the tag and the flag, with no current value passed in, unlike the
        // numeric fields.
        this.strName = jceInputStream.y(1, false);
        this.strDesc = jceInputStream.y(2, false);
        this.iTaskType = jceInputStream.e(this.iTaskType, 3, false);
        this.bDone = jceInputStream.j(this.bDone, 4, false);
        this.iCurrentStep = jceInputStream.e(this.iCurrentStep, 5, false);
        this.iTotalStep = jceInputStream.e(this.iTotalStep, 6, false);
        // Tags 7 to 11 use one call for long fields, while tags 5 and 6 use the int call; changing
        // a field's type means changing its call here and in writeTo.
        this.uChanceNum = jceInputStream.f(this.uChanceNum, 7, false);
        this.uLuckValue = jceInputStream.f(this.uLuckValue, 8, false);
        this.uObtainedChance = jceInputStream.f(this.uObtainedChance, 9, false);
        this.uObtainedLuck = jceInputStream.f(this.uObtainedLuck, 10, false);
        this.uUpdateTs = jceInputStream.f(this.uUpdateTs, 11, false);
        this.iConditionId = jceInputStream.e(this.iConditionId, 12, false);
        this.uConfChanceNum = jceInputStream.f(this.uConfChanceNum, 13, false);
        this.uConfLuckValue = jceInputStream.f(this.uConfLuckValue, 14, false);
    }

    /**
     * Emits fields in the same ascending tag order as readFrom; the two strings are the only
     * fields that can be skipped.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iTaskId, 0);
        // The field is read once into a local, so the null test and the write see the same
        // reference.
        String str = this.strName;
        // A null strName makes no call for tag 1 at all, rather than writing a placeholder.
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        String str2 = this.strDesc;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        // Primitive fields cannot be null, so tags 0 and 3 to 14 are written on every call.
        jceOutputStream.i(this.iTaskType, 3);
        jceOutputStream.q(this.bDone, 4);
        jceOutputStream.i(this.iCurrentStep, 5);
        jceOutputStream.i(this.iTotalStep, 6);
        // The long write call covers tags 7 to 11, 13 and 14, and the int call covers tags 0, 3,
        // 5, 6 and 12.
        jceOutputStream.j(this.uChanceNum, 7);
        jceOutputStream.j(this.uLuckValue, 8);
        jceOutputStream.j(this.uObtainedChance, 9);
        jceOutputStream.j(this.uObtainedLuck, 10);
        jceOutputStream.j(this.uUpdateTs, 11);
        jceOutputStream.i(this.iConditionId, 12);
        jceOutputStream.j(this.uConfChanceNum, 13);
        jceOutputStream.j(this.uConfLuckValue, 14);
    }
}
