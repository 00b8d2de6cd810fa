/*
 * Records a step: an int type, a title and four long time values, carried as JCE tags 0 to 5. Two
 * of the times mark the step's own start and end, and two are named for a star's arrival window.
 * Constructors take fields in tag order and zero or empty the rest, and readFrom and writeTo walk
 * the same tags in the same order. The code places no ordering rule on the time values; each is
 * stored as given.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Stepinfo extends JceStruct {
    public static int cache_eStepType;
    private static final long serialVersionUID = 0;
    public int eStepType;
    public String strTitle;
    public long uEndTime;
    public long uStarComeBeginTime;
    public long uStarComeEndTime;
    public long uStartTime;

    /**
     * A default step writes all six tags, since the title is empty rather than null and the four
     * times are 0.
     */
    public Stepinfo() {
        this.eStepType = 0;
        this.strTitle = "";
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.uStarComeBeginTime = 0;
        this.uStarComeEndTime = 0;
    }

    public Stepinfo(int eStepType) {
        this.strTitle = "";
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.uStarComeBeginTime = 0;
        this.uStarComeEndTime = 0;
        this.eStepType = eStepType;
    }

    public Stepinfo(int eStepType, String strTitle) {
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.uStarComeBeginTime = 0;
        this.uStarComeEndTime = 0;
        this.eStepType = eStepType;
        this.strTitle = strTitle;
    }

    public Stepinfo(int eStepType, String strTitle, long uStartTime) {
        this.uEndTime = 0;
        this.uStarComeBeginTime = 0;
        this.uStarComeEndTime = 0;
        this.eStepType = eStepType;
        this.strTitle = strTitle;
        this.uStartTime = uStartTime;
    }

    public Stepinfo(int eStepType, String strTitle, long uStartTime, long uEndTime) {
        this.uStarComeBeginTime = 0;
        this.uStarComeEndTime = 0;
        this.eStepType = eStepType;
        this.strTitle = strTitle;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public Stepinfo(int eStepType, String strTitle, long uStartTime, long uEndTime, long uStarComeBeginTime) {
        this.uStarComeEndTime = 0;
        this.eStepType = eStepType;
        this.strTitle = strTitle;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStarComeBeginTime = uStarComeBeginTime;
    }

    /**
     * Argument order mirrors tag order 0 to 5. Renumbering a tag would break decoding of data
     * written with the old number.
     */
    public Stepinfo(int eStepType, String strTitle, long uStartTime, long uEndTime, long uStarComeBeginTime,
            long uStarComeEndTime) {
        this.eStepType = eStepType;
        this.strTitle = strTitle;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStarComeBeginTime = uStarComeBeginTime;
        this.uStarComeEndTime = uStarComeEndTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every read is optional, and the numeric ones fall back to the current value. Read into a
        // fresh object, a partial message therefore fills only the fields it carries and leaves
        // the other numbers at 0.
        this.eStepType = jceInputStream.read(this.eStepType, 0, false);
        this.strTitle = jceInputStream.readString(1, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 2, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 3, false);
        this.uStarComeBeginTime = jceInputStream.read(this.uStarComeBeginTime, 4, false);
        this.uStarComeEndTime = jceInputStream.read(this.uStarComeEndTime, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eStepType, 0);
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 1);
        }
        // The four times are always written, even when 0; only a null title is left out.
        jceOutputStream.write(this.uStartTime, 2);
        jceOutputStream.write(this.uEndTime, 3);
        jceOutputStream.write(this.uStarComeBeginTime, 4);
        jceOutputStream.write(this.uStarComeEndTime, 5);
    }
}
