/*
 * Bundles one gift request as a JCE struct: a long uid, share and gift identifiers, two int codes,
 * text content, a ugc id with a long mask, and a mid string. Each field keeps one tag from 0 to 8
 * in declaration order, and readFrom and writeTo must use the same tag per field. The constructors
 * form a chain of prefixes: each sets the first n fields in declaration order and leaves the rest
 * at their declared defaults.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddGiftReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Has no initializer, so it stays 0 until a constructor or readFrom sets it.
     */
    public long uid;
    public String shareid = "";
    public int type_id = 0;
    public int tpl_id = 0;
    public String content = "";
    public String gift_id = "";
    public String ugc_id = "";
    public long ugc_mask = 0;
    public String mid = "";

    public AddGiftReq() {
    }

    public AddGiftReq(long uid) {
        this.uid = uid;
    }

    public AddGiftReq(long uid, String shareId) {
        this.uid = uid;
        this.shareid = shareId;
    }

    public AddGiftReq(long uid, String shareId, int typeId) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
    }

    public AddGiftReq(long uid, String shareId, int typeId, int tplId) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
    }

    public AddGiftReq(long uid, String shareId, int typeId, int tplId, String content) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
    }

    public AddGiftReq(long uid, String shareId, int typeId, int tplId, String content, String giftId) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.gift_id = giftId;
    }

    public AddGiftReq(long uid, String shareId, int typeId, int tplId, String content, String giftId, String ugcId) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.gift_id = giftId;
        this.ugc_id = ugcId;
    }

    public AddGiftReq(long uid, String shareId, int typeId, int tplId, String content, String giftId, String ugcId, long ugcMask) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.gift_id = giftId;
        this.ugc_id = ugcId;
        this.ugc_mask = ugcMask;
    }

    /**
     * The only constructor that sets all nine fields. String arguments are stored as given, so a
     * null passed here is later skipped by writeTo.
     */
    public AddGiftReq(long uid, String shareId, int typeId, int tplId, String content, String giftId, String ugcId, long ugcMask, String mid) {
        this.uid = uid;
        this.shareid = shareId;
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.content = content;
        this.gift_id = giftId;
        this.ugc_id = ugcId;
        this.ugc_mask = ugcMask;
        this.mid = mid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in tag order 0 through 8. Ints and longs pass their current value into
        // the call, while the string reads take only a tag and the flag.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.shareid = jceInputStream.y(1, false);
        this.type_id = jceInputStream.e(this.type_id, 2, false);
        this.tpl_id = jceInputStream.e(this.tpl_id, 3, false);
        this.content = jceInputStream.y(4, false);
        this.gift_id = jceInputStream.y(5, false);
        this.ugc_id = jceInputStream.y(6, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 7, false);
        this.mid = jceInputStream.y(8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Numbers are handed to the stream unconditionally, while each of the five string fields
        // is checked and omitted when null. A null string therefore drops just its own tag and
        // leaves the rest of the layout unchanged.
        jceOutputStream.j(this.uid, 0);
        String shareId = this.shareid;
        if (shareId != null) {
            jceOutputStream.m(shareId, 1);
        }
        jceOutputStream.i(this.type_id, 2);
        jceOutputStream.i(this.tpl_id, 3);
        String contentText = this.content;
        if (contentText != null) {
            jceOutputStream.m(contentText, 4);
        }
        String giftId = this.gift_id;
        if (giftId != null) {
            jceOutputStream.m(giftId, 5);
        }
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 6);
        }
        jceOutputStream.j(this.ugc_mask, 7);
        String midValue = this.mid;
        if (midValue != null) {
            jceOutputStream.m(midValue, 8);
        }
    }
}
