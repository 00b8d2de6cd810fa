/*
 * Holds a medal's start time, end time and a selected flag as a JCE struct under tags 0, 1 and 2.
 * The constructors telescope from none to all three fields, leaving the times at 0 and the flag at
 * true by default. readFrom and writeTo use matching tags, and since no field is a string, writeTo
 * writes all three tags every time.
 */
package jalrevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 勋章信息
 */
public class MedalInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStartTime;
    public long uEndTime;
    public boolean bHasBeenSelected;

    public MedalInfo() {
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.bHasBeenSelected = true;
    }

    public MedalInfo(long uStartTime) {
        this.uEndTime = 0L;
        this.bHasBeenSelected = true;
        this.uStartTime = uStartTime;
    }

    public MedalInfo(long uStartTime, long uEndTime) {
        this.bHasBeenSelected = true;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public MedalInfo(long uStartTime, long uEndTime, boolean bHasBeenSelected) {
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.bHasBeenSelected = bHasBeenSelected;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uStartTime = inputStream.read(this.uStartTime, 0, false);
        this.uEndTime = inputStream.read(this.uEndTime, 1, false);
        // The read passes the current flag as its fallback, so a missing tag 2 keeps the value set
        // at construction, which is true unless a constructor argument set it otherwise.
        this.bHasBeenSelected = inputStream.read(this.bHasBeenSelected, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uStartTime, 0);
        outputStream.write(this.uEndTime, 1);
        outputStream.write(this.bHasBeenSelected, 2);
    }
}
