/*
 * Timestamped byte payload with an expired flag, passed between components as numbered Intent
 * extras: "push.count" holds the record count and each record i uses "push.time", "push.data" and
 * "push.expired" with i appended.
 */
package app.support;

import android.content.Intent;

public final class PushRecord {
    public byte[] data = null;
    public boolean expired;
    public long time = 0;

    public PushRecord(long time) {
        setTime(time);
    }

    public static PushRecord obtain() {
        return now();
    }

    public static PushRecord now() {
        return new PushRecord(System.currentTimeMillis());
    }

    /**
     * A missing count gives an empty array; for each index a missing time reads as 0, missing data
     * as null and a missing flag as false. For example a count of 2 reads push.time0 and
     * push.time1.
     */
    public static PushRecord[] fromIntent(Intent intent) {
        int count = intent.getIntExtra("push.count", 0);
        PushRecord[] records = new PushRecord[count];
        for (int i = 0; i < count; i++) {
            String suffix = String.valueOf(i);
            records[i] = now();
            // now() stamps the current time, which is then overwritten by the stored one.
            records[i].setTime(intent.getLongExtra("push.time" + suffix, 0));
            records[i].setData(intent.getByteArrayExtra("push.data" + suffix));
            records[i].setExpired(intent.getBooleanExtra("push.expired" + suffix, false));
        }
        return records;
    }

    public static void writeToIntent(Intent intent, PushRecord record) {
        // A single record is always written at index 0 with count 1, so fromIntent reads it back
        // as a one-element array.
        intent.putExtra("push.count", 1);
        intent.putExtra("push.type", 1);
        intent.putExtra("push.time0", record.getTime());
        intent.putExtra("push.data0", record.getData());
        intent.putExtra("push.expired0", record.isExpired());
    }

    public static void writeAllToIntent(Intent intent, PushRecord[] records) {
        intent.putExtra("push.count", records.length);
        for (int i = 0; i < records.length; i++) {
            intent.putExtra("push.type", 1);
            intent.putExtra("push.time" + String.valueOf(i), records[i].getTime());
            intent.putExtra("push.data" + String.valueOf(i), records[i].getData());
            intent.putExtra("push.expired" + String.valueOf(i), records[i].isExpired());
        }
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
