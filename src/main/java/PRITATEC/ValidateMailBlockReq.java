/*
 * Request holding a uid at tag 0 and a huidlist of longs at tag 1, the same layout as
 * ValidateBlackReq except for the id field name.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ValidateMailBlockReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One 0L entry in this shared list tells the stream to decode tag 1 as a list of longs.
     */
    public static ArrayList<Long> cache_huidlist;
    public long uid = 0;
    public ArrayList<Long> huidlist = null;

    static {
        cache_huidlist = new ArrayList<>();
        cache_huidlist.add(0L);
    }

    public ValidateMailBlockReq() {
    }

    public ValidateMailBlockReq(long uid) {
        this.uid = uid;
    }

    public ValidateMailBlockReq(long uid, ArrayList<Long> huidlist) {
        this.uid = uid;
        this.huidlist = huidlist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        // Both reads are required, so an absent tag fails instead of defaulting.
        this.huidlist = (ArrayList) jceInputStream.read(cache_huidlist, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.huidlist, 1);
    }
}
