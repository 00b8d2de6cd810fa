/*
 * Holds one six-field row (three long ids, an int step-type code, a day string and a time) and
 * converts it to and from the JCE tagged binary format by extending JceStruct. Callers fill it
 * through the no-arg or telescoping constructors. writeTo then emits each field under a fixed tag
 * from 0 to 5, and readFrom reads the same tags back. Both methods must keep the same tag-to-field
 * mapping, or encoded data will not round-trip.
 */
package brirenor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbCarveRecord extends JceStruct
{
    public static int cache_eStepType;
    private static final long serialVersionUID = 0L;

    public long uId;
    public long uUid;
    public long uActivityId;
    public int eStepType;
    public String strDay;
    public long uTime;

    /**
     * Every field starts at zero or the empty string, so a fresh instance written at once emits
     * all six tags, tag 4 included.
     */
    public DbCarveRecord() {
        this.uId = 0L;
        this.uUid = 0L;
        this.uActivityId = 0L;
        this.eStepType = 0;
        this.strDay = "";
        this.uTime = 0L;
    }

    /**
     * Each longer constructor sets its leading arguments and gives the rest the same defaults as
     * the no-arg form; a null strDay passed in is stored as is.
     */
    public DbCarveRecord(final long uId) {
        this.uUid = 0L;
        this.uActivityId = 0L;
        this.eStepType = 0;
        this.strDay = "";
        this.uTime = 0L;
        this.uId = uId;
    }

    public DbCarveRecord(final long uId, final long uUid) {
        this.uActivityId = 0L;
        this.eStepType = 0;
        this.strDay = "";
        this.uTime = 0L;
        this.uId = uId;
        this.uUid = uUid;
    }

    public DbCarveRecord(final long uId, final long uUid, final long uActivityId) {
        this.eStepType = 0;
        this.strDay = "";
        this.uTime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
    }

    public DbCarveRecord(final long uId, final long uUid, final long uActivityId, final int eStepType) {
        this.strDay = "";
        this.uTime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
    }

    public DbCarveRecord(final long uId, final long uUid, final long uActivityId, final int eStepType, final String strDay) {
        this.uTime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
    }

    public DbCarveRecord(final long uId, final long uUid, final long uActivityId, final int eStepType, final String strDay, final long uTime) {
        this.uId = uId;
        this.uUid = uUid;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.strDay = strDay;
        this.uTime = uTime;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 2, false);
        this.eStepType = jceInputStream.read(this.eStepType, 3, false);
        this.strDay = jceInputStream.readString(4, false);
        this.uTime = jceInputStream.read(this.uTime, 5, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.uActivityId, 2);
        jceOutputStream.write(this.eStepType, 3);
        // A null strDay is skipped, so tag 4 is simply left out of the output.
        if (this.strDay != null) {
            jceOutputStream.write(this.strDay, 4);
        }
        jceOutputStream.write(this.uTime, 5);
    }
}
