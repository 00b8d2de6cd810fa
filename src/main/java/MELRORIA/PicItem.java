/*
 * A serializable picture record made of an id string, a uid and a timestamp, extending JceStruct.
 * readFrom and writeTo both visit the three fields in the same order, under tags 0, 1 and 2.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String id;
    public long uid;
    public long timestamp;

    /**
     * The defaults are an empty id and zeros, so an item built this way still has a non-null id
     * for tag 0.
     */
    public PicItem() {
        this.id="";
        this.uid=0;
        this.timestamp=0;
    }

    public PicItem(final String id) {
        this.uid=0;
        this.timestamp=0;
        this.id=id;
    }

    public PicItem(final String id, final long uid) {
        this.timestamp=0;
        this.id=id;
        this.uid=uid;
    }

    public PicItem(final String id, final long uid, final long timestamp) {
        this.id=id;
        this.uid=uid;
        this.timestamp=timestamp;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Each read passes true as its last argument, and the two long reads also pass in the
        // field's current value.
        this.id = jceInputStream.y(0, true);
        this.uid = jceInputStream.f(this.uid, 1, true);
        this.timestamp = jceInputStream.f(this.timestamp, 2, true);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.m(this.id, 0);
        jceOutputStream.j(this.uid, 1);
        jceOutputStream.j(this.timestamp, 2);
    }
}
