/*
 * Carries a request of uUin, sSkey, an optional sUserip and iCheckRegister, encoded with the JCE
 * tag scheme. writeTo puts each field under a fixed tag from 0 to 3 and readFrom reads the same
 * tags back, so the two methods must change together. Constructors that omit the strings fill them
 * with empty strings rather than null.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransSkeyValidateReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sSkey;
    public String sUserip;
    public long uUin;
    public int iCheckRegister = 0;

    public TransSkeyValidateReq() {
        this.uUin = 0L;
        this.sSkey = "";
        this.sUserip = "";
    }

    public TransSkeyValidateReq(long uUin) {
        this.sSkey = "";
        this.sUserip = "";
        this.uUin = uUin;
    }

    public TransSkeyValidateReq(long uUin, String sSkey) {
        this.sUserip = "";
        this.uUin = uUin;
        this.sSkey = sSkey;
    }

    public TransSkeyValidateReq(long uUin, String sSkey, String sUserip) {
        this.uUin = uUin;
        this.sSkey = sSkey;
        this.sUserip = sUserip;
    }

    public TransSkeyValidateReq(long uUin, String sSkey, String sUserip, int iCheckRegister) {
        this.uUin = uUin;
        this.sSkey = sSkey;
        this.sUserip = sUserip;
        this.iCheckRegister = iCheckRegister;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Tags 0 and 1 are required, so a stream missing either fails to decode; tag 3 takes the
        // current iCheckRegister as its default when absent.
        this.uUin = inputStream.read(this.uUin, 0, true);
        this.sSkey = inputStream.readString(1, true);
        this.sUserip = inputStream.readString(2, false);
        this.iCheckRegister = inputStream.read(this.iCheckRegister, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUin, 0);
        outputStream.write(this.sSkey, 1);
        // A null sUserip leaves tag 2 out of the encoding entirely, which readFrom accepts because
        // it reads that tag as optional.
        if (this.sUserip != null) {
            outputStream.write(this.sUserip, 2);
        }
        outputStream.write(this.iCheckRegister, 3);
    }
}
