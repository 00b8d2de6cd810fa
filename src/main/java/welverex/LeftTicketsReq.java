/*
 * Carries a single user id as a JCE struct under tag 0; writeTo always emits it, and readFrom
 * keeps the current value when the tag is absent.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LeftTicketsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;

    public LeftTicketsReq() {

    }

    public LeftTicketsReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
