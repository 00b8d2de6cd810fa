/*
 * Records one bombing round as six longs: a round id, three timestamps, a triggering user id and a
 * level. Every field is always written and read under fixed tags 0 to 5 in declaration order, so
 * the layout has no optional parts. CacheBombingProgress and CacheDailyBombingProgress both nest
 * lists of these, and each keeps a default instance in its static read template.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheBombingInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uRoundId;
    public long uCompleteTimestamp;
    public long uBeginTimestamp;
    public long uEndTimestamp;
    public long uTriggerUid;
    /**
     * Any constructor that does not take uLevel sets it to 0, unlike uCurLevel in
     * CacheDailyBombingProgress, which starts at 1.
     */
    public long uLevel;

    /**
     * Each shorter constructor fills its leading parameters in declaration order and zeroes the
     * rest. For example, new CacheBombingInfo(7L, 100L) gives uRoundId 7, uCompleteTimestamp 100,
     * and 0 for the other four fields.
     */
    public CacheBombingInfo() {
        this.uRoundId = 0L;
        this.uCompleteTimestamp = 0L;
        this.uBeginTimestamp = 0L;
        this.uEndTimestamp = 0L;
        this.uTriggerUid = 0L;
        this.uLevel = 0L;
    }

    public CacheBombingInfo(long uRoundId) {
        this.uCompleteTimestamp = 0L;
        this.uBeginTimestamp = 0L;
        this.uEndTimestamp = 0L;
        this.uTriggerUid = 0L;
        this.uLevel = 0L;
        this.uRoundId = uRoundId;
    }

    public CacheBombingInfo(long uRoundId, long uCompleteTimestamp) {
        this.uBeginTimestamp = 0L;
        this.uEndTimestamp = 0L;
        this.uTriggerUid = 0L;
        this.uLevel = 0L;
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
    }

    public CacheBombingInfo(long uRoundId, long uCompleteTimestamp, long uBeginTimestamp) {
        this.uEndTimestamp = 0L;
        this.uTriggerUid = 0L;
        this.uLevel = 0L;
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
        this.uBeginTimestamp = uBeginTimestamp;
    }

    public CacheBombingInfo(long uRoundId, long uCompleteTimestamp, long uBeginTimestamp, long uEndTimestamp) {
        this.uTriggerUid = 0L;
        this.uLevel = 0L;
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
        this.uBeginTimestamp = uBeginTimestamp;
        this.uEndTimestamp = uEndTimestamp;
    }

    public CacheBombingInfo(long uRoundId, long uCompleteTimestamp, long uBeginTimestamp, long uEndTimestamp, long uTriggerUid) {
        this.uLevel = 0L;
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
        this.uBeginTimestamp = uBeginTimestamp;
        this.uEndTimestamp = uEndTimestamp;
        this.uTriggerUid = uTriggerUid;
    }

    public CacheBombingInfo(long uRoundId, long uCompleteTimestamp, long uBeginTimestamp, long uEndTimestamp, long uTriggerUid, long uLevel) {
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
        this.uBeginTimestamp = uBeginTimestamp;
        this.uEndTimestamp = uEndTimestamp;
        this.uTriggerUid = uTriggerUid;
        this.uLevel = uLevel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must match writeTo one for one. All six fields are longs, so swapping two tags
        // would exchange their values with no type error.
        this.uRoundId = jceInputStream.f(this.uRoundId, 0, false);
        this.uCompleteTimestamp = jceInputStream.f(this.uCompleteTimestamp, 1, false);
        this.uBeginTimestamp = jceInputStream.f(this.uBeginTimestamp, 2, false);
        this.uEndTimestamp = jceInputStream.f(this.uEndTimestamp, 3, false);
        this.uTriggerUid = jceInputStream.f(this.uTriggerUid, 4, false);
        this.uLevel = jceInputStream.f(this.uLevel, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No null checks are needed because every field is a primitive long, so all six tags
        // appear in every write, zeros included.
        jceOutputStream.j(this.uRoundId, 0);
        jceOutputStream.j(this.uCompleteTimestamp, 1);
        jceOutputStream.j(this.uBeginTimestamp, 2);
        jceOutputStream.j(this.uEndTimestamp, 3);
        jceOutputStream.j(this.uTriggerUid, 4);
        jceOutputStream.j(this.uLevel, 5);
    }
}
