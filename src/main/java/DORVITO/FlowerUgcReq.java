/*
 * Carries a string UGC id, a long flower count and a long sender uid, and copies them to and from
 * a stream under tags 0, 1 and 2. readFrom and writeTo must keep the same tag for the same field,
 * so any change to one method has to be mirrored in the other.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FlowerUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uFlowerNum = 0;
    public long uFromUid = 0;
    public String strUgcId = "";

    public FlowerUgcReq() {
    }

    public FlowerUgcReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public FlowerUgcReq(String strUgcId, long uFlowerNum) {
        this.strUgcId = strUgcId;
        this.uFlowerNum = uFlowerNum;
    }

    public FlowerUgcReq(String strUgcId, long uFlowerNum, long uFromUid) {
        this.strUgcId = strUgcId;
        this.uFlowerNum = uFlowerNum;
        this.uFromUid = uFromUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strUgcId = jceInputStream.y(0, false);
        this.uFlowerNum = jceInputStream.f(this.uFlowerNum, 1, false);
        this.uFromUid = jceInputStream.f(this.uFromUid, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null strUgcId skips the call for tag 0, so no tag 0 is emitted at all. The two long
        // fields are written on every call whatever their value, including 0.
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 0);
        }
        jceOutputStream.j(this.uFlowerNum, 1);
        jceOutputStream.j(this.uFromUid, 2);
    }
}
