/*
 * Holds a uid and a timestamp as two longs and serializes them as a JceStruct under numbers 0 and
 * 1. Both reads pass true. writeTo writes both fields unconditionally, since primitives cannot be
 * null.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BitmapItem extends JceStruct {

    private static final long serialVersionUID = 0;
    public long timestamp;
    public long uid;

    public BitmapItem() {
        this.uid = 0L;
        this.timestamp = 0L;
    }

    /**
     * Only uid is taken here; timestamp stays 0.
     */
    public BitmapItem(long uid) {
        this.timestamp = 0L;
        this.uid = uid;
    }

    public BitmapItem(long uid, long timestamp) {
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.timestamp = jceInputStream.f(this.timestamp, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.timestamp, 1);
    }
}
