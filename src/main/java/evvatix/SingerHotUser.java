/*
 * Holds a user id, a ugc id and a time value as a JCE struct with tags 0, 1 and 2, and readFrom
 * and writeTo must keep those tag numbers identical.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SingerHotUser extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public String strUgcid = "";
    public long uTime = 0;

    public SingerHotUser() {
    }

    public SingerHotUser(long uUid) {
        this.uUid = uUid;
    }

    public SingerHotUser(long uUid, String strUgcid) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
    }

    public SingerHotUser(long uUid, String strUgcid, long uTime) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Reads go in ascending tag order, the same order in which writeTo emits them.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.strUgcid = inputStream.readString(1, false);
        this.uTime = inputStream.read(this.uTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        // A null ugc id is left out, so the encoder never receives a null string.
        if (this.strUgcid != null) {
            outputStream.write(this.strUgcid, 1);
        }
        outputStream.write(this.uTime, 2);
    }
}
