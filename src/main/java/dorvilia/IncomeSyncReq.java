/*
 * Holds one long day value as a JCE struct, written and read at tag 0; when tag 0 is missing on
 * read, the field keeps its current value.
 */
package dorvilia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IncomeSyncReq extends JceStruct {
    public long day = 0;

    public IncomeSyncReq() {
    }

    public IncomeSyncReq(long day) {
        this.day = day;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.day, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.day = ois.read(this.day, 0, false);
    }
}
