/*
 * Carries current progress counters as a JCE struct made of four long values under tags 0 to 3. It
 * mirrors the counter fields of TaskTarget, but its stars field is named uCurStars and its
 * intimacy count sits at tag 3 instead of tag 4. No field can be null, so writeTo always emits all
 * four tags.
 */
package lanrotec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TaskProgress extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uCurStars = 0L;

    public long uDiamondNum = 0L;

    public long uLiveMinutes = 0L;

    public long uIntimacyNum = 0L;

    public TaskProgress() {
    }

    public TaskProgress(long uCurStars) {
        this.uCurStars = uCurStars;
    }

    public TaskProgress(long uCurStars, long uDiamondNum) {
        this.uCurStars = uCurStars;
        this.uDiamondNum = uDiamondNum;
    }

    public TaskProgress(long uCurStars, long uDiamondNum, long uLiveMinutes) {
        this.uCurStars = uCurStars;
        this.uDiamondNum = uDiamondNum;
        this.uLiveMinutes = uLiveMinutes;
    }

    public TaskProgress(long uCurStars, long uDiamondNum, long uLiveMinutes, long uIntimacyNum) {
        this.uCurStars = uCurStars;
        this.uDiamondNum = uDiamondNum;
        this.uLiveMinutes = uLiveMinutes;
        this.uIntimacyNum = uIntimacyNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as the fallback, so an absent tag leaves that counter
        // as it was. On a freshly built object that counter stays at 0.
        this.uCurStars = jceInputStream.read(this.uCurStars, 0, false);
        this.uDiamondNum = jceInputStream.read(this.uDiamondNum, 1, false);
        this.uLiveMinutes = jceInputStream.read(this.uLiveMinutes, 2, false);
        this.uIntimacyNum = jceInputStream.read(this.uIntimacyNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCurStars, 0);
        jceOutputStream.write(this.uDiamondNum, 1);
        jceOutputStream.write(this.uLiveMinutes, 2);
        jceOutputStream.write(this.uIntimacyNum, 3);
    }
}
