/*
 * Carries a PK identifier, a winner uid, a win-streak count and an end time, and serializes them
 * through the JceStruct overrides. The tags are 0 for strPKId, 1 for uWinnerUid, 2 for
 * uWinStreakTimes and 3 for uEndTime. The tag order does not follow the declaration order. The
 * class has no nested structures, so no shared static instances are needed for reading.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKWinStreakData extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uEndTime;
    public long uWinStreakTimes;
    public long uWinnerUid;
    /**
     * The field initializer runs before every constructor body. The no-argument constructor
     * therefore leaves the id empty, while the other overloads replace it, null included.
     */
    public String strPKId = "";

    public LivePKWinStreakData() {
        this.uWinnerUid = 0L;
        this.uWinStreakTimes = 0L;
        this.uEndTime = 0L;
    }

    public LivePKWinStreakData(String strPKId) {
        this.uWinnerUid = 0L;
        this.uWinStreakTimes = 0L;
        this.uEndTime = 0L;
        this.strPKId = strPKId;
    }

    /**
     * Parameters follow tag order: the id, then winner uid, then streak count, then end time.
     */
    public LivePKWinStreakData(String strPKId, long uWinnerUid) {
        this.uWinStreakTimes = 0L;
        this.uEndTime = 0L;
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
    }

    public LivePKWinStreakData(String strPKId, long uWinnerUid, long uWinStreakTimes) {
        this.uEndTime = 0L;
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
        this.uWinStreakTimes = uWinStreakTimes;
    }

    public LivePKWinStreakData(String strPKId, long uWinnerUid, long uWinStreakTimes, long uEndTime) {
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
        this.uWinStreakTimes = uWinStreakTimes;
        this.uEndTime = uEndTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Reads tags 0 to 3 in the order writeTo writes them. Each long call receives the field's
        // current value, which is 0 unless a constructor set it.
        this.strPKId = jceInputStream.y(0, false);
        this.uWinnerUid = jceInputStream.f(this.uWinnerUid, 1, false);
        this.uWinStreakTimes = jceInputStream.f(this.uWinStreakTimes, 2, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The id is written only when non-null. The three longs are always written, so a streak
        // count of 0 still appears at tag 2.
        String strPKId = this.strPKId;
        if (strPKId != null) {
            jceOutputStream.m(strPKId, 0);
        }
        jceOutputStream.j(this.uWinnerUid, 1);
        jceOutputStream.j(this.uWinStreakTimes, 2);
        jceOutputStream.j(this.uEndTime, 3);
    }
}
