/*
 * Request carrying a user id, a mask and a flag value as three longs under JCE tags 0, 1 and 2,
 * all required when reading.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetRightReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0;
    /**
     * Constructors fill fields left to right, so the one- and two-argument forms leave the
     * remaining fields at 0.
     */
    public long mask = 0;
    public long rightflag = 0;

    public SetRightReq() {
    }

    public SetRightReq(long uid) {
        this.uid = uid;
    }

    public SetRightReq(long uid, long mask) {
        this.uid = uid;
        this.mask = mask;
    }

    public SetRightReq(long uid, long mask, long rightflag) {
        this.uid = uid;
        this.mask = mask;
        this.rightflag = rightflag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.mask = jceInputStream.read(this.mask, 1, true);
        this.rightflag = jceInputStream.read(this.rightflag, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Write order follows the tag numbers used in readFrom.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.mask, 1);
        jceOutputStream.write(this.rightflag, 2);
    }
}
