/*
 * Carries a gift request: a user id, gift type, subtype, count and chatid, encoded as JCE tags 0
 * to 4. Tag 0 is the only field decoded as required, so a message without it is rejected by the
 * stream rather than defaulted. All fields are primitives, so writeTo always emits all five tags.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PresentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public int type = 0;       // 礼物类型
    public int subtype = 0;     // 礼物详细类型
    public int num = 0;     // 数目
    public int chatid = 0;

    public PresentReq() {
    }

    public PresentReq(long uUid) {
        this.uUid = uUid;
    }

    public PresentReq(long uUid, int type) {
        this.uUid = uUid;
        this.type = type;
    }

    public PresentReq(long uUid, int type, int subtype) {
        this.uUid = uUid;
        this.type = type;
        this.subtype = subtype;
    }

    public PresentReq(long uUid, int type, int subtype, int num) {
        this.uUid = uUid;
        this.type = type;
        this.subtype = subtype;
        this.num = num;
    }

    public PresentReq(long uUid, int type, int subtype, int num, int chatid) {
        this.uUid = uUid;
        this.type = type;
        this.subtype = subtype;
        this.num = num;
        this.chatid = chatid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The true flag makes uUid mandatory. The stream reports an error when tag 0 is absent
        // instead of returning the passed default.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // Tags 1 to 4 are optional. A missing one keeps the field's current value, which is 0
        // unless a constructor set it.
        this.type = jceInputStream.read(this.type, 1, false);
        this.subtype = jceInputStream.read(this.subtype, 2, false);
        this.num = jceInputStream.read(this.num, 3, false);
        this.chatid = jceInputStream.read(this.chatid, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.type, 1);
        jceOutputStream.write(this.subtype, 2);
        jceOutputStream.write(this.num, 3);
        jceOutputStream.write(this.chatid, 4);
    }
}
