/*
 * Holds a creation time and two counters, uiAuthCnt and uiAuthSucc, as a JCE struct under tags 0,
 * 1 and 2. Each constructor sets a leading prefix of those fields in that order and sets the rest
 * to 0, so LoginStats(t, 4) leaves uiAuthSucc at 0. writeTo always writes all three fields, and
 * readFrom restores them from the same tags.
 */
package norritia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LoginStats extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiCreateTime;
    public long uiAuthCnt;
    public long uiAuthSucc;

    public LoginStats() {
        uiCreateTime = 0L;
        uiAuthCnt = 0L;
        uiAuthSucc = 0L;
    }

    public LoginStats(long uiCreateTime) {
        uiAuthCnt = 0L;
        uiAuthSucc = 0L;
        this.uiCreateTime = uiCreateTime;
    }

    public LoginStats(long uiCreateTime, long uiAuthCnt) {
        uiAuthSucc = 0L;
        this.uiCreateTime = uiCreateTime;
        this.uiAuthCnt = uiAuthCnt;
    }

    public LoginStats(long uiCreateTime, long uiAuthCnt, long uiAuthSucc) {
        this.uiCreateTime = uiCreateTime;
        this.uiAuthCnt = uiAuthCnt;
        this.uiAuthSucc = uiAuthSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so a missing tag leaves that counter
        // unchanged.
        uiCreateTime = jceInputStream.read(uiCreateTime, 0, false);
        uiAuthCnt = jceInputStream.read(uiAuthCnt, 1, false);
        uiAuthSucc = jceInputStream.read(uiAuthSucc, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uiCreateTime, 0);
        jceOutputStream.write(uiAuthCnt, 1);
        jceOutputStream.write(uiAuthSucc, 2);
    }
}
