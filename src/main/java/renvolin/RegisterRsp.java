package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Response struct with an int result under tag 0 and a long id under tag 1. readFrom requires both
 * tags. writeTo always writes both.
 */
public class RegisterRsp extends JceStruct {
    public static int cache_eRst = 0;
    private static final long serialVersionUID = 0L;
    public int eRst = 0;
    public long uUid = 0L;

    public RegisterRsp() {
    }

    public RegisterRsp(int eRst) {
        this.eRst = eRst;
    }

    public RegisterRsp(int eRst, long uUid) {
        this.eRst = eRst;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass the current value, but because the required flag is set, a missing tag
        // is a decode error, not a fallback to that value.
        this.eRst = jceInputStream.read(this.eRst, 0, true);
        this.uUid = jceInputStream.read(this.uUid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eRst, 0);
        jceOutputStream.write(this.uUid, 1);
    }
}
