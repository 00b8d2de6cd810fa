/*
 * Carries two long counters, uQuitTimes at tag 0 and uTimestamp at tag 1, and encodes and decodes
 * them with JCE through writeTo and readFrom. Both fields are primitives, so writeTo passes both
 * tags to the stream on every call, and a constructor leaves any field it does not take at 0.
 */
package brilalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRobotInventNewUserInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uQuitTimes;
    public long uTimestamp;

    public CmemRobotInventNewUserInfo() {
        uQuitTimes = 0L;
        uTimestamp = 0L;
    }

    public CmemRobotInventNewUserInfo(long uQuitTimes) {
        uTimestamp = 0L;
        this.uQuitTimes = uQuitTimes;
    }

    public CmemRobotInventNewUserInfo(long uQuitTimes, long uTimestamp) {
        this.uQuitTimes = uQuitTimes;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        uQuitTimes = jceinputstream.f(uQuitTimes, 0, false);
        uTimestamp = jceinputstream.f(uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.j(uQuitTimes, 0);
        jceoutputstream.j(uTimestamp, 1);
    }

}
