/*
 * JCE pair of a string identifier at tag 0 and a long tinyid at tag 1. Cmem2TinyId declares the
 * same fields with the same tags, so bytes written by one decode into the other.
 */
package cyravio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Cmem2Id extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String identifier = "";

    public long tinyid = 0L;

    public Cmem2Id() {
    }

    public Cmem2Id(String identifier) {
        this.identifier = identifier;
    }

    public Cmem2Id(String identifier, long tinyid) {
        this.identifier = identifier;
        this.tinyid = tinyid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.identifier = jceInputStream.readString(0, false);
        // If tag 1 is absent, tinyid keeps its current value, which is 0 on a new instance.
        this.tinyid = jceInputStream.read(this.tinyid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null identifier is omitted, while tinyid is always written.
        if (this.identifier != null) {
            jceOutputStream.write(this.identifier, 0);
        }
        jceOutputStream.write(this.tinyid, 1);
    }
}
