/*
 * Request with a user id, vuid, at tag 0 and a fuidlist of long ids at tag 1, both mandatory on
 * read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ValidateRightReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Single-element prototype list shared by all instances, used only to tell the stream that tag
     * 1 holds longs.
     */
    public static ArrayList<Long> cache_fuidlist;
    public long vuid = 0;
    public ArrayList<Long> fuidlist = null;

    static {
        cache_fuidlist = new ArrayList<>();
        cache_fuidlist.add(0L);
    }

    public ValidateRightReq() {
    }

    public ValidateRightReq(long vuid) {
        this.vuid = vuid;
    }

    public ValidateRightReq(long vuid, ArrayList<Long> fuidlist) {
        this.vuid = vuid;
        this.fuidlist = fuidlist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vuid = jceInputStream.read(this.vuid, 0, true);
        // The raw ArrayList cast is unchecked; element types come from the prototype.
        this.fuidlist = (ArrayList) jceInputStream.read(cache_fuidlist, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vuid, 0);
        jceOutputStream.write(this.fuidlist, 1);
    }
}
