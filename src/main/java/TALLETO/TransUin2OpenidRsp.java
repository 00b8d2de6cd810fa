/*
 * Carries two strings, sOpenid under JCE tag 0 and sOpenkey under tag 1, each written on every
 * call to writeTo.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2OpenidRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sOpenid;
    public String sOpenkey;

    public TransUin2OpenidRsp() {
        this.sOpenid = "";
        this.sOpenkey = "";
    }

    public TransUin2OpenidRsp(String sOpenid) {
        this.sOpenkey = "";
        this.sOpenid = sOpenid;
    }

    public TransUin2OpenidRsp(String sOpenid, String sOpenkey) {
        this.sOpenid = sOpenid;
        this.sOpenkey = sOpenkey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Both tags are required, so a stream missing either string fails to decode rather than
        // keeping the empty-string defaults set by the constructors.
        this.sOpenid = inputStream.readString(0, true);
        this.sOpenkey = inputStream.readString(1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.sOpenid, 0);
        outputStream.write(this.sOpenkey, 1);
    }
}
