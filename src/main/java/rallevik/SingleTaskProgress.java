/*
 * Tracks progress on one task: a task type code, a current count and an achieved marker held as a
 * long, encoded with JCE. On the wire the order is eTasktype (tag 0), uCurNum (tag 1) and
 * uIsAchieved (tag 2), which differs from the declaration order.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SingleTaskProgress extends JceStruct {
    public static int cache_eTasktype;
    private static final long serialVersionUID = 0;
    public long uCurNum;
    /**
     * Held as a long rather than a boolean; the code here places no limit on its value, so
     * anything other than 0 or 1 is carried through as is.
     */
    public long uIsAchieved;
    public int eTasktype;

    public SingleTaskProgress() {
        this.eTasktype = 0;
        this.uCurNum = 0L;
        this.uIsAchieved = 0L;
    }

    public SingleTaskProgress(int eTasktype) {
        this.uCurNum = 0L;
        this.uIsAchieved = 0L;
        this.eTasktype = eTasktype;
    }

    public SingleTaskProgress(int eTasktype, long uCurNum) {
        this.uIsAchieved = 0L;
        this.eTasktype = eTasktype;
        this.uCurNum = uCurNum;
    }

    public SingleTaskProgress(int eTasktype, long uCurNum, long uIsAchieved) {
        this.eTasktype = eTasktype;
        this.uCurNum = uCurNum;
        this.uIsAchieved = uIsAchieved;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the current value when its tag is missing, so the defaults set
        // by the constructor survive partial input.
        this.eTasktype = jceInputStream.read(this.eTasktype, 0, false);
        this.uCurNum = jceInputStream.read(this.uCurNum, 1, false);
        this.uIsAchieved = jceInputStream.read(this.uIsAchieved, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The write order must match the tags used in readFrom; all three values are written even
        // when they are 0.
        jceOutputStream.write(this.eTasktype, 0);
        jceOutputStream.write(this.uCurNum, 1);
        jceOutputStream.write(this.uIsAchieved, 2);
    }
}
