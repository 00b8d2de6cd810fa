/*
 * Records one entry made of a count, uid, timestamp, type, id and itemId, serialized under tags 0
 * to 5. num and timeStamp are longs and the other three numbers are ints. Only uid can be skipped,
 * and only when it is null. There are no list fields, so no static sample is needed.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TlistItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, but their tags follow constructor order: num 0, uid 1,
     * timeStamp 2, type 3, id 4, itemId 5.
     */
    public int id = 0;
    public int itemId = 0;
    public long num = 0;
    public long timeStamp = 0;
    public int type = 0;
    public String uid = "";

    public TlistItem() {
    }

    /**
     * Each overload adds the next tagged field in that order. For example, TlistItem(5, "u", 0)
     * sets num to 5, uid to "u" and timeStamp to 0, and leaves type, id and itemId at 0.
     */
    public TlistItem(long num) {
        this.num = num;
    }

    public TlistItem(long num, String uid) {
        this.num = num;
        this.uid = uid;
    }

    public TlistItem(long num, String uid, long timeStamp) {
        this.num = num;
        this.uid = uid;
        this.timeStamp = timeStamp;
    }

    public TlistItem(long num, String uid, long timeStamp, int type) {
        this.num = num;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.type = type;
    }

    public TlistItem(long num, String uid, long timeStamp, int type, int id) {
        this.num = num;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.type = type;
        this.id = id;
    }

    public TlistItem(long num, String uid, long timeStamp, int type, int id, int itemId) {
        this.num = num;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.type = type;
        this.id = id;
        this.itemId = itemId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.j(this.num, 0);
        if (this.uid != null) {
            _os.m(this.uid, 1);
        }
        _os.j(this.timeStamp, 2);
        // The int fields use a different stream method from the longs, so switching a field
        // between int and long means changing writeTo and readFrom together.
        _os.i(this.type, 3);
        _os.i(this.id, 4);
        _os.i(this.itemId, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Reads mirror writeTo tag for tag, and each numeric read is given the field's current
        // value along with its tag.
        this.num = _is.f(this.num, 0, false);
        this.uid = _is.y(1, false);
        this.timeStamp = _is.f(this.timeStamp, 2, false);
        this.type = _is.e(this.type, 3, false);
        this.id = _is.e(this.id, 4, false);
        this.itemId = _is.e(this.itemId, 5, false);
    }
}
