/*
 * Wire struct holding one last-login time as a long under JCE tag 0, and readFrom and writeTo must
 * use the same tag.
 */
package beltetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LastLoginInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uLastLoginTime;
    public LastLoginInfo() {
        this.uLastLoginTime = 0L;
    }
    public LastLoginInfo(long uLastLoginTime) {
        this.uLastLoginTime = uLastLoginTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value doubles as the default returned when tag 0 is absent.
        this.uLastLoginTime = jceInputStream.read(this.uLastLoginTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLastLoginTime, 0);
    }

}
