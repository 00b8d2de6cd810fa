/*
 * Pairs an int result code at tag 0 with a message string at tag 1 for JCE transport, and both
 * tags are optional when reading.
 */
package dorvilia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IncomeSyncRsp extends JceStruct {
    public int ret = 0;
    public String msg = "";

    public IncomeSyncRsp() {
    }

    public IncomeSyncRsp(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.ret, 0);
        // A null message is left out of the stream rather than written, so a reader finds tag 1
        // absent.
        if (null != this.msg) {
            oos.write(this.msg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.ret = ois.read(this.ret, 0, false);
        this.msg = ois.readString(1, false);
    }
}
