/*
 * Links three numeric ids, uId, a singer id and uUid, and serializes them over JCE as tags 0, 1
 * and 2. All three are optional on read and written on every call.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 明星信息
 */
public class StarChorusStars extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uId = 0L;
    public long uSingerId = 0L;//演唱者id
    public long uUid = 0L;

    public StarChorusStars() {
    }

    public StarChorusStars(long uId) {
        this.uId = uId;
    }

    public StarChorusStars(long uId, long uSingerId) {
        this.uId = uId;
        this.uSingerId = uSingerId;
    }

    public StarChorusStars(long uId, long uSingerId, long uUid) {
        this.uId = uId;
        this.uSingerId = uSingerId;
        this.uUid = uUid;
    }

    /**
     * A tag missing from the input leaves the matching field at its current value, which is zero
     * after the no-argument constructor.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uSingerId = jceInputStream.read(this.uSingerId, 1, false);
        this.uUid = jceInputStream.read(this.uUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uSingerId, 1);
        jceOutputStream.write(this.uUid, 2);
    }

}
