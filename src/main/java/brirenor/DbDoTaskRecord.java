/*
 * Holds one record of eleven fields, eight longs, two ints and a string, encoded as a JCE struct
 * under tags 0 through 10 in declaration order. readFrom and writeTo walk the tags in the same
 * sequence, so a field's tag must change on both sides together. Constructors take a leading run
 * of the fields in order. Each one resets every field to 0 or "" first and then assigns its
 * arguments, except the full one, which assigns all eleven directly. Every read passes false after
 * the tag, and only strDay is null-checked on writing.
 */
package brirenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbDoTaskRecord extends JceStruct {
    public static int cache_eGiftType;
    public static int cache_eStepType;
    private static final long serialVersionUID = 0L;
    public long uId;
    public long uUid;
    public long uActivityId;
    public int eStepType;
    public String strDay;
    public int eGiftType;
    public long uGiftId;
    public long uGotValue;
    public long uDoneTime;
    public long uTaskType;
    public long uTime;

    /**
     * In the no-argument form every long and int field is 0 and strDay is "". The partial
     * constructors start from these same defaults.
     */
    public DbDoTaskRecord() {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
    }

    /**
     * Sets uId only; for example, new DbDoTaskRecord(5) gives uId 5 with the other ten fields at
     * their defaults.
     */
    public DbDoTaskRecord(long uId) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
    }

    /**
     * Two ids fill uId and then uUid, so new DbDoTaskRecord(5, 9) leaves uActivityId and every
     * later field at its default.
     */
    public DbDoTaskRecord(long uId, long uUid) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
    }

    public DbDoTaskRecord(long uId, long uUid, long uActivityId) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
    }

    /**
     * eStepType is a plain int with no range check, so any value, including a negative one, is
     * stored and later written at tag 3.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
    }

    /**
     * A null strDay is stored as given. writeTo then leaves out tag 4 and still writes the other
     * ten tags.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
    }

    /**
     * Like eStepType, eGiftType is stored unchecked and goes out at tag 5.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
    }

    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType, long uGiftId) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    /**
     * Arguments fill fields in declaration order, so with eight values uDoneTime, uTaskType and
     * uTime remain 0.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType, long uGiftId, long uGotValue) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uGotValue = uGotValue;
    }

    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType, long uGiftId, long uGotValue, long uDoneTime) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uGotValue = uGotValue;
        this.uDoneTime = uDoneTime;
    }

    /**
     * The ten-argument form leaves only uTime at 0.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType, long uGiftId, long uGotValue, long uDoneTime, long uTaskType) {
        this.uId = 0;
        this.uUid = 0;
        this.uActivityId = 0;
        this.eStepType = 0;
        this.strDay = "";
        this.eGiftType = 0;
        this.uGiftId = 0;
        this.uGotValue = 0;
        this.uDoneTime = 0;
        this.uTaskType = 0;
        this.uTime = 0;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uGotValue = uGotValue;
        this.uDoneTime = uDoneTime;
        this.uTaskType = uTaskType;
    }

    /**
     * The full form assigns all eleven fields straight from its arguments. It needs no reset step
     * because no field is left at a default.
     */
    public DbDoTaskRecord(long uId, long uUid, long uActivityId, int eStepType, String strDay, int eGiftType, long uGiftId, long uGotValue, long uDoneTime, long uTaskType, long uTime) {
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uGotValue = uGotValue;
        this.uDoneTime = uDoneTime;
        this.uTaskType = uTaskType;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read hands in the field's current value with its tag, so calling readFrom on a
        // constructed object passes that object's values. Tags run from 0 to 10, exactly as in
        // writeTo.
        this.uId = jceInputStream.f(this.uId, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uActivityId = jceInputStream.f(this.uActivityId, 2, false);
        // Both int fields, eStepType at 3 and eGiftType at 5, are read through e, while the long
        // fields go through f.
        this.eStepType = jceInputStream.e(this.eStepType, 3, false);
        // strDay is the only read that does not take the field's current value as an argument.
        this.strDay = jceInputStream.y(4, false);
        this.eGiftType = jceInputStream.e(this.eGiftType, 5, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 6, false);
        this.uGotValue = jceInputStream.f(this.uGotValue, 7, false);
        this.uDoneTime = jceInputStream.f(this.uDoneTime, 8, false);
        this.uTaskType = jceInputStream.f(this.uTaskType, 9, false);
        this.uTime = jceInputStream.f(this.uTime, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Write order mirrors readFrom tag for tag; the ints go through i and the longs through j.
        jceOutputStream.j(this.uId, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uActivityId, 2);
        jceOutputStream.i(this.eStepType, 3);
        // strDay is copied to a local, and tag 4 is written only when it is non-null. Every other
        // field is passed to the stream unconditionally.
        String str = this.strDay;
        if (str != null) {
            jceOutputStream.m(str, 4);
        }
        // eGiftType follows at tag 5 whether or not tag 4 was written.
        jceOutputStream.i(this.eGiftType, 5);
        jceOutputStream.j(this.uGiftId, 6);
        jceOutputStream.j(this.uGotValue, 7);
        jceOutputStream.j(this.uDoneTime, 8);
        jceOutputStream.j(this.uTaskType, 9);
        jceOutputStream.j(this.uTime, 10);
    }
}
