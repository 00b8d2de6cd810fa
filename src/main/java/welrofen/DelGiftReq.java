/*
 * Pairs a long uid under tag 0 with a gift id string under tag 1 as a JCE struct, read and written
 * in the same tag order.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelGiftReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String gift_id;
    public long uid;

    /**
     * Defaults are set in the constructors. Each one that lacks a gift id sets it to an empty
     * string rather than null, so writeTo reaches the tag 1 write unless null is passed
     * explicitly.
     */
    public DelGiftReq() {
        this.uid = 0L;
        this.gift_id = "";
    }

    public DelGiftReq(long uid) {
        this.gift_id = "";
        this.uid = uid;
    }

    public DelGiftReq(long uid, String giftId) {
        this.uid = uid;
        this.gift_id = giftId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.gift_id = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        String giftId = this.gift_id;
        if (giftId != null) {
            jceOutputStream.m(giftId, 1);
        }
    }
}
