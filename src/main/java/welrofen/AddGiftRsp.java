/*
 * Holds a gift reply as a JCE struct: a long uid under tag 0, an int result under tag 1 and a gift
 * id string under tag 2. readFrom and writeTo keep the same tags.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String gift_id;
    public int result;
    public long uid;

    /**
     * Defaults are set in the constructors instead of field initializers. Every constructor that
     * omits an argument therefore sets that field to 0 or an empty string itself.
     */
    public AddGiftRsp() {
        this.uid = 0L;
        this.result = 0;
        this.gift_id = "";
    }

    public AddGiftRsp(long uid) {
        this.result = 0;
        this.gift_id = "";
        this.uid = uid;
    }

    public AddGiftRsp(long uid, int result) {
        this.gift_id = "";
        this.uid = uid;
        this.result = result;
    }

    public AddGiftRsp(long uid, int result, String giftId) {
        this.uid = uid;
        this.result = result;
        this.gift_id = giftId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.result = jceInputStream.e(this.result, 1, false);
        this.gift_id = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.result, 1);
        // Only the string is null-checked, so a null gift id is not written while uid and result
        // always are.
        String giftId = this.gift_id;
        if (giftId != null) {
            jceOutputStream.m(giftId, 2);
        }
    }
}
