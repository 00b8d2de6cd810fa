/*
 * Holds two longs, uNum under JCE tag 0 and manager_type under tag 1. writeTo writes both
 * unconditionally, and readFrom reads both as optional.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageGetActListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uNum;
    public long manager_type;

    public ManageGetActListReq() {
        this.uNum = 0L;
        this.manager_type = 0L;
    }

    public ManageGetActListReq(long uNum) {
        this.uNum = 0L;
        this.manager_type = 0L;
        this.uNum = uNum;
    }

    public ManageGetActListReq(long uNum, long manager_type) {
        this.uNum = 0L;
        this.manager_type = 0L;
        this.uNum = uNum;
        this.manager_type = manager_type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as the fallback, so a missing tag leaves that field
        // as it was, which is 0 on a fresh instance.
        this.uNum = jceInputStream.read(this.uNum, 0, false);
        this.manager_type = jceInputStream.read(this.manager_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uNum, 0);
        jceOutputStream.write(this.manager_type, 1);
    }
}
