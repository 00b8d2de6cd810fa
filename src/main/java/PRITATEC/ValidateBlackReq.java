/*
 * Request with one user id, vuid, at tag 0 and a list of long ids, huidlist, at tag 1, both
 * required on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ValidateBlackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared decode prototype; its single 0L fixes the element type of huidlist.
     */
    public static ArrayList<Long> cache_huidlist;
    public long vuid = 0;
    public ArrayList<Long> huidlist = null;

    static {
        cache_huidlist = new ArrayList<>();
        cache_huidlist.add(0L);
    }

    public ValidateBlackReq() {
    }

    public ValidateBlackReq(long vuid) {
        this.vuid = vuid;
    }

    public ValidateBlackReq(long vuid, ArrayList<Long> huidlist) {
        this.vuid = vuid;
        this.huidlist = huidlist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vuid = jceInputStream.read(this.vuid, 0, true);
        // A missing tag 1 makes the read fail, since it is marked required.
        this.huidlist = (ArrayList) jceInputStream.read(cache_huidlist, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vuid, 0);
        jceOutputStream.write(this.huidlist, 1);
    }
}
