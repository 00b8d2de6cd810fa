/*
 * Holds one position's data and maps it to JCE tags 0 to 7 in this order: position id, mike id,
 * uid, status, gender, timestamp, nickname and flower count. It is nested in CPMSG at tag 1 and in
 * both sides of CPResultItem, whose readFrom calls decode it against default templates of this
 * type. Each constructor resets all eight fields and then assigns its arguments in tag order. A
 * constructor with k arguments therefore sets the fields of the first k tags and leaves the rest
 * at their defaults.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPPositionItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long posId;
    public String mikeID;
    public long uid;
    public short status;
    public byte gender;
    public long uTimestamp;
    public String strNickname;
    public long uFlowers;

    /**
     * This is the form used for the static templates in CPMSG and CPResultItem. Both strings start
     * empty, so both string tags are written unless they are later set to null.
     */
    public CPPositionItem() {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
    }

    public CPPositionItem(final long posId) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
    }

    public CPPositionItem(final long posId, final String mikeID) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
    }

    public CPPositionItem(final long posId, final String mikeID, final long uid) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
    }

    public CPPositionItem(final long posId, final String mikeID, final long uid, final short status) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
        this.status = status;
    }

    public CPPositionItem(final long posId, final String mikeID, final long uid, final short status, final byte gender) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
        this.status = status;
        this.gender = gender;
    }

    public CPPositionItem(final long posId, final String mikeID, final long uid, final short status, final byte gender, final long uTimestamp) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
        this.status = status;
        this.gender = gender;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Example: new CPPositionItem(5L, "m", 9L, (short) 1, (byte) 0, 100L, "n") leaves uFlowers at
     * 0, which writeTo still emits at tag 7.
     */
    public CPPositionItem(final long posId, final String mikeID, final long uid, final short status, final byte gender, final long uTimestamp, final String strNickname) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
        this.status = status;
        this.gender = gender;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
    }

    public CPPositionItem(final long posId, final String mikeID, final long uid, final short status, final byte gender, final long uTimestamp, final String strNickname, final long uFlowers) {
        this.posId = 0L;
        this.mikeID = "";
        this.uid = 0L;
        this.status = 0;
        this.gender = 0;
        this.uTimestamp = 0L;
        this.strNickname = "";
        this.uFlowers = 0L;
        this.posId = posId;
        this.mikeID = mikeID;
        this.uid = uid;
        this.status = status;
        this.gender = gender;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uFlowers = uFlowers;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.posId = jceInputStream.read(this.posId, 0, false);
        this.mikeID = jceInputStream.readString(1, false);
        this.uid = jceInputStream.read(this.uid, 2, false);
        this.status = jceInputStream.read(this.status, 3, false);
        this.gender = jceInputStream.read(this.gender, 4, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 5, false);
        this.strNickname = jceInputStream.readString(6, false);
        this.uFlowers = jceInputStream.read(this.uFlowers, 7, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.posId, 0);
        if (this.mikeID != null) {
            jceOutputStream.writeString(this.mikeID, 1);
        }
        jceOutputStream.write(this.uid, 2);
        jceOutputStream.write(this.status, 3);
        jceOutputStream.write(this.gender, 4);
        jceOutputStream.write(this.uTimestamp, 5);
        if (this.strNickname != null) {
            jceOutputStream.writeString(this.strNickname, 6);
        }
        jceOutputStream.write(this.uFlowers, 7);
    }
}
