/*
 * Stores a cached list of user discount entries and a timestamp, and converts both to and from the
 * JCE tagged format: the list goes to tag 0 and the timestamp to tag 1. Neither tag is required
 * when reading. The static one-element list gives the decoder an element type for tag 0.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welmelor.UserDiscountInfo;

public class CacheUserDiscountRecord extends JceStruct {
    public static ArrayList<UserDiscountInfo> cache_vctUserDiscountInfo;
    private static final long serialVersionUID = 0;
    public ArrayList<UserDiscountInfo> vctUserDiscountInfo;
    public long uTimestamp;

    static {
        // The single default UserDiscountInfo is the sample the stream reads the element type from
        // when decoding tag 0. Every instance shares this list.
        cache_vctUserDiscountInfo = new ArrayList<>();
        cache_vctUserDiscountInfo.add(new UserDiscountInfo());
    }

    public CacheUserDiscountRecord() {
        this.vctUserDiscountInfo = null;
        this.uTimestamp = 0;
    }

    public CacheUserDiscountRecord(ArrayList<UserDiscountInfo> vctUserDiscountInfo) {
        this.uTimestamp = 0;
        this.vctUserDiscountInfo = vctUserDiscountInfo;
    }

    public CacheUserDiscountRecord(ArrayList<UserDiscountInfo> vctUserDiscountInfo, long uTimestamp) {
        this.vctUserDiscountInfo = vctUserDiscountInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUserDiscountInfo = (ArrayList) jceInputStream.read(cache_vctUserDiscountInfo, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing for tag 0, so a later readFrom finds tag 0 absent, while tag
        // 1 is always written.
        if (this.vctUserDiscountInfo != null) {
            jceOutputStream.write(this.vctUserDiscountInfo, 0);
        }
        jceOutputStream.write(this.uTimestamp, 1);
    }
}
