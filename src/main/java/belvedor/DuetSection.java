/*
 * Holds one span of three long values, a start, an end and an offset, and moves them in and out
 * through readFrom and writeTo. Each value is tied to a fixed number, 0, 1 or 2, and both methods
 * use the same number for the same field.
 */
package belvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DuetSection extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iStartTime;
    public long iEndTime;
    public long uStartVoiceMusicOffset;

    /**
     * Every field starts at 0; the shorter constructors below fill values from the left and leave
     * the rest at 0.
     */
    public DuetSection() {
        this.iStartTime = 0L;
        this.iEndTime = 0L;
        this.uStartVoiceMusicOffset = 0L;
    }

    public DuetSection(long iStartTime) {
        this.iEndTime = 0L;
        this.uStartVoiceMusicOffset = 0L;
        this.iStartTime = iStartTime;
    }

    public DuetSection(long iStartTime, long iEndTime) {
        this.uStartVoiceMusicOffset = 0L;
        this.iStartTime = iStartTime;
        this.iEndTime = iEndTime;
    }

    public DuetSection(long iStartTime, long iEndTime, long uStartVoiceMusicOffset) {
        this.iStartTime = iStartTime;
        this.iEndTime = iEndTime;
        this.uStartVoiceMusicOffset = uStartVoiceMusicOffset;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iStartTime = inputStream.f(this.iStartTime, 0, false);
        this.iEndTime = inputStream.f(this.iEndTime, 1, false);
        this.uStartVoiceMusicOffset = inputStream.f(this.uStartVoiceMusicOffset, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.iStartTime, 0);
        outputStream.j(this.iEndTime, 1);
        outputStream.j(this.uStartVoiceMusicOffset, 2);
    }
}
