/*
 * Carries uUin and sSkey under JCE tags 0 and 1, both written unconditionally and both required on
 * decode.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2OpenidReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sSkey;
    public long uUin;

    /**
     * The no-argument and one-argument constructors set sSkey to an empty string, so writeTo has a
     * string to encode for tag 1 even when no key is given.
     */
    public TransUin2OpenidReq() {
        this.uUin = 0L;
        this.sSkey = "";
    }

    public TransUin2OpenidReq(long uUin) {
        this.sSkey = "";
        this.uUin = uUin;
    }

    public TransUin2OpenidReq(long uUin, String sSkey) {
        this.uUin = uUin;
        this.sSkey = sSkey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.uUin = inputStream.read(this.uUin, 0, true);
        this.sSkey = inputStream.readString(1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUin, 0);
        outputStream.write(this.sSkey, 1);
    }
}
