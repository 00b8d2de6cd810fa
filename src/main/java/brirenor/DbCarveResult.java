/*
 * Carries one eleven-field result row, including totals, an average, a gift type and id, and two
 * timestamps, and converts it to and from the JCE tagged binary format as a JceStruct. Values are
 * set through the no-arg constructor or a chain of constructors that each take one more leading
 * field. writeTo encodes the fields under tags 0 to 10 in declaration order, and readFrom decodes
 * the same tags in the same ascending order. The two methods share that mapping, so renumbering a
 * tag in one without the other breaks round-trips. Data already encoded with the old numbers would
 * also stop reading correctly.
 */
package brirenor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbCarveResult extends JceStruct
{
    public static int cache_eGiftType;
    public static int cache_eStepType;
    private static final long serialVersionUID = 0L;

    /**
     * Fields map one to one onto tags 0 to 10 in declaration order. eStepType and eGiftType are
     * plain int codes that this class never checks. dAvgCarve is stored as given: nothing here
     * derives it from uTotalCarve or uTotalUser.
     */
    public long uId;
    public long uActivityId;
    public int eStepType;
    public String strDate;
    public long uTotalCarve;
    public double dAvgCarve;
    public long uTotalUser;
    public int eGiftType;
    public long uGiftId;
    public long uCTime;
    public long uUTime;

    /**
     * Every field starts at zero, 0.0 or the empty string, so strDate is non-null and tag 3 is
     * written for a fresh instance.
     */
    public DbCarveResult() {
        this.uId = 0L;
        this.uActivityId = 0L;
        this.eStepType = 0;
        this.strDate = "";
        this.uTotalCarve = 0L;
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
    }

    /**
     * Each shorter constructor sets only its leading arguments and resets every later field to the
     * no-arg defaults. For example, new DbCarveResult(5L, 8L) has uActivityId 8, eStepType 0 and
     * strDate "".
     */
    public DbCarveResult(final long uId) {
        this.uActivityId = 0L;
        this.eStepType = 0;
        this.strDate = "";
        this.uTotalCarve = 0L;
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
    }

    public DbCarveResult(final long uId, final long uActivityId) {
        this.eStepType = 0;
        this.strDate = "";
        this.uTotalCarve = 0L;
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType) {
        this.strDate = "";
        this.uTotalCarve = 0L;
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
    }

    /**
     * A null strDate passed here or in any longer constructor is kept. writeTo then omits tag 3
     * instead of writing an empty string.
     */
    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate) {
        this.uTotalCarve = 0L;
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve) {
        this.dAvgCarve = 0.0;
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve) {
        this.uTotalUser = 0L;
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve, final long uTotalUser) {
        this.eGiftType = 0;
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
        this.uTotalUser = uTotalUser;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve, final long uTotalUser, final int eGiftType) {
        this.uGiftId = 0L;
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
        this.uTotalUser = uTotalUser;
        this.eGiftType = eGiftType;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve, final long uTotalUser, final int eGiftType, final long uGiftId) {
        this.uCTime = 0L;
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
        this.uTotalUser = uTotalUser;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    /**
     * uCTime is set from this ten-argument form onward, while uUTime stays 0 unless the
     * eleven-argument constructor is used.
     */
    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve, final long uTotalUser, final int eGiftType, final long uGiftId, final long uCTime) {
        this.uUTime = 0L;
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
        this.uTotalUser = uTotalUser;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uCTime = uCTime;
    }

    public DbCarveResult(final long uId, final long uActivityId, final int eStepType, final String strDate, final long uTotalCarve, final double dAvgCarve, final long uTotalUser, final int eGiftType, final long uGiftId, final long uCTime, final long uUTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDate = strDate;
        this.uTotalCarve = uTotalCarve;
        this.dAvgCarve = dAvgCarve;
        this.uTotalUser = uTotalUser;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.uCTime = uCTime;
        this.uUTime = uUTime;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 1, false);
        this.eStepType = jceInputStream.read(this.eStepType, 2, false);
        // readString receives no current value to fall back on, unlike the numeric reads around
        // it.
        this.strDate = jceInputStream.readString(3, false);
        this.uTotalCarve = jceInputStream.read(this.uTotalCarve, 4, false);
        // Tag 5 is read through the double overload, so any other code that encodes or decodes
        // this struct must treat tag 5 as a double as well.
        this.dAvgCarve = jceInputStream.read(this.dAvgCarve, 5, false);
        this.uTotalUser = jceInputStream.read(this.uTotalUser, 6, false);
        this.eGiftType = jceInputStream.read(this.eGiftType, 7, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 8, false);
        this.uCTime = jceInputStream.read(this.uCTime, 9, false);
        this.uUTime = jceInputStream.read(this.uUTime, 10, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uActivityId, 1);
        jceOutputStream.write(this.eStepType, 2);
        // A null strDate is skipped, so tag 3 is absent from the output. Reading that output back
        // goes through readString's missing-tag path for strDate.
        if (this.strDate != null) {
            jceOutputStream.write(this.strDate, 3);
        }
        jceOutputStream.write(this.uTotalCarve, 4);
        // dAvgCarve is written as a double, which fits the double read of tag 5 in readFrom.
        jceOutputStream.write(this.dAvgCarve, 5);
        jceOutputStream.write(this.uTotalUser, 6);
        jceOutputStream.write(this.eGiftType, 7);
        jceOutputStream.write(this.uGiftId, 8);
        jceOutputStream.write(this.uCTime, 9);
        jceOutputStream.write(this.uUTime, 10);
    }
}
