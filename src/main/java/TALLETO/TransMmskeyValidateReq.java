/*
 * Carries a key string, a user ip string and a register flag number as JCE tags 0, 1 and 2. Only
 * tag 0 is mandatory.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransMmskeyValidateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCheckRegister = 0;
    public String sMmskey = "";
    public String sUserip = "";

    public TransMmskeyValidateReq() {
    }

    public TransMmskeyValidateReq(String sMmskey) {
        this.sMmskey = sMmskey;
    }

    public TransMmskeyValidateReq(String sMmskey, String sUserip) {
        this.sMmskey = sMmskey;
        this.sUserip = sUserip;
    }

    public TransMmskeyValidateReq(String sMmskey, String sUserip, int iCheckRegister) {
        this.sMmskey = sMmskey;
        this.sUserip = sUserip;
        this.iCheckRegister = iCheckRegister;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // sMmskey is written without a null check, matching its required read. sUserip is dropped
        // when null, and iCheckRegister always goes out.
        jceOutputStream.write(this.sMmskey, 0);
        if (this.sUserip != null) {
            jceOutputStream.write(this.sUserip, 1);
        }
        jceOutputStream.write(this.iCheckRegister, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 makes decoding fail, while absent tags 1 and 2 are tolerated.
        this.sMmskey = jceInputStream.readString(0, true);
        this.sUserip = jceInputStream.readString(1, false);
        this.iCheckRegister = jceInputStream.read(this.iCheckRegister, 2, false);
    }
}
