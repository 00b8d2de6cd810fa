/*
 * Pairs a content String with a long timestamp under JCE tags 0 and 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BulletItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String content = "";
    public long timestamp = 0;

    public BulletItem() {
    }

    public BulletItem(String content) {
        this.content = content;
    }

    public BulletItem(String content, long timestamp) {
        this.content = content;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both reads pass true as the last argument, where the request types in this package pass
        // false.
        this.content = jceInputStream.y(0, true);
        this.timestamp = jceInputStream.f(this.timestamp, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // There is no null guard here, unlike the request types; content starts as an empty
        // String.
        jceOutputStream.m(this.content, 0);
        jceOutputStream.j(this.timestamp, 1);
    }
}
