/*
 * Response with an int result, sRes, under tag 0 and an errmsg string under tag 1.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdatePhoneContactsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Unlike the other responses here, sRes is an int. It therefore uses the int calls e and i
     * instead of the short pair i and p.
     */
    public int sRes = 0;
    public String errmsg = "";

    public UpdatePhoneContactsRsp() {
    }

    public UpdatePhoneContactsRsp(int sRes) {
        this.sRes = sRes;
    }

    public UpdatePhoneContactsRsp(int sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.sRes = jceInputStream.e(this.sRes, 0, false);
        this.errmsg = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.sRes, 0);
        // errmsg is skipped only when it is null; the empty default is still written.
        String message = this.errmsg;
        if (message != null) {
            jceOutputStream.m(message, 1);
        }
    }
}
