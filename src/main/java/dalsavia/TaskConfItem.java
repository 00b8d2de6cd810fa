/*
 * Describes one task configuration of nine fields and carries it through the JCE tagged format at
 * tags 0 through 8. The fields are an int id, a name and a description string, a type and a
 * condition id, a step count, chance and luck amounts, and a chance type. Constructors set a
 * leading run of fields from their arguments and default the rest. readFrom and writeTo pair each
 * field with one tag, so they must be edited together.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskConfItem extends JceStruct {
    private static final long serialVersionUID = 0;

    public int iTaskId;
    public String strName;
    public String strDesc;
    public int iTaskType;
    public int iConditionId;
    /**
     * uStep is the one field whose default is not zero or empty: every constructor that does not
     * take it sets it to 1.
     */
    public long uStep;
    public long uChanceNum;
    public long uLuckValue;
    public int iChanceType;

    /**
     * Defaults: both strings become "", uStep becomes 1 and all other numbers 0.
     */
    public TaskConfItem() {
        this.iTaskId = 0;
        this.strName = "";
        this.strDesc = "";
        this.iTaskType = 0;
        this.iConditionId = 0;
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
    }

    public TaskConfItem(int iTaskId) {
        this.strName = "";
        this.strDesc = "";
        this.iTaskType = 0;
        this.iConditionId = 0;
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
    }

    /**
     * A null strName is stored as given; writeTo later skips tag 1 for it.
     */
    public TaskConfItem(int iTaskId, String strName) {
        this.strDesc = "";
        this.iTaskType = 0;
        this.iConditionId = 0;
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc) {
        this.iTaskType = 0;
        this.iConditionId = 0;
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType) {
        this.iConditionId = 0;
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType, int iConditionId) {
        this.uStep = 1;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.iConditionId = iConditionId;
    }

    /**
     * From this constructor on, uStep comes from the caller; for example, new TaskConfItem(3, "a",
     * "b", 0, 2, 5) gives uStep 5, while uChanceNum, uLuckValue and iChanceType stay 0.
     */
    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType, int iConditionId, long uStep) {
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.iConditionId = iConditionId;
        this.uStep = uStep;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType, int iConditionId, long uStep, long uChanceNum) {
        this.uLuckValue = 0;
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.iConditionId = iConditionId;
        this.uStep = uStep;
        this.uChanceNum = uChanceNum;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType, int iConditionId, long uStep, long uChanceNum, long uLuckValue) {
        this.iChanceType = 0;
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.iConditionId = iConditionId;
        this.uStep = uStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
    }

    public TaskConfItem(int iTaskId, String strName, String strDesc, int iTaskType, int iConditionId, long uStep, long uChanceNum, long uLuckValue, int iChanceType) {
        this.iTaskId = iTaskId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iTaskType = iTaskType;
        this.iConditionId = iConditionId;
        this.uStep = uStep;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
        this.iChanceType = iChanceType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Ints and longs are read with their current value and tag; the two strings at tags 1 and
        // 2 are read with their tag only.
        this.iTaskId = jceInputStream.e(this.iTaskId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.strDesc = jceInputStream.y(2, false);
        this.iTaskType = jceInputStream.e(this.iTaskType, 3, false);
        this.iConditionId = jceInputStream.e(this.iConditionId, 4, false);
        // uStep is read at tag 5 together with its current value, which on a freshly built object
        // is the default 1.
        this.uStep = jceInputStream.f(this.uStep, 5, false);
        this.uChanceNum = jceInputStream.f(this.uChanceNum, 6, false);
        this.uLuckValue = jceInputStream.f(this.uLuckValue, 7, false);
        this.iChanceType = jceInputStream.e(this.iChanceType, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iTaskId at tag 0 is always written, including the default 0.
        jceOutputStream.i(this.iTaskId, 0);
        String str = this.strName;
        // Null strings are left out, so a record with a null name has no tag 1 in its encoding;
        // the same holds for strDesc at tag 2.
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        String str2 = this.strDesc;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        // The six numeric fields that follow are primitives and are always written, so uStep is
        // sent even when it is left at 1.
        jceOutputStream.i(this.iTaskType, 3);
        jceOutputStream.i(this.iConditionId, 4);
        jceOutputStream.j(this.uStep, 5);
        jceOutputStream.j(this.uChanceNum, 6);
        jceOutputStream.j(this.uLuckValue, 7);
        jceOutputStream.i(this.iChanceType, 8);
    }
}
