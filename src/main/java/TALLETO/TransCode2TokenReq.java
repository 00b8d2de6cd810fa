/*
 * Wraps one code string as a JCE struct under tag 0, which readFrom requires.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransCode2TokenReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String code = "";

    public TransCode2TokenReq() {
    }

    public TransCode2TokenReq(String code) {
        this.code = code;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // With the required flag set to true, a stream that lacks tag 0 makes the read fail
        // instead of leaving code unset.
        this.code = jceInputStream.readString(0, true);
    }
}
