/*
 * Holds a chance-limit flag, a remaining count, two int statuses and an online time, encoded as
 * JCE tags 0 to 4, with every field always written. It shares the flag at tag 0 with TaskLimit but
 * puts the remaining count at tag 1 rather than 2. The two encodings are therefore not
 * interchangeable.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskState extends JceStruct {
    public static int cache_eDoneStatus;
    public static int cache_eOnlineStatus;
    private static final long serialVersionUID = 0;
    public int eDoneStatus;
    public int eOnlineStatus;
    /**
     * These initializers run before every constructor body, which is how the no-arg constructor
     * gets true, 0 and 0 without setting them itself; the other constructors reassign them.
     */
    public boolean bIsLimitChances = true;
    public long uLeftChance = 0;
    public long uOnlineTime = 0;

    public TaskState() {
        this.eDoneStatus = 0;
        this.eOnlineStatus = 0;
    }

    /**
     * Each longer constructor takes the fields in tag order 0 to 4 and resets the remaining ones
     * to 0.
     */
    public TaskState(boolean bIsLimitChances) {
        this.uLeftChance = 0;
        this.eDoneStatus = 0;
        this.eOnlineStatus = 0;
        this.uOnlineTime = 0;
        this.bIsLimitChances = bIsLimitChances;
    }

    public TaskState(boolean bIsLimitChances, long uLeftChance) {
        this.eDoneStatus = 0;
        this.eOnlineStatus = 0;
        this.uOnlineTime = 0;
        this.bIsLimitChances = bIsLimitChances;
        this.uLeftChance = uLeftChance;
    }

    public TaskState(boolean bIsLimitChances, long uLeftChance, int eDoneStatus) {
        this.eOnlineStatus = 0;
        this.uOnlineTime = 0;
        this.bIsLimitChances = bIsLimitChances;
        this.uLeftChance = uLeftChance;
        this.eDoneStatus = eDoneStatus;
    }

    public TaskState(boolean bIsLimitChances, long uLeftChance, int eDoneStatus, int eOnlineStatus) {
        this.uOnlineTime = 0;
        this.bIsLimitChances = bIsLimitChances;
        this.uLeftChance = uLeftChance;
        this.eDoneStatus = eDoneStatus;
        this.eOnlineStatus = eOnlineStatus;
    }

    public TaskState(boolean bIsLimitChances, long uLeftChance, int eDoneStatus, int eOnlineStatus, long uOnlineTime) {
        this.bIsLimitChances = bIsLimitChances;
        this.uLeftChance = uLeftChance;
        this.eDoneStatus = eDoneStatus;
        this.eOnlineStatus = eOnlineStatus;
        this.uOnlineTime = uOnlineTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow tag order and fall back to current values. A message carrying only tag 0
        // therefore leaves the remaining count, the statuses and the online time at whatever the
        // object already held.
        this.bIsLimitChances = jceInputStream.read(this.bIsLimitChances, 0, false);
        this.uLeftChance = jceInputStream.read(this.uLeftChance, 1, false);
        this.eDoneStatus = jceInputStream.read(this.eDoneStatus, 2, false);
        this.eOnlineStatus = jceInputStream.read(this.eOnlineStatus, 3, false);
        this.uOnlineTime = jceInputStream.read(this.uOnlineTime, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsLimitChances, 0);
        jceOutputStream.write(this.uLeftChance, 1);
        jceOutputStream.write(this.eDoneStatus, 2);
        jceOutputStream.write(this.eOnlineStatus, 3);
        jceOutputStream.write(this.uOnlineTime, 4);
    }
}
