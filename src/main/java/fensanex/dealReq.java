/*
 * A request holding one long uid, written and read as tag 0 of a JceStruct.
 */
package fensanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class dealReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public dealReq() {
        this.uid = 0L;
    }

    public dealReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The tag used here must stay the same as the one in writeTo, or a written request will
        // not read back into uid.
        this.uid = inputStream.f(this.uid, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uid, 0);
    }
}
